/*
 * Binds seven RealNameActivity views by id and sends clicks on back and on the submit button to
 * the target's onClick through debounced listeners. The constructor throws on any missing or
 * wrongly typed view. unbind nulls the seven fields, removes both listeners through the views it
 * keeps, and then clears target so it cannot run twice.
 */
package com.torlatec.h5shouyougame.activity.five;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the views that got listeners, so unbind can remove the listeners after
   * the target's fields are nulled.
   */
  private View view2131689770;

  private View view2131689975;

  public RealNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tou = finder.findRequiredViewAsType(source, R.id.tou, "field 'tou'", ImageView.class);
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The two text inputs are bound with no listener.
    target.mEdtRealNameYourName = finder.findRequiredViewAsType(source, R.id.edt_real_name_your_name, "field 'mEdtRealNameYourName'", EditText.class);
    target.mEdtRealNameIdCard = finder.findRequiredViewAsType(source, R.id.edt_real_name_id_card, "field 'mEdtRealNameIdCard'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_real_name_sumbit, "field 'mBtnRealNameSubmit' and method 'onClick'");
    target.mBtnRealNameSubmit = finder.castView(view, R.id.btn_real_name_sumbit, "field 'mBtnRealNameSubmit'", Button.class);
    view2131689975 = view;
    // Both listeners call the same onClick, which must tell back from submit by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlRealNameErrorTip = finder.findRequiredViewAsType(source, R.id.ll_real_name_error_tip, "field 'mLlRealNameErrorTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled only as unbind's last step, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tou = null;
    target.back = null;
    target.title = null;
    target.mEdtRealNameYourName = null;
    target.mEdtRealNameIdCard = null;
    target.mBtnRealNameSubmit = null;
    target.mLlRealNameErrorTip = null;

    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689975.setOnClickListener(null);
    view2131689975 = null;

    this.target = null;
  }
}
