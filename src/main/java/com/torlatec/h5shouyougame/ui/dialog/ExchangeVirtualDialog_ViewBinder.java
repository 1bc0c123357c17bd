/*
 * Creates the view binding for an ExchangeVirtualDialog, handing it the finder and source so the
 * returned Unbinder can later clear it.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ExchangeVirtualDialog_ViewBinder implements ViewBinder<ExchangeVirtualDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeVirtualDialog target, Object source) {
    return new ExchangeVirtualDialog_ViewBinding<>(target, finder, source);
  }
}
