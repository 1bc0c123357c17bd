/*
 * Wires IntegrationTaskActivity's fifteen view fields to views looked up by id in the source. It
 * attaches debouncing click listeners to eight of them, and each listener forwards to
 * onViewClicked. The clickable views are also kept in their own fields so unbind can detach their
 * listeners after the target's fields are cleared. The constructor must run before the activity
 * touches any bound field. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class IntegrationTaskActivity_ViewBinding<T extends IntegrationTaskActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    protected T target;

    /**
     * The clickable views are stored separately from the target's fields because unbind nulls
     * those fields before it removes the listeners.
     */
    private View btnBackView;
    private View btnZhangdanView;
    private View btnShopView;
    private View btnSignView;
    private View btnBindingView;
    private View btnFristPayView;
    private View btnPayView;
    private View btnInviteView;

    public IntegrationTaskActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;

        // findRequiredView fails when the id is absent. The description string names the field and
        // method in that error.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        btnBackView = view;
        // The debouncing listener filters rapid repeated clicks before doClick forwards the view
        // to the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_zhangdan, "field 'btnZhangdan' and method 'onViewClicked'");
        target.btnZhangdan = finder.castView(view, R.id.btn_zhangdan, "field 'btnZhangdan'", LinearLayout.class);
        btnZhangdanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
        target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", TextView.class);
        btnShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.tvSignPoint = finder.findRequiredViewAsType(source, R.id.tv_sign_point, "field 'tvSignPoint'", TextView.class);
        target.tvSignMsg = finder.findRequiredViewAsType(source, R.id.tv_sign_msg, "field 'tvSignMsg'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
        btnSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBindingPoint = finder.findRequiredViewAsType(source, R.id.tv_binding_point, "field 'tvBindingPoint'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onViewClicked'");
        target.btnBinding = finder.castView(view, R.id.btn_binding, "field 'btnBinding'", TextView.class);
        btnBindingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFristPayPoint = finder.findRequiredViewAsType(source, R.id.tv_frist_pay_point, "field 'tvFristPayPoint'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_frist_pay, "field 'btnFristPay' and method 'onViewClicked'");
        target.btnFristPay = finder.castView(view, R.id.btn_frist_pay, "field 'btnFristPay'", TextView.class);
        btnFristPayView = view;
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
        target.tvInvitePoint = finder.findRequiredViewAsType(source, R.id.tv_invite_point, "field 'tvInvitePoint'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
        target.btnInvite = finder.castView(view, R.id.btn_invite, "field 'btnInvite'", TextView.class);
        btnInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup is independent, so binding these two last does not matter.
        target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.tvPayPoint = finder.findRequiredViewAsType(source, R.id.tv_pay_point, "field 'tvPayPoint'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local copy. A null target means unbind already ran, and a second
        // call is rejected.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields drops the activity's references to its views.
        target.btnBack = null;
        target.btnZhangdan = null;
        target.btnShop = null;
        target.tvSignPoint = null;
        target.tvSignMsg = null;
        target.btnSign = null;
        target.tvBindingPoint = null;
        target.btnBinding = null;
        target.tvFristPayPoint = null;
        target.btnFristPay = null;
        target.btnPay = null;
        target.tvInvitePoint = null;
        target.btnInvite = null;
        target.tvPoint = null;
        target.tvPayPoint = null;
        // Removing each listener breaks the link from the view back to this binding and its target
        // before the stored view is dropped.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnZhangdanView.setOnClickListener(null);
        btnZhangdanView = null;
        btnShopView.setOnClickListener(null);
        btnShopView = null;
        btnSignView.setOnClickListener(null);
        btnSignView = null;
        btnBindingView.setOnClickListener(null);
        btnBindingView = null;
        btnFristPayView.setOnClickListener(null);
        btnFristPayView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnInviteView.setOnClickListener(null);
        btnInviteView = null;

        // Marks the binding as cleared, so the null check above rejects a later call.
        this.target = null;
    }
}
