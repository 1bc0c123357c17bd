/*
 * Creates the ButterKnife binding that connects ChangePassActivity's annotated fields and click
 * handler to its views.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassActivity_ViewBinder implements ViewBinder<ChangePassActivity> {
  @Override public Unbinder bind(Finder finder, ChangePassActivity target, Object source) {
    return new ChangePassActivity_ViewBinding<>(target, finder, source);
  }
}
