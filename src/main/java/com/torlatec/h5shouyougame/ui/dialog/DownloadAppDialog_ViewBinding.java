/*
 * Binds DownloadAppDialog's six views. The constructor looks up each id in source, checks its type
 * and stores it on the dialog, and throws if a view is missing or of another type. No listeners
 * are attached, so unbind only clears the fields and then the target, and a second unbind throws.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torlatec.h5shouyougame.R;

public class DownloadAppDialog_ViewBinding<T extends DownloadAppDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DownloadAppDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout mismatch points straight at
    // the field concerned.
    target.imgTitle = finder.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.tvVersionName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvPercentage = finder.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvProgressSize = finder.findRequiredViewAsType(source, R.id.tv_progress_size, "field 'tvProgressSize'", TextView.class);
    target.tvAllSize = finder.findRequiredViewAsType(source, R.id.tv_all_size, "field 'tvAllSize'", TextView.class);
    target.gameProgressbar = finder.findRequiredViewAsType(source, R.id.game_progressbar, "field 'gameProgressbar'", RoundCornerProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgTitle = null;
    target.tvVersionName = null;
    target.tvPercentage = null;
    target.tvProgressSize = null;
    target.tvAllSize = null;
    target.gameProgressbar = null;

    // Nulling the target last makes a later unbind fail the check above instead of clearing the
    // fields again.
    this.target = null;
  }
}
