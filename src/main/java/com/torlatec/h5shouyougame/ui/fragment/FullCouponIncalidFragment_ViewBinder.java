/*
 * Factory that ButterKnife calls to create a FullCouponIncalidFragment_ViewBinding for a fragment
 * and the view holding its widgets.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullCouponIncalidFragment_ViewBinder implements ViewBinder<FullCouponIncalidFragment> {
  @Override public Unbinder bind(Finder finder, FullCouponIncalidFragment target, Object source) {
    return new FullCouponIncalidFragment_ViewBinding<>(target, finder, source);
  }
}
