/*
 * Butter Knife entry point for MyMsgActivity: it creates the binding object that fills the
 * activity's view fields.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMsgActivity_ViewBinder implements ViewBinder<MyMsgActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMsgActivity target, Object source) {
    return new MyMsgActivity_ViewBinding<>(target, finder, source);
  }
}
