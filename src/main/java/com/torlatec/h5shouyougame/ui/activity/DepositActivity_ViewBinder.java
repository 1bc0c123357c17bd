/*
 * Creates DepositActivity_ViewBinding for a DepositActivity, handing it the finder and the source
 * to search for views.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositActivity_ViewBinder implements ViewBinder<DepositActivity> {
  @Override public Unbinder bind(Finder finder, DepositActivity target, Object source) {
    return new DepositActivity_ViewBinding<>(target, finder, source);
  }
}
