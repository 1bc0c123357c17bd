/*
 * Entry point for binding PersonalCenter: bind builds a PersonalCenter_ViewBinding and returns it
 * as the Unbinder the caller keeps.
 */
package com.torlatec.h5shouyougame.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCenter_ViewBinder implements ViewBinder<PersonalCenter> {
  @Override
  public Unbinder bind(Finder finder, PersonalCenter target, Object source) {
    return new PersonalCenter_ViewBinding<>(target, finder, source);
  }
}
