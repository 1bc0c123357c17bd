/*
 * Binds six HomeShopFragment views by id from a source and routes taps on three of them to the
 * fragment's onViewClicked. The constructor keeps each clickable view so that unbind can detach
 * its listener after clearing the target's fields. unbind may run only once per binding.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeShopFragment_ViewBinding<T extends HomeShopFragment> implements Unbinder {
    protected T target;

    private View btnZdClickView;
    private View btnDuihuanClickView;
    private View btnPointClickView;

    public HomeShopFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Clickable views are found with findRequiredView, so the raw view can be both cast into
        // the field and kept for unbind. Each DebouncingOnClickListener filters rapid repeat taps
        // before forwarding the clicked view.
        view = finder.findRequiredView(source, R.id.btn_zd, "field 'btnZd' and method 'onViewClicked'");
        target.btnZd = finder.castView(view, R.id.btn_zd, "field 'btnZd'", LinearLayout.class);
        this.btnZdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
        target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
        this.btnDuihuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_point, "field 'btnPoint' and method 'onViewClicked'");
        target.btnPoint = finder.castView(view, R.id.btn_point, "field 'btnPoint'", TextView.class);
        this.btnPointClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // These three only need a typed lookup. A missing id or a wrong widget type throws during
        // construction.
        target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.shopViewPager = finder.findRequiredViewAsType(source, R.id.shop_viewPager, "field 'shopViewPager'", ViewPager.class);
        target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: after one unbind it is null, and any further call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnZd = null;
        target.btnDuihuan = null;
        target.btnPoint = null;
        target.indicator = null;
        target.shopViewPager = null;
        target.tvPoint = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        btnZdClickView.setOnClickListener(null);
        btnZdClickView = null;
        btnDuihuanClickView.setOnClickListener(null);
        btnDuihuanClickView = null;
        btnPointClickView.setOnClickListener(null);
        btnPointClickView = null;

        this.target = null;
    }
}
