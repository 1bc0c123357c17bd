/*
 * Gives ButterKnife the binding for GameCollectFragment by building a
 * GameCollectFragment_ViewBinding from the target, finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameCollectFragment_ViewBinder implements ViewBinder<GameCollectFragment> {
  @Override
  public Unbinder bind(Finder finder, GameCollectFragment target, Object source) {
    return new GameCollectFragment_ViewBinding<>(target, finder, source);
  }
}
