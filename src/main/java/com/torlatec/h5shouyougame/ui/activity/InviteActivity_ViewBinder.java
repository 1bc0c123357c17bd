/*
 * Builds an InviteActivity_ViewBinding for the target; that constructor finds the views and wires
 * clicks, and the returned Unbinder undoes it.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteActivity_ViewBinder implements ViewBinder<InviteActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteActivity target, Object source) {
    return new InviteActivity_ViewBinding<>(target, finder, source);
  }
}
