/*
 * Creates the BillDetailActivity_ViewBinding that fills a target's views from source through the
 * Finder and returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillDetailActivity_ViewBinder implements ViewBinder<BillDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BillDetailActivity target, Object source) {
    return new BillDetailActivity_ViewBinding<>(target, finder, source);
  }
}
