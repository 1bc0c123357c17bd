/*
 * Gives ButterKnife a binder for AddressListActivity: bind builds an
 * AddressListActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListActivity_ViewBinder implements ViewBinder<AddressListActivity> {
  @Override public Unbinder bind(Finder finder, AddressListActivity target, Object source) {
    return new AddressListActivity_ViewBinding<>(target, finder, source);
  }
}
