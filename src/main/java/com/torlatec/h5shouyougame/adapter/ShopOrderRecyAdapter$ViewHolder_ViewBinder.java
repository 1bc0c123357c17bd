/*
 * Hands a virtual-goods order row holder to its binding class, which looks up its five views and
 * returns the object that clears them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopOrderRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopOrderRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopOrderRecyAdapter.ViewHolder target, Object source) {
    return new ShopOrderRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
