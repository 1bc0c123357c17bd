/*
 * Binds a group row holder of the gift list by handing the finder, the holder and the source view
 * to a new group binding object.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftAdapter$GroupViewHolder_ViewBinder
    implements ViewBinder<HomeGiftAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftAdapter.GroupViewHolder target, Object source) {
    return new HomeGiftAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
