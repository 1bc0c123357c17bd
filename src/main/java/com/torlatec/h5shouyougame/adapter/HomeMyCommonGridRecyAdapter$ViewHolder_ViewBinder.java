/*
 * Binds a menu grid item holder by handing the finder, the holder and the source view to a new
 * binding object.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyCommonGridRecyAdapter$ViewHolder_ViewBinder
    implements ViewBinder<HomeMyCommonGridRecyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeMyCommonGridRecyAdapter.ViewHolder target, Object source) {
    return new HomeMyCommonGridRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
