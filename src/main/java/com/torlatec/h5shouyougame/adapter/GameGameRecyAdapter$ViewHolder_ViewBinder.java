/*
 * Gives ButterKnife the binder for GameGameRecyAdapter's ViewHolder: bind creates a ViewBinding
 * that fills the holder's view fields from source.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameGameRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<GameGameRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameGameRecyAdapter.ViewHolder target, Object source) {
    return new GameGameRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
