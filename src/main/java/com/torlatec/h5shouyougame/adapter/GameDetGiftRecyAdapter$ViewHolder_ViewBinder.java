/*
 * Creates the binding object for a gift-list row holder and returns it as the Unbinder that will
 * later clear the holder's view fields.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetGiftRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<GameDetGiftRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDetGiftRecyAdapter.ViewHolder target, Object source) {
    return new GameDetGiftRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
