/*
 * Builds the binding for FullCouponReceiveFragment from a Finder and a source view, and returns it
 * as the Unbinder the fragment later calls.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullCouponReceiveFragment_ViewBinder implements ViewBinder<FullCouponReceiveFragment> {
  @Override
  public Unbinder bind(Finder finder, FullCouponReceiveFragment target, Object source) {
    return new FullCouponReceiveFragment_ViewBinding<>(target, finder, source);
  }
}
