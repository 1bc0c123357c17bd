/*
 * Builds a RackingH5Fragment_ViewBinding for the given fragment and source and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.torlatec.h5shouyougame.fragment.fragment_racking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RackingH5Fragment_ViewBinder implements ViewBinder<RackingH5Fragment> {
  @Override public Unbinder bind(Finder finder, RackingH5Fragment target, Object source) {
    return new RackingH5Fragment_ViewBinding<>(target, finder, source);
  }
}
