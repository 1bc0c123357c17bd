/*
 * Gives ButterKnife a RackingChildShouyouFragment_ViewBinding for the target fragment, which
 * performs the binding on construction and is returned as the Unbinder that later clears it.
 */
package com.torlatec.h5shouyougame.fragment.fragment_racking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RackingChildShouyouFragment_ViewBinder implements ViewBinder<RackingChildShouyouFragment> {
  @Override public Unbinder bind(Finder finder, RackingChildShouyouFragment target, Object source) {
    return new RackingChildShouyouFragment_ViewBinding<>(target, finder, source);
  }
}
