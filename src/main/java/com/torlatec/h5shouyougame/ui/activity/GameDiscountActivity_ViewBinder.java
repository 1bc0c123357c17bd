/*
 * Binding entry for GameDiscountActivity: bind returns a new GameDiscountActivity_ViewBinding
 * built from the finder, activity and source, as the Unbinder the caller keeps.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class GameDiscountActivity_ViewBinder implements ViewBinder<GameDiscountActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDiscountActivity target, Object source) {
    return new GameDiscountActivity_ViewBinding<>(target, finder, source);
  }
}
