/*
 * Gives ButterKnife a ViewBinder for HomeStoreScoreRecordActivity. bind creates the binding that
 * wires the views and returns it as the Unbinder that later releases them.
 */
package com.torlatec.h5shouyougame.activity.five;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeStoreScoreRecordActivity_ViewBinder implements ViewBinder<HomeStoreScoreRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeStoreScoreRecordActivity target, Object source) {
    return new HomeStoreScoreRecordActivity_ViewBinding<>(target, finder, source);
  }
}
