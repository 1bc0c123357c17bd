/*
 * Factory that Butter Knife uses for a HomeMyServiceGridRecyAdapter view holder; bind returns the
 * binding that fills the holder's views from source and can later clear them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public final class HomeMyServiceGridRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeMyServiceGridRecyAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HomeMyServiceGridRecyAdapter.ViewHolder target, Object source) {
    return new HomeMyServiceGridRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
