/*
 * Creates the binding object for a server-list row holder and returns it as the Unbinder that will
 * later clear the holder's view fields.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetServerRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<GameDetServerRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GameDetServerRecyAdapter.ViewHolder target, Object source) {
    return new GameDetServerRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
