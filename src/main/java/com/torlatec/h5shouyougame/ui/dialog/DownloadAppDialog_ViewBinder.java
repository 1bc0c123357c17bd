/*
 * Implements ViewBinder for DownloadAppDialog by building a DownloadAppDialog_ViewBinding from the
 * finder, dialog and source, which performs all lookups and is returned as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadAppDialog_ViewBinder implements ViewBinder<DownloadAppDialog> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull DownloadAppDialog target, @Nullable Object source) {
    return new DownloadAppDialog_ViewBinding<>(target, finder, source);
  }
}
