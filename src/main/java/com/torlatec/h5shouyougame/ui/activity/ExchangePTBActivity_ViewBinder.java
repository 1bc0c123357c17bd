/*
 * Connects the binding framework to the activity by building an `ExchangePTBActivity_ViewBinding`
 * for the given target and view source.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangePTBActivity_ViewBinder implements ViewBinder<ExchangePTBActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangePTBActivity target, Object source) {
    return new ExchangePTBActivity_ViewBinding<>(target, finder, source);
  }
}
