/*
 * Entry point for binding FullCouponActivity: bind builds a FullCouponActivity_ViewBinding, which
 * fills the fields at once, and returns it so the caller can unbind later.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class FullCouponActivity_ViewBinder implements ViewBinder<FullCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, FullCouponActivity target, Object source) {
    return new FullCouponActivity_ViewBinding<>(target, finder, source);
  }
}
