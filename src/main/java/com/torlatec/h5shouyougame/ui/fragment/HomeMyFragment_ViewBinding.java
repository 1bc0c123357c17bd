/*
 * Binds a HomeMyFragment's layout views into the fragment's fields and routes taps on fourteen of
 * them to the fragment's single onViewClicked handler. The constructor looks up each required id
 * in the source, checks it against the field's type and stores it on the target. For clickable
 * views it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this: it clears the twenty-six target fields, detaches each listener through the stored
 * views and drops the target. For that reason it may run only once per binding.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.widget.MoneyItemView;

/**
 * The type parameter lets one binding serve HomeMyFragment or any subclass. Because the fields are
 * written directly on the target from this package, those fields cannot be private in the
 * fragment.
 */
public class HomeMyFragment_ViewBinding<T extends HomeMyFragment> implements Unbinder {
    /**
     * The fragment whose fields are filled in. unbind sets it to null, which is how a repeated
     * unbind call is detected.
     */
    protected T target;

    /**
     * Views that received a click listener. They are kept here so unbind can remove exactly those
     * listeners after the target's own fields have already been cleared.
     */
    private View btnEditClickView;
    private View imgHreadClickView;
    private View btnLoginClickView;
    private View btnRegistClickView;
    private View layoutLoginOnClickView;
    private View btnSignClickView;
    private View btnPayClickView;
    private View btnShopClickView;
    private View layoutCenterClickView;
    private View btnCashClickView;
    private View platformCurrencyClickView;
    private View inviteEarnImgClickView;
    private View trialMoneyClickView;
    private View inviteMoneyClickView;

