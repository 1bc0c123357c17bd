/*
 * Binding entry for GameDetActivity: bind creates a GameDetActivity_ViewBinding, which wires the
 * fields and click handlers at once, and returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class GameDetActivity_ViewBinder implements ViewBinder<GameDetActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetActivity target, Object source) {
    return new GameDetActivity_ViewBinding<>(target, finder, source);
  }
}
