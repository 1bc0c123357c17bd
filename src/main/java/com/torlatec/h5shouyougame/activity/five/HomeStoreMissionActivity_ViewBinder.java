/*
 * Creates a HomeStoreMissionActivity_ViewBinding for the given activity and source, which binds
 * all views at construction.
 */
package com.torlatec.h5shouyougame.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreMissionActivity_ViewBinder implements ViewBinder<HomeStoreMissionActivity> {

  @Override
  public Unbinder bind(Finder finder, final HomeStoreMissionActivity target, Object source) {
    return new HomeStoreMissionActivity_ViewBinding<>(target, finder, source);
  }
}
