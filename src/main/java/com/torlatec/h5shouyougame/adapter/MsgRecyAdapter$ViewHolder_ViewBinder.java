/*
 * Factory Butter Knife calls to bind a MsgRecyAdapter view holder; it returns the binding that
 * fills tvName, tvTime and tvMsg and can clear them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public final class MsgRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<MsgRecyAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, MsgRecyAdapter.ViewHolder target, Object source) {
    return new MsgRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
