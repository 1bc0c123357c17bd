/*
 * Factory Butter Knife uses to bind a MyGiftRecyAdapter view holder, returning the binding that
 * fills its six views and can clear them.
 */
package com.torlatec.h5shouyougame.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("InnerClassFieldHidesOuterClassField")
public final class MyGiftRecyAdapter$ViewHolder_ViewBinder implements ViewBinder<MyGiftRecyAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, MyGiftRecyAdapter.ViewHolder target, Object source) {
    return new MyGiftRecyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
