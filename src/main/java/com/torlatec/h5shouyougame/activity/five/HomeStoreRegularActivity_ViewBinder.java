/*
 * Builds a HomeStoreRegularActivity_ViewBinding for the given activity, which binds its views from
 * source when it is constructed.
 */
package com.torlatec.h5shouyougame.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreRegularActivity_ViewBinder implements ViewBinder<HomeStoreRegularActivity> {

  @Override
  public Unbinder bind(Finder finder, final HomeStoreRegularActivity target, Object source) {
    return new HomeStoreRegularActivity_ViewBinding<>(target, finder, source);
  }
}
