/*
 * Binds SettingActivity's title view and its five setting items from source through the finder,
 * and routes clicks on all five items to the activity's onViewClicked. Each clickable view is also
 * kept in one of the View fields so unbind can detach its listener. unbind nulls the activity's
 * fields, removes the listeners and then clears target, so any later unbind throws.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.TtitleView;
import com.torlatec.h5shouyougame.widget.SetItemView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds one clickable item view from the constructor until unbind clears
   * its listener. Which field holds which item is fixed by the assignments in the constructor, not
   * by declaration order.
   */
  private View view2131296529;

  private View view2131296588;

  private View view2131296602;

  private View view2131296521;

  private View view2131296617;

  /**
   * A missing or mistyped view stops binding at that lookup with an error naming the field. Fields
   * bound before it stay set.
   */
  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    // Clickable items use findRequiredView so the untyped View can take the listener, then
    // castView to fill the typed field.
    view = finder.findRequiredView(source, R.id.id_agreementItemView, "field 'mAgreementItemView' and method 'onViewClicked'");
    target.mAgreementItemView = finder.castView(view, R.id.id_agreementItemView, "field 'mAgreementItemView'", SetItemView.class);
    view2131296521 = view;
    // Every item gets the same forwarding listener, and the activity's switch on the view id
    // decides what happens. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_privacyItemView, "field 'mPrivacyItemView' and method 'onViewClicked'");
    target.mPrivacyItemView = finder.castView(view, R.id.id_privacyItemView, "field 'mPrivacyItemView'", SetItemView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_securityItemView, "field 'mSecurityItemView' and method 'onViewClicked'");
    target.mSecurityItemView = finder.castView(view, R.id.id_securityItemView, "field 'mSecurityItemView'", SetItemView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_updateVersionItemView, "field 'mUpdateVersionItemView' and method 'onViewClicked'");
    target.mUpdateVersionItemView = finder.castView(view, R.id.id_updateVersionItemView, "field 'mUpdateVersionItemView'", SetItemView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_cancelItemView, "field 'mCancelItemView' and method 'onViewClicked'");
    target.mCancelItemView = finder.castView(view, R.id.id_cancelItemView, "field 'mCancelItemView'", SetItemView.class);
    view2131296529 = view;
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
    // Single-use guard: target becomes null at the end of this method, so a repeated unbind throws
    // instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutTitle = null;
    target.mAgreementItemView = null;
    target.mPrivacyItemView = null;
    target.mSecurityItemView = null;
    target.mUpdateVersionItemView = null;
    target.mCancelItemView = null;

    // Detaching the listeners stops later taps from reaching onViewClicked once the binding has
    // been torn down.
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

    this.target = null;
  }
}
