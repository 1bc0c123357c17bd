/*
 * Creates the view binding for an ExchangeShopDialog, passing the finder and source through so the
 * returned Unbinder can later undo it.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ExchangeShopDialog_ViewBinder implements ViewBinder<ExchangeShopDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeShopDialog target, Object source) {
    return new ExchangeShopDialog_ViewBinding<>(target, finder, source);
  }
}