    /**
     * source is what every Finder call searches for each id. The target must exist before
     * construction, because fields are assigned to it as soon as each view is found.
     */
    public HomeMyFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent. The quoted
        // description names the field and the method, so the error points at the Java member
        // rather than only at the resource id.
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        // castView checks the found view against ImageView before assigning it. A layout that puts
        // another widget type under btn_edit therefore fails here with the field's description.
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
        this.btnEditClickView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, then calls doClick. Every listener in this constructor forwards to the
        // same onViewClicked, so the clicked view passed along is the only thing that separates
        // one button's call from another's.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.img_hread, "field 'imgHread' and method 'onViewClicked'");
        target.imgHread = finder.castView(view, R.id.img_hread, "field 'imgHread'", NiceImageView.class);
        this.imgHreadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the type check
        // in one step because no listener needs the raw view kept.
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAttest = finder.findRequiredViewAsType(source, R.id.tv_attest, "field 'tvAttest'", TextView.class);
        target.layoutLoginOk = finder.findRequiredViewAsType(source, R.id.layout_login_ok, "field 'layoutLoginOk'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        this.btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
        target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
        this.btnRegistClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_login_on, "field 'layoutLoginOn' and method 'onViewClicked'");
        target.layoutLoginOn = finder.castView(view, R.id.layout_login_on, "field 'layoutLoginOn'", LinearLayout.class);
        this.layoutLoginOnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
        target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
        this.btnSignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // line is assigned as a plain View, so no cast or type check is made for it.
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.tvPtb = finder.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
        target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
        this.btnPayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
        target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", TextView.class);
        this.btnShopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The id rl_layout_center fills the field layoutCenter. Any error message carries the
        // field name from the description string, not the id.
        view = finder.findRequiredView(source, R.id.rl_layout_center, "field 'layoutCenter' and method 'onViewClicked'");
        target.layoutCenter = finder.castView(view, R.id.rl_layout_center, "field 'layoutCenter'", RelativeLayout.class);
        this.layoutCenterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // Both lists are bound only as RecyclerView instances; nothing here sets their adapters or
        // layout managers.
        target.recyViewCommon = finder.findRequiredViewAsType(source, R.id.recy_view_common, "field 'recyViewCommon'", RecyclerView.class);
        target.recyViewService = finder.findRequiredViewAsType(source, R.id.recy_view_service, "field 'recyViewService'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.btn_cash, "field 'btn_cash' and method 'onViewClicked'");
        target.btn_cash = finder.castView(view, R.id.btn_cash, "field 'btn_cash'", TextView.class);
        this.btnCashClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_platformCurrency, "field 'mPlatformCurrency' and method 'onViewClicked'");
        target.mPlatformCurrency = finder.castView(view, R.id.id_platformCurrency, "field 'mPlatformCurrency'", LinearLayout.class);
        this.platformCurrencyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mTackRecyclerView = finder.findRequiredViewAsType(source, R.id.id_taskRecyclerView, "field 'mTackRecyclerView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.id_inviteEarnImg, "field 'mInviteEarnImg' and method 'onViewClicked'");
        target.mInviteEarnImg = finder.castView(view, R.id.id_inviteEarnImg, "field 'mInviteEarnImg'", ImageView.class);
        this.inviteEarnImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.mMoneyView = finder.findRequiredViewAsType(source, R.id.id_moneyView, "field 'mMoneyView'", TextView.class);
        view = finder.findRequiredView(source, R.id.id_trialMoneyView, "field 'mTrialMoneyView' and method 'onViewClicked'");
        // Casting to MoneyItemView means the layout must use that custom widget for
        // id_trialMoneyView. Any other view type under that id makes binding fail before the
        // fragment can use it.
        target.mTrialMoneyView = finder.castView(view, R.id.id_trialMoneyView, "field 'mTrialMoneyView'", MoneyItemView.class);
        this.trialMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = finder.findRequiredView(source, R.id.id_inviteMoneyView, "field 'mInviteMoneyView' and method 'onViewClicked'");
        target.mInviteMoneyView = finder.castView(view, R.id.id_inviteMoneyView, "field 'mInviteMoneyView'", MoneyItemView.class);
        this.inviteMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    /**
     * Releases everything the constructor set, so no field or listener keeps the fragment and its
     * old views linked after teardown. It must be called at most once.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException
        // instead of dereferencing the cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fragment's fields are reset first, so fragment code that runs after unbind sees null
        // instead of a detached view.
        target.btnEdit = null;
        target.imgHread = null;
        target.tvNickname = null;
        target.tvAccount = null;
        target.tvPhone = null;
        target.tvAttest = null;
        target.layoutLoginOk = null;
        target.btnLogin = null;
        target.btnRegist = null;
        target.layoutLoginOn = null;
        target.btnSign = null;
        target.line = null;
        target.tvPtb = null;
        target.tvPoint = null;
        target.btnPay = null;
        target.btnShop = null;
        target.layoutCenter = null;
        target.recyViewCommon = null;
        target.recyViewService = null;
        target.btn_cash = null;
        target.mPlatformCurrency = null;
        target.mTackRecyclerView = null;
        target.mInviteEarnImg = null;
        target.mMoneyView = null;
        target.mTrialMoneyView = null;
        target.mInviteMoneyView = null;

        // Each listener captured the target, so setting it to null breaks the link from the view
        // back to the fragment. The stored reference is then dropped as well.
        btnEditClickView.setOnClickListener(null);
        btnEditClickView = null;
        imgHreadClickView.setOnClickListener(null);
        imgHreadClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        btnRegistClickView.setOnClickListener(null);
        btnRegistClickView = null;
        layoutLoginOnClickView.setOnClickListener(null);
        layoutLoginOnClickView = null;
        btnSignClickView.setOnClickListener(null);
        btnSignClickView = null;
        btnPayClickView.setOnClickListener(null);
        btnPayClickView = null;
        btnShopClickView.setOnClickListener(null);
        btnShopClickView = null;
        layoutCenterClickView.setOnClickListener(null);
        layoutCenterClickView = null;
        btnCashClickView.setOnClickListener(null);
        btnCashClickView = null;
        platformCurrencyClickView.setOnClickListener(null);
        platformCurrencyClickView = null;
        inviteEarnImgClickView.setOnClickListener(null);
        inviteEarnImgClickView = null;
        trialMoneyClickView.setOnClickListener(null);
        trialMoneyClickView = null;
        inviteMoneyClickView.setOnClickListener(null);
        inviteMoneyClickView = null;

        // Clearing target last marks the binding as spent for the check at the top of this method.
        this.target = null;
    }
}
