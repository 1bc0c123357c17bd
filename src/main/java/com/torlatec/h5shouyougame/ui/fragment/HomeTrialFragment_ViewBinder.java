/*
 * Entry point ButterKnife uses for HomeTrialFragment: bind returns a HomeTrialFragment_ViewBinding
 * that fills the fragment's views, and its unbind later clears them.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeTrialFragment_ViewBinder implements ViewBinder<HomeTrialFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeTrialFragment target, Object source) {
    return new HomeTrialFragment_ViewBinding<>(target, finder, source);
  }
}
