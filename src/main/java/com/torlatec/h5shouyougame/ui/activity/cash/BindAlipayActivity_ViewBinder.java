/*
 * Creates the BindAlipayActivity_ViewBinding that fills a target's views and click handlers from
 * source, and returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindAlipayActivity_ViewBinder implements ViewBinder<BindAlipayActivity> {
  @Override
  public Unbinder bind(Finder finder, BindAlipayActivity target, Object source) {
    return new BindAlipayActivity_ViewBinding<>(target, finder, source);
  }
}
