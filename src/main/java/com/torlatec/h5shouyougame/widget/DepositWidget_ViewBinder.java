/*
 * ButterKnife binder entry that creates a DepositWidget_ViewBinding to fill a DepositWidget's
 * fields from the given source.
 */
package com.torlatec.h5shouyougame.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DepositWidget_ViewBinder implements ViewBinder<DepositWidget> {
  @Override public Unbinder bind(Finder finder, DepositWidget target, Object source) {
    return new DepositWidget_ViewBinding<>(target, finder, source);
  }
}
