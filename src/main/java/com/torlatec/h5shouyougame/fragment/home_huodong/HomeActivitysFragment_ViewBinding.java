/*
 * Binds a HomeActivitysFragment to its layout and routes tab clicks to it. The constructor stores
 * the pager, four tab TextViews and the tab row on the target's fields. For each tab it also keeps
 * the view in a private field and attaches a debouncing listener that calls target.onViewClicked.
 * unbind clears the target's fields, detaches those four listeners and drops target, so it works
 * once and throws on a repeat call.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.view.MyCollectionViewPager;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 游戏活动页面实例化
 */
public class HomeActivitysFragment_ViewBinding<T extends HomeActivitysFragment> implements Unbinder {
    protected T target;

    /**
     * The four tab views are held here only so unbind can remove the click listeners this
     * constructor installs.
     */
    private View view2131690436;

    private View view2131690437;

    private View view2131690438;

    private View view2131690439;

    public HomeActivitysFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mVpGameActivitiesContent = finder.findRequiredViewAsType(source, R.id.vp_game_activities_content, "field 'mVpGameActivitiesContent'", MyCollectionViewPager.class);
        View view;
        // findRequiredView followed by castView, rather than one typed lookup, gives an untyped
        // View to store for listener removal while the field still gets its TextView type.
        view = finder.findRequiredView(source, R.id.tv_huodong, "field 'tvHuodong' and method 'onViewClicked'");
        target.tvHuodong = finder.castView(view, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
        view2131690436 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the last
        // accepted click has been re-enabled, so a fast double tap on the tabs normally reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The final constructor parameter target is captured here, so the view keeps a
                // reference to the fragment until unbind removes this listener.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onViewClicked'");
        target.tvGonggao = finder.castView(view, R.id.tv_gonggao, "field 'tvGonggao'", TextView.class);
        view2131690437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zixun, "field 'tvZixun' and method 'onViewClicked'");
        target.tvZixun = finder.castView(view, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
        view2131690438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gonglue, "field 'tvGonglue' and method 'onViewClicked'");
        target.tvGonglue = finder.castView(view, R.id.tv_gonglue, "field 'tvGonglue'", TextView.class);
        view2131690439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGameActivitiesTab = finder.findRequiredViewAsType(source, R.id.ll_game_activities_tab, "field 'llGameActivitiesTab'", AutoLinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null only at the end of unbind, so this check rejects a second call
        // before any stored view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mVpGameActivitiesContent = null;
        target.tvHuodong = null;
        target.tvGonggao = null;
        target.tvZixun = null;
        target.tvGonglue = null;
        target.llGameActivitiesTab = null;

        // Removing each listener drops the view's reference to the anonymous listener, and with it
        // the captured fragment.
        view2131690436.setOnClickListener(null);
        view2131690436 = null;
        view2131690437.setOnClickListener(null);
        view2131690437 = null;
        view2131690438.setOnClickListener(null);
        view2131690438 = null;
        view2131690439.setOnClickListener(null);
        view2131690439 = null;

        // Cleared last so a second unbind hits the null check above.
        this.target = null;
    }
}
