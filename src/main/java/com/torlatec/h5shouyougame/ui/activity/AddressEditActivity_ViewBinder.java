/*
 * Each bind call yields a separate binding object. All view lookups and listener setup happen in
 * that object's constructor, before bind returns to the caller.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for AddressEditActivity and returns its Unbinder.
 */
public final class AddressEditActivity_ViewBinder implements ViewBinder<AddressEditActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressEditActivity target, Object source) {
    return new AddressEditActivity_ViewBinding<>(target, finder, source);
  }
}
