/*
 * Binds a child row holder of the gift list by handing the finder, the holder and the source view
 * to a new item binding object.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftAdapter$ItemViewHolder_ViewBinder
    implements ViewBinder<HomeGiftAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftAdapter.ItemViewHolder target, Object source) {
    return new HomeGiftAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
