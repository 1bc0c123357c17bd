/*
 * Creates the view binding for a GameDetailShouyouActivity. The returned Unbinder is what later
 * releases those views and listeners.
 */
package com.torlatec.h5shouyougame.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetailShouyouActivity_ViewBinder implements ViewBinder<GameDetailShouyouActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetailShouyouActivity target, Object source) {
    return new GameDetailShouyouActivity_ViewBinding<>(target, finder, source);
  }
}
