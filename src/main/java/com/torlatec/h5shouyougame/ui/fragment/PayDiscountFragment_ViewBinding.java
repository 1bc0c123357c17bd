/*
 * Ties the views of a PayDiscountFragment layout to fields of that fragment and sends clicks on
 * ten of them to its single onViewClicked method. The constructor looks every view up by id in the
 * source through the Finder and writes it into the target's field. For clickable views it also
 * keeps the view in a private field of its own. unbind later nulls the target's fields, detaches
 * those click listeners through the kept views and drops the target, so it can run only once per
 * binding.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

/**
 * The type parameter lets the same binding serve PayDiscountFragment or any subclass, since only
 * fields and onViewClicked of T are touched.
 */
public class PayDiscountFragment_ViewBinding<T extends PayDiscountFragment> implements Unbinder {
    /**
     * Held until unbind; a null target is how unbind tells that the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these keeps the clickable view itself, apart from the target's field, so unbind can
     * still remove its listener after the target's fields are nulled.
     */
    private View btnSelectGameView;
    private View btn10View;
    private View btn30View;
    private View btn50View;
    private View btn100View;
    private View btn500View;
    private View btn1000View;
    private View btnZfbView;
    private View btnWxView;
    private View btnPayView;

    /**
     * Each required lookup throws if the id is absent or the view is not of the requested class,
     * so the layout must contain every id used here; the message strings name the field and method
     * for that error.
     */
    public PayDiscountFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        View view;
        // One shared local holds each clickable view long enough to cast it into the target field,
        // keep it in this binding and attach the listener.
        view = finder.findRequiredView(source, R.id.btn_select_game, "field 'btnSelectGame' and method 'onViewClicked'");
        target.btnSelectGame = finder.castView(view, R.id.btn_select_game, "field 'btnSelectGame'", LinearLayout.class);
        btnSelectGameView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // finished dispatching, then hands the view to onViewClicked, which tells the buttons
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Non-clickable views such as this one are only looked up and cast, with no listener and
        // no private copy.
        target.tvBili = finder.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_10, "field 'btn10' and method 'onViewClicked'");
        target.btn10 = finder.castView(view, R.id.btn_10, "field 'btn10'", TextView.class);
        btn10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_30, "field 'btn30' and method 'onViewClicked'");
        target.btn30 = finder.castView(view, R.id.btn_30, "field 'btn30'", TextView.class);
        btn30View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_50, "field 'btn50' and method 'onViewClicked'");
        target.btn50 = finder.castView(view, R.id.btn_50, "field 'btn50'", TextView.class);
        btn50View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_100, "field 'btn100' and method 'onViewClicked'");
        target.btn100 = finder.castView(view, R.id.btn_100, "field 'btn100'", TextView.class);
        btn100View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_500, "field 'btn500' and method 'onViewClicked'");
        target.btn500 = finder.castView(view, R.id.btn_500, "field 'btn500'", TextView.class);
        btn500View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_1000, "field 'btn1000' and method 'onViewClicked'");
        target.btn1000 = finder.castView(view, R.id.btn_1000, "field 'btn1000'", TextView.class);
        btn1000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The amount field and its label get no listener here, like the other plain text views.
        target.editPay = finder.findRequiredViewAsType(source, R.id.edit_pay, "field 'editPay'", EditText.class);
        target.tvYuan = finder.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_zfb, "field 'btnZfb' and method 'onViewClicked'");
        target.btnZfb = finder.castView(view, R.id.btn_zfb, "field 'btnZfb'", RelativeLayout.class);
        btnZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
        target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", RelativeLayout.class);
        btnWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: after the first one this.target is null, and the kept
        // views would be null as well.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields lets the fragment drop its references to views of a
        // destroyed layout.
        target.tvGameName = null;
        target.btnSelectGame = null;
        target.tvBili = null;
        target.btn10 = null;
        target.btn30 = null;
        target.btn50 = null;
        target.btn100 = null;
        target.btn500 = null;
        target.btn1000 = null;
        target.editPay = null;
        target.tvYuan = null;
        target.btnZfb = null;
        target.btnWx = null;
        target.btnPay = null;

        // Each listener is removed before its view reference is dropped, since the view may
        // outlive this binding and would otherwise keep calling into the target.
        btnSelectGameView.setOnClickListener(null);
        btnSelectGameView = null;
        btn10View.setOnClickListener(null);
        btn10View = null;
        btn30View.setOnClickListener(null);
        btn30View = null;
        btn50View.setOnClickListener(null);
        btn50View = null;
        btn100View.setOnClickListener(null);
        btn100View = null;
        btn500View.setOnClickListener(null);
        btn500View = null;
        btn1000View.setOnClickListener(null);
        btn1000View = null;
        btnZfbView.setOnClickListener(null);
        btnZfbView = null;
        btnWxView.setOnClickListener(null);
        btnWxView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;

        // Done last, so any later unbind call fails at the null check above.
        this.target = null;
    }
}
