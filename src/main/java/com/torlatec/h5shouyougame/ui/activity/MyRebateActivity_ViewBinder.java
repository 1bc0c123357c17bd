/*
 * Creates the view binding for a MyRebateActivity. The returned Unbinder releases the bound views
 * and the back-button listener.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRebateActivity_ViewBinder implements ViewBinder<MyRebateActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRebateActivity target, Object source) {
    return new MyRebateActivity_ViewBinding<>(target, finder, source);
  }
}
