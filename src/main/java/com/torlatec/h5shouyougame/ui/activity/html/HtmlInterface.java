/*
 * Lists the calls a page's script may make into the activity through the WebView bridge; BaseHtml
 * repeats the JavascriptInterface mark on each override because Java does not inherit method
 * annotations from an interface.
 */
package com.torlatec.h5shouyougame.ui.activity.html;

import android.webkit.JavascriptInterface;

public interface HtmlInterface {
    @JavascriptInterface
    void appLogin();
    @JavascriptInterface
    String getToken();
    @JavascriptInterface
    String getInviteCode();
    @JavascriptInterface
    void aliPay(String value);
    @JavascriptInterface
    void shareQ(String value);
    @JavascriptInterface
    void shareF(String value);
    @JavascriptInterface
    void txCash();
    @JavascriptInterface
    void doClose();
    @JavascriptInterface
    void openQQ(String value);
    @JavascriptInterface
    boolean setCopyValue(String value);
    @JavascriptInterface
    void downApk(String value);
    @JavascriptInterface
    void goPage(String value);
    @JavascriptInterface
    void getBack();
}
