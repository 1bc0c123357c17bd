/*
 * Implements ButterKnife's ViewBinder for PayDiscountFragment by returning a new
 * PayDiscountFragment_ViewBinding over the target, finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayDiscountFragment_ViewBinder implements ViewBinder<PayDiscountFragment> {
  @Override public Unbinder bind(Finder finder, PayDiscountFragment target, Object source) {
    return new PayDiscountFragment_ViewBinding<>(target, finder, source);
  }
}
