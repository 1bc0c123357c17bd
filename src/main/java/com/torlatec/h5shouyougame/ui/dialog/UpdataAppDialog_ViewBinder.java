/*
 * Lets ButterKnife bind an UpdataAppDialog by creating an UpdataAppDialog_ViewBinding and
 * returning it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdataAppDialog_ViewBinder implements ViewBinder<UpdataAppDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdataAppDialog target, Object source) {
    return new UpdataAppDialog_ViewBinding<>(target, finder, source);
  }
}
