/*
 * Implements ViewBinder for ExchangeOkDialog by handing the finder, dialog and source to a new
 * ExchangeOkDialog_ViewBinding, which is returned as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeOkDialog_ViewBinder implements ViewBinder<ExchangeOkDialog> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull ExchangeOkDialog target, @Nullable Object source) {
    return new ExchangeOkDialog_ViewBinding<>(target, finder, source);
  }
}
