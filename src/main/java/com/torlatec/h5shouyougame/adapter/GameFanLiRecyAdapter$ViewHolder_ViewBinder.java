/*
 * Gives ButterKnife the binder for GameFanLiRecyAdapter's ViewHolder: bind creates a ViewBinding
 * that fills the holder's view fields from source.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFanLiRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<GameFanLiRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameFanLiRecyAdapter.ViewHolder target, Object source) {
    return new GameFanLiRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
