/*
 * Implements ButterKnife's ViewBinder for RegisterActivity: bind creates a
 * RegisterActivity_ViewBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {

  @Override public Unbinder bind(
      final Finder finder, final RegisterActivity target,
      Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }

}
