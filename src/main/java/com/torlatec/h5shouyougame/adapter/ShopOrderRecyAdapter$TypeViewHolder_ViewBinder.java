/*
 * Hands a physical-goods order row holder to its binding class, which looks up its four views and
 * returns the object that clears them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderRecyAdapter$TypeViewHolder_ViewBinder implements ViewBinder<ShopOrderRecyAdapter.TypeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopOrderRecyAdapter.TypeViewHolder target, Object source) {
    return new ShopOrderRecyAdapter$TypeViewHolder_ViewBinding<>(target, finder, source);
  }
}
