/*
 * Creates the view binding for a GameFanLiFragment; the Unbinder it returns releases those
 * bindings later.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameFanLiFragment_ViewBinder implements ViewBinder<GameFanLiFragment> {
  @Override
  public Unbinder bind(Finder finder, GameFanLiFragment target, Object source) {
    return new GameFanLiFragment_ViewBinding<>(target, finder, source);
  }
}
