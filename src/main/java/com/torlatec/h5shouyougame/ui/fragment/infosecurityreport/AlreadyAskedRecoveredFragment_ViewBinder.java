/*
 * Butter Knife binder: when asked to bind an AlreadyAskedRecoveredFragment, it builds that
 * fragment's view binding from the given finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment.infosecurityreport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlreadyAskedRecoveredFragment_ViewBinder implements ViewBinder<AlreadyAskedRecoveredFragment> {
  @Override public Unbinder bind(Finder finder, AlreadyAskedRecoveredFragment target, Object source) {
    return new AlreadyAskedRecoveredFragment_ViewBinding<>(target, finder, source);
  }
}
