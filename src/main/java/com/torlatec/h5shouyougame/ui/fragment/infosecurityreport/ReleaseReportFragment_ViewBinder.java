/*
 * Butter Knife binder: when asked to bind a ReleaseReportFragment, it creates that fragment's view
 * binding from the given finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment.infosecurityreport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseReportFragment_ViewBinder implements ViewBinder<ReleaseReportFragment> {
  @Override public Unbinder bind(Finder finder, ReleaseReportFragment target, Object source) {
    return new ReleaseReportFragment_ViewBinding<>(target, finder, source);
  }
}
