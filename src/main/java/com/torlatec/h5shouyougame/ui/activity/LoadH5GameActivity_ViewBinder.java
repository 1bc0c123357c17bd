/*
 * Binds LoadH5GameActivity's views by handing the finder, target and source to a new
 * LoadH5GameActivity_ViewBinding.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoadH5GameActivity_ViewBinder implements ViewBinder<LoadH5GameActivity> {
  @Override
  public Unbinder bind(Finder finder, LoadH5GameActivity target, Object source) {
    return new LoadH5GameActivity_ViewBinding<>(target, finder, source);
  }
}
