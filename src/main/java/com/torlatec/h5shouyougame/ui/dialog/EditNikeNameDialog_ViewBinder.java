/*
 * Implements ViewBinder for EditNikeNameDialog by handing the finder, dialog and source to a new
 * EditNikeNameDialog_ViewBinding, which does the binding and is returned as the Unbinder.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditNikeNameDialog_ViewBinder implements ViewBinder<EditNikeNameDialog> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull EditNikeNameDialog target, @Nullable Object source) {
    return new EditNikeNameDialog_ViewBinding<>(target, finder, source);
  }
}
