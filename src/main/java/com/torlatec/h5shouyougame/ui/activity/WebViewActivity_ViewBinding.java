/*
 * Fills WebViewActivity's WebView and ActionBar fields from the layout and clears them again in
 * unbind. Finder throws if either view is missing or has the wrong type.
 */
package com.torlatec.h5shouyougame.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.widget.ActionBar;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.txWebview = finder.findRequiredViewAsType(source, R.id.tx_webview, "field 'txWebview'", WebView.class);
        target.mActionBar = finder.findRequiredViewAsType(source, R.id.id_actionBar, "field 'mActionBar'", ActionBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txWebview = null;
        target.mActionBar = null;

        this.target = null;
    }
}
