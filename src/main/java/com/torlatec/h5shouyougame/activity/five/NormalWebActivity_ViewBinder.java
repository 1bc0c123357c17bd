/*
 * Creates a NormalWebActivity_ViewBinding for target from finder and source, and returns it as the
 * Unbinder that later releases those bindings.
 */
package com.torlatec.h5shouyougame.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NormalWebActivity_ViewBinder implements ViewBinder<NormalWebActivity> {
  @Override
  public Unbinder bind(Finder finder, NormalWebActivity target, Object source) {
    return new NormalWebActivity_ViewBinding<>(target, finder, source);
  }
}
