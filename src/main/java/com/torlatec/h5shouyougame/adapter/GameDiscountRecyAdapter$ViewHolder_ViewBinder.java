/*
 * Creates the binding object for a discount-game row holder and returns it as the Unbinder that
 * will later clear the holder's view fields.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDiscountRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<GameDiscountRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDiscountRecyAdapter.ViewHolder target, Object source) {
    return new GameDiscountRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
