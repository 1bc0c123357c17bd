/*
 * Implements ViewBinder for CallServerDialog by passing the finder, the dialog and the source
 * straight to a new CallServerDialog_ViewBinding, which does all lookups and wiring and is
 * returned as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CallServerDialog_ViewBinder implements ViewBinder<CallServerDialog> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull CallServerDialog target, @Nullable Object source) {
    return new CallServerDialog_ViewBinding<>(target, finder, source);
  }
}
