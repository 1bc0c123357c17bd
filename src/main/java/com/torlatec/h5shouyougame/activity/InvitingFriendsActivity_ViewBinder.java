/*
 * Creates the view binding for an InvitingFriendsActivity and returns it as the Unbinder that
 * later releases it.
 */
package com.torlatec.h5shouyougame.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitingFriendsActivity_ViewBinder implements ViewBinder<InvitingFriendsActivity> {
  @Override
  public Unbinder bind(Finder finder, InvitingFriendsActivity target, Object source) {
    return new InvitingFriendsActivity_ViewBinding<>(target, finder, source);
  }
}
