/*
 * bind wraps the given target, finder and source in a new PhoneBindingActivity_ViewBinding and
 * returns it as the Unbinder for that activity.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneBindingActivity_ViewBinder implements ViewBinder<PhoneBindingActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneBindingActivity target, Object source) {
    return new PhoneBindingActivity_ViewBinding<>(target, finder, source);
  }
}
