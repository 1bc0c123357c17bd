/*
 * Gives ButterKnife a HomeMyFragment_ViewBinding for a HomeMyFragment target, passing the finder
 * and source through unchanged.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyFragment_ViewBinder implements ViewBinder<HomeMyFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeMyFragment target, Object source) {
    return new HomeMyFragment_ViewBinding<>(target, finder, source);
  }
}
