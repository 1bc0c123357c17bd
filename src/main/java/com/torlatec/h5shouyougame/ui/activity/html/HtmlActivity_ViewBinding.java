/*
 * Fills an HtmlActivity's action bar, WebView and empty-state fields with views found by id in its
 * layout, and sets them back to null on unbind; the activity's setup code relies on these fields
 * being filled first.
 */
package com.torlatec.h5shouyougame.ui.activity.html;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.widget.ActionBar;
import com.torlatec.h5shouyougame.widget.EmptyWidget;

public class HtmlActivity_ViewBinding<T extends HtmlActivity> implements Unbinder {
  protected T target;

  public HtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view, or one of another type, fails with an exception
    // instead of leaving the field null.
    target.mActionBar = finder.findRequiredViewAsType(source, R.id.id_actionBar, "field 'mActionBar'", ActionBar.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.id_webView, "field 'mWebView'", WebView.class);
    target.mNoDataWidget = finder.findRequiredViewAsType(source, R.id.id_noDataWidget, "field 'mNoDataWidget'", EmptyWidget.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mActionBar = null;
    target.mWebView = null;
    target.mNoDataWidget = null;

    this.target = null;
  }
}
