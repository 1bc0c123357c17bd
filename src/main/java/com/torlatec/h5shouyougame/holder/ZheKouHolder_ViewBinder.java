/*
 * Builds a ZheKouHolder_ViewBinding for the given target and source and returns it, so the caller
 * can unbind later.
 */
package com.torlatec.h5shouyougame.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZheKouHolder_ViewBinder implements ViewBinder<ZheKouHolder> {
  @Override
  public Unbinder bind(Finder finder, ZheKouHolder target, Object source) {
    return new ZheKouHolder_ViewBinding<>(target, finder, source);
  }
}
