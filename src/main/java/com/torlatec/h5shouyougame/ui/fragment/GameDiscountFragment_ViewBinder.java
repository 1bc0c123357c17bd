/*
 * Gives ButterKnife the binding for GameDiscountFragment, which fills the fragment's view fields
 * from the source.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDiscountFragment_ViewBinder implements ViewBinder<GameDiscountFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDiscountFragment target, Object source) {
    return new GameDiscountFragment_ViewBinding<>(target, finder, source);
  }
}
