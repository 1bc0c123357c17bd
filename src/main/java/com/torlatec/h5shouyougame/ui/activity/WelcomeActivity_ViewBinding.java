/*
 * Connects WelcomeActivity's four view fields to views in its layout and sends skip-button clicks
 * to onViewClicked. The constructor fills the fields through the Finder, which throws when a
 * required id is missing. It also keeps the button view so that unbind can detach its listener
 * before clearing the fields.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;

// Generated code from Butter Knife. Do not modify!
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the skip button.
   */
  private View btnJeepView;

  public WelcomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgAd = finder.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_jeep, "field 'btnJeep' and method 'onViewClicked'");
    target.btnJeep = finder.castView(view, R.id.btn_jeep, "field 'btnJeep'", RelativeLayout.class);
    btnJeepView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.imgSplash = finder.findRequiredViewAsType(source, R.id.img_Splash, "field 'imgSplash'", ImageView.class);
    target.tvJeep = finder.findRequiredViewAsType(source, R.id.tv_jeep, "field 'tvJeep'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAd = null;
    target.btnJeep = null;
    target.imgSplash = null;
    target.tvJeep = null;

    btnJeepView.setOnClickListener(null);
    btnJeepView = null;

    this.target = null;
  }
}
