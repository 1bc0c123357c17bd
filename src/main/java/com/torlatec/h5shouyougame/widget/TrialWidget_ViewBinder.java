/*
 * Gives ButterKnife a TrialWidget_ViewBinding, which fills the target's bound fields from source
 * when it is built and clears them later as the Unbinder.
 */
package com.torlatec.h5shouyougame.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrialWidget_ViewBinder implements ViewBinder<TrialWidget> {
  @Override
  public Unbinder bind(Finder finder, TrialWidget target, Object source) {
    return new TrialWidget_ViewBinding<>(target, finder, source);
  }
}
