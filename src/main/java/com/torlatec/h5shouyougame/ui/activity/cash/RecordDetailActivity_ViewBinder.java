/*
 * Creates the RecordDetailActivity_ViewBinding that fills a target's views from source, and
 * returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordDetailActivity_ViewBinder implements ViewBinder<RecordDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RecordDetailActivity target, Object source) {
    return new RecordDetailActivity_ViewBinding<>(target, finder, source);
  }
}
