/*
 * ButterKnife ViewBinder that creates a RecordDetailItemHolder_ViewBinding for the target and
 * returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecordDetailItemHolder_ViewBinder implements ViewBinder<RecordDetailItemHolder> {
  @Override public Unbinder bind(Finder finder, RecordDetailItemHolder target, Object source) {
    return new RecordDetailItemHolder_ViewBinding<>(target, finder, source);
  }
}
