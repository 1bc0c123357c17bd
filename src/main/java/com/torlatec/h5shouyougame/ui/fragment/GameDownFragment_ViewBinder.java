/*
 * Gives ButterKnife the binding for GameDownFragment by building GameDownFragment_ViewBinding from
 * the target, finder and source.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDownFragment_ViewBinder implements ViewBinder<GameDownFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDownFragment target, Object source) {
    return new GameDownFragment_ViewBinding<>(target, finder, source);
  }
}
