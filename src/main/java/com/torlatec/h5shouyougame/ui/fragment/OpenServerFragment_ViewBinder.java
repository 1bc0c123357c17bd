/*
 * Returns an OpenServerFragment_ViewBinding, which fills OpenServerFragment's four view fields and
 * clears them again on unbind.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OpenServerFragment_ViewBinder implements ViewBinder<OpenServerFragment> {
  @Override
  public Unbinder bind(Finder finder, OpenServerFragment target, Object source) {
    return new OpenServerFragment_ViewBinding<>(target, finder, source);
  }
}
