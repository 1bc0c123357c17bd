/*
 * Fills the activity's three bound view fields by looking up their ids in the source, and clears
 * them again on unbind.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.tencent.smtt.sdk.WebView;

public class LoadH5GameActivity_ViewBinding<T extends LoadH5GameActivity> implements Unbinder {
  protected T target;

  public LoadH5GameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txWebview = finder.findRequiredViewAsType(source, R.id.tx_webview, "field 'txWebview'", WebView.class);
    target.rlMain = finder.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    target.mView = finder.findRequiredView(source, R.id.m_view, "field 'mView'");
  }

  @Override public void unbind() {
    T target = this.target;
    // Since target is nulled at the end of the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txWebview = null;
    target.rlMain = null;
    target.mView = null;

    this.target = null;
  }
}
