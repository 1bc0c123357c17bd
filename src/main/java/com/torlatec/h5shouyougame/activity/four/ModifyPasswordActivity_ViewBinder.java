/*
 * Butter Knife entry point for ModifyPasswordActivity: bind hands finder, target and source to a
 * new ModifyPasswordActivity_ViewBinding.
 */
package com.torlatec.h5shouyougame.activity.four;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordActivity_ViewBinder
    implements ViewBinder<ModifyPasswordActivity> {
  @Override public Unbinder bind(final Finder finder, final ModifyPasswordActivity target,
      Object source) {
    // The binding object does the lookups in its constructor and is also what the caller later
    // unbinds.
    return new ModifyPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
