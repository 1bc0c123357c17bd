/*
 * Builds the binding for FullCouponUseFragment from a Finder and a source view, and returns it as
 * the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullCouponUseFragment_ViewBinder implements ViewBinder<FullCouponUseFragment> {
  @Override
  public Unbinder bind(Finder finder, FullCouponUseFragment target, Object source) {
    return new FullCouponUseFragment_ViewBinding<>(target, finder, source);
  }
}
