/*
 * bind wraps the given target, finder and source in a new PhoneUnBindingActivity_ViewBinding and
 * returns it as the Unbinder for that activity.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneUnBindingActivity_ViewBinder implements ViewBinder<PhoneUnBindingActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneUnBindingActivity target, Object source) {
    return new PhoneUnBindingActivity_ViewBinding<>(target, finder, source);
  }
}
