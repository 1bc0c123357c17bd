/*
 * Factory that ButterKnife's ViewBinder path calls to build a BillFragment_ViewBinding for a
 * fragment and its source view.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillFragment_ViewBinder implements ViewBinder<BillFragment> {
  @Override public Unbinder bind(Finder finder, BillFragment target, Object source) {
    return new BillFragment_ViewBinding<>(target, finder, source);
  }
}
