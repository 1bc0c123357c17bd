/*
 * Connects UserInfoActivity's view fields to the views of its layout and sends the clicks of
 * twelve of those views to the activity's single onViewClicked method. The constructor looks up
 * each view through the ButterKnife Finder and stores it on the target. For each clickable view it
 * also keeps the view in a field of its own and attaches a debouncing listener. unbind reverses
 * all of this: it nulls the target's view fields, removes every stored listener and drops the
 * target, so it can run only once for each binding object.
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
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.TtitleView;
import com.torlatec.h5shouyougame.widget.SetItemView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null marks the
     * binding as cleared.
     */
    protected T target;

    /**
     * Each of the twelve view fields here holds one clickable view from the constructor, so unbind
     * can remove that view's listener after the target's own fields have been nulled.
     */
    private View view2131296350;

    private View view2131296372;

    private View view2131296322;

    private View view2131296326;

    private View view2131296314;

    private View view2131296311;

    private View view2131296359;

    private View view2131296521;

    private View view2131296588;

    private View view2131296602;

    private View view2131296617;

    private View view2131296529;

    /**
     * source is what Finder searches for views, and the activity is where the results go. If a
     * required view is missing or has the wrong type, Finder throws, and the quoted description
     * such as "field 'tvAccount'" names the field in that error.
     */
    public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch holder, reused for every clickable view so one View object can be stored as the
        // target field, as a listener holder and as a click source.
        View view;
        target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
        target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        // Clickable views are found untyped first and then cast, because the plain View reference
        // is also the one kept for removing the listener in unbind.
        view = finder.findRequiredView(source, R.id.btn_icon, "field 'btnIcon' and method 'onViewClicked'");
        target.btnIcon = finder.castView(view, R.id.btn_icon, "field 'btnIcon'", LinearLayout.class);
        view2131296350 = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method with itself as v, so the activity
                // has to tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_nickname, "field 'btnNickname' and method 'onViewClicked'");
        target.btnNickname = finder.castView(view, R.id.btn_nickname, "field 'btnNickname'", LinearLayout.class);
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
        target.layoutNoBind = finder.findRequiredViewAsType(source, R.id.layout_noBind, "field 'layoutNoBind'", LinearLayout.class);
        target.tvBindStatus = finder.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_bindphone, "field 'btnBindphone' and method 'onViewClicked'");
        target.btnBindphone = finder.castView(view, R.id.btn_bindphone, "field 'btnBindphone'", LinearLayout.class);
        view2131296322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_chagePass, "field 'btnChagePass' and method 'onViewClicked'");
        target.btnChagePass = finder.castView(view, R.id.btn_chagePass, "field 'btnChagePass'", LinearLayout.class);
        view2131296326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuthenticate = finder.findRequiredViewAsType(source, R.id.tv_authenticate, "field 'tvAuthenticate'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_authenticate, "field 'btnAuthenticate' and method 'onViewClicked'");
        target.btnAuthenticate = finder.castView(view, R.id.btn_authenticate, "field 'btnAuthenticate'", LinearLayout.class);
        view2131296314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
        target.btnAddress = finder.castView(view, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
        view2131296311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
        // Unlike the other buttons, logout is cast to TextView, so its layout element must be a
        // TextView or the cast fails during binding.
        target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
        view2131296359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutUser = finder.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted here.
        target.viewPass = finder.findRequiredView(source, R.id.view_pass, "field 'viewPass'");
        target.layoutPass = finder.findRequiredViewAsType(source, R.id.layout_pass, "field 'layoutPass'", RelativeLayout.class);
        target.tvCopyright = finder.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
        view = finder.findRequiredView(source, R.id.id_agreementItemView, "field 'mAgreementItemView' and method 'onViewClicked'");
        // The remaining five clickable rows are SetItemView widgets, each wired the same way as
        // the buttons above.
        target.mAgreementItemView = finder.castView(view, R.id.id_agreementItemView, "field 'mAgreementItemView'", SetItemView.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_privacyItemView, "field 'mPrivacyItemView' and method 'onViewClicked'");
        target.mPrivacyItemView = finder.castView(view, R.id.id_privacyItemView, "field 'mPrivacyItemView'", SetItemView.class);
        view2131296588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_securityItemView, "field 'mSecurityItemView' and method 'onViewClicked'");
        target.mSecurityItemView = finder.castView(view, R.id.id_securityItemView, "field 'mSecurityItemView'", SetItemView.class);
        view2131296602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_updateVersionItemView, "field 'mUpdateVersionItemView' and method 'onViewClicked'");
        target.mUpdateVersionItemView = finder.castView(view, R.id.id_updateVersionItemView, "field 'mUpdateVersionItemView'", SetItemView.class);
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_cancelItemView, "field 'mCancelItemView' and method 'onViewClicked'");
        target.mCancelItemView = finder.castView(view, R.id.id_cancelItemView, "field 'mCancelItemView'", SetItemView.class);
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the null check and the nulling below work on one
        // reference; a second unbind call finds null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the view fields keeps the activity from holding the layout's views after
        // unbinding.
        target.layoutTitle = null;
        target.imgIcon = null;
        target.btnIcon = null;
        target.tvAccount = null;
        target.tvNickname = null;
        target.btnNickname = null;
        target.tvPoint = null;
        target.layoutNoBind = null;
        target.tvBindStatus = null;
        target.btnBindphone = null;
        target.btnChagePass = null;
        target.tvAuthenticate = null;
        target.btnAuthenticate = null;
        target.tvAddress = null;
        target.btnAddress = null;
        target.btnLogout = null;
        target.layoutUser = null;
        target.viewPass = null;
        target.layoutPass = null;
        target.tvCopyright = null;
        target.mAgreementItemView = null;
        target.mPrivacyItemView = null;
        target.mSecurityItemView = null;
        target.mUpdateVersionItemView = null;
        target.mCancelItemView = null;

        // Each listener is an anonymous class that captures target, so removing it from the view
        // releases the activity, and the stored reference is then dropped too.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131296322.setOnClickListener(null);
        view2131296322 = null;
        view2131296326.setOnClickListener(null);
        view2131296326 = null;
        view2131296314.setOnClickListener(null);
        view2131296314 = null;
        view2131296311.setOnClickListener(null);
        view2131296311 = null;
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296602.setOnClickListener(null);
        view2131296602 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;

        // Nulled last, after all cleanup has used target, so that a later call to unbind fails at
        // the check above.
        this.target = null;
    }
}
