/*
 * Butter Knife entry point for MyGameActivity: it creates the binding object, whose constructor
 * does every lookup and click hookup.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGameActivity_ViewBinder implements ViewBinder<MyGameActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGameActivity target, Object source) {
    return new MyGameActivity_ViewBinding<>(target, finder, source);
  }
}
