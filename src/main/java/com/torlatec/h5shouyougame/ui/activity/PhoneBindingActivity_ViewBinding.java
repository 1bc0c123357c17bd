/*
 * Fills every @BindView field of PhoneBindingActivity from the source view tree and routes clicks
 * on the four clickable views to onViewClicked. The constructor looks up each view by id through
 * Finder, which throws when a required view is missing or has the wrong type. It keeps the four
 * clickable views in private fields so that unbind can detach their listeners. unbind nulls the
 * activity's fields and listeners and then clears target, so it can run only once per binding.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

public class PhoneBindingActivity_ViewBinding<T extends PhoneBindingActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here, separately from the activity's typed field, so unbind can
   * remove its listener after that field is cleared.
   */
  private View btnGetCodeView;

  private View btnBindView;

  private View btnSeeNewView;

  private View btnSeeNewConfirmView;

  public PhoneBindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A reused temporary for each clickable view. Each view is found as a plain View, cast into
    // the target field, stored in its private field, and then given a listener.
    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    // All four listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'", TextView.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are only looked up and cast. They need no private copy because unbind
    // has no listener to remove from them.
    target.editNewPass = finder.findRequiredViewAsType(source, R.id.edit_new_pass, "field 'editNewPass'", EditText.class);
    target.imgSeeNew = finder.findRequiredViewAsType(source, R.id.img_see_new, "field 'imgSeeNew'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_new, "field 'btnSeeNew' and method 'onViewClicked'");
    target.btnSeeNew = finder.castView(view, R.id.btn_see_new, "field 'btnSeeNew'", RelativeLayout.class);
    btnSeeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPass = finder.findRequiredViewAsType(source, R.id.layout_pass, "field 'layoutPass'", LinearLayout.class);
    target.editNewPassConfirm = finder.findRequiredViewAsType(source, R.id.edit_new_pass_confirm, "field 'editNewPassConfirm'", EditText.class);
    target.imgSeeNewConfirm = finder.findRequiredViewAsType(source, R.id.img_see_new_confirm, "field 'imgSeeNewConfirm'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_new_confirm, "field 'btnSeeNewConfirm' and method 'onViewClicked'");
    target.btnSeeNewConfirm = finder.castView(view, R.id.btn_see_new_confirm, "field 'btnSeeNewConfirm'", RelativeLayout.class);
    btnSeeNewConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAgin = finder.findRequiredViewAsType(source, R.id.layout_agin, "field 'layoutAgin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.btnBind = null;
    target.editNewPass = null;
    target.imgSeeNew = null;
    target.btnSeeNew = null;
    target.layoutPass = null;
    target.editNewPassConfirm = null;
    target.imgSeeNewConfirm = null;
    target.btnSeeNewConfirm = null;
    target.layoutAgin = null;

    // Listeners are removed explicitly so the views stop holding the anonymous listeners, which
    // capture target, after the bindings are cleared.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
    btnSeeNewView.setOnClickListener(null);
    btnSeeNewView = null;
    btnSeeNewConfirmView.setOnClickListener(null);
    btnSeeNewConfirmView = null;

    // Clearing target last both releases the activity and arms the double-unbind check above.
    this.target = null;
  }
}
