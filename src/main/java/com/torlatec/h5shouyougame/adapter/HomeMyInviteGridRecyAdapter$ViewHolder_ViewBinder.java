/*
 * Factory that Butter Knife uses for a HomeMyInviteGridRecyAdapter view holder; bind creates the
 * binding object, which fills the holder's view fields from source and returns itself as the
 * unbinder.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public final class HomeMyInviteGridRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeMyInviteGridRecyAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, HomeMyInviteGridRecyAdapter.ViewHolder target, Object source) {
    return new HomeMyInviteGridRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
