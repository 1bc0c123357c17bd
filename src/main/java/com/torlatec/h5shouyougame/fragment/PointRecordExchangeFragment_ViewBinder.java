/*
 * Entry point for binding PointRecordExchangeFragment: bind creates its ViewBinding and returns it
 * as the Unbinder that later clears the fields.
 */
package com.torlatec.h5shouyougame.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PointRecordExchangeFragment_ViewBinder implements ViewBinder<PointRecordExchangeFragment> {
  @Override
  public Unbinder bind(Finder finder, PointRecordExchangeFragment target, Object source) {
    return new PointRecordExchangeFragment_ViewBinding<>(target, finder, source);
  }
}
