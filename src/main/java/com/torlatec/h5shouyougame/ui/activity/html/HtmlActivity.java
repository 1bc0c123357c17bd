/*
 * Shows a web page full screen in a WebView, taking the address and an optional bar title from the
 * "URL" and "TITLE" intent extras. initData configures the WebView, exposes this activity to page
 * script under the name hz, starts loading and shows a loading dialog that the client's
 * page-finished or error callback dismisses. The WebViewClient routes each link by scheme and
 * keeps mReferer as the last http or https address, while the chrome client mirrors page titles
 * into the action bar. A failed load shows the empty-state widget, whose click, like the action
 * bar's event, resumes the WebView and reloads it.
 */
package com.torlatec.h5shouyougame.ui.activity.html;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Constant;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.widget.ActionBar;
import com.torlatec.h5shouyougame.widget.EmptyWidget;

import java.util.HashMap;
import java.util.Map;

public class HtmlActivity extends BaseHtml {
    @BindView(R.id.id_actionBar)
    ActionBar mActionBar;
    @BindView(R.id.id_noDataWidget)
    EmptyWidget mNoDataWidget;
    private String mUrl="";
    private String mTitle;
    /**
     * Address sent as the Referer header with the next http or https link; it starts as the intent
     * URL and then follows each such link.
     */
    private String mReferer="";
    private String mAliAccount;
    /**
     * Name under which page script reaches this activity's bridge methods, as in hz.getBack().
     */
    private static final String JS_HZ="hz";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.activity_html);
            // Must run before initData, because binding is what fills mActionBar and mWebView;
            // without it initData would meet null fields and end in its catch block.
            ButterKnife.bind(this);
            initData();
            initEvent();
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        try{
            Aria.download(this).register();
            mUrl=getIntent().getStringExtra("URL");
            mTitle=getIntent().getStringExtra("TITLE");
            // The bar is shown only when a title was passed; a page title arriving later changes
            // its text but never makes a hidden bar visible again.
            if(!TextUtils.isEmpty(mTitle)){
                mActionBar.setVisibility(View.VISIBLE);
                mActionBar.setActionBarTextView(mTitle);
            }else{
                mActionBar.setVisibility(View.GONE);
            }
            mWebView.setDrawingCacheEnabled(true);
            WebSettings mWebSettings=mWebView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setAllowFileAccess(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setLoadWithOverviewMode(true);
            mWebSettings.setDomStorageEnabled(true);
            // Every load goes to the network instead of the HTTP cache, and the application cache
            // is switched off as well.
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebSettings.setDefaultTextEncodingName("UTF-8");
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            mWebSettings.setAllowContentAccess(true);
            mWebSettings.setAppCacheEnabled(false);
            mWebSettings.setBuiltInZoomControls(false);
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setLoadsImagesAutomatically(true);
            mWebSettings.setAllowFileAccess(true);
            // Seeds the Referer with the starting page, so the first link followed reports it.
            mReferer=mUrl;
            // The mixed-content setting exists only from API 21, so older versions keep their
            // default handling.
            if (Build.VERSION.SDK_INT >= 21) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // Registered before the first load so the starting page already sees the hz object.
            mWebView.addJavascriptInterface(this, JS_HZ);
            mWebView.loadUrl(mUrl);
            mWebView.setWebViewClient(new H5WebViewClient());
            mWebView.setWebChromeClient(new H5WebChromeClient());
            // Stays up until onPageFinished or onReceivedError in H5WebViewClient dismisses it.
            MCUtils.ShowLoadDialog(this);
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        try{
            mActionBar.setmListener(new EventListener() {
                @Override
                public void listener(String... value) {
                    try{
                        // Only an event whose first value equals Constant.skip refreshes the page;
                        // a null or empty event is ignored. Resuming the WebView and its timers
                        // before reload restarts a view that may have been paused.
                        if(value!=null&&value.length>0&&value[0].equals(Constant.skip)&&mWebView!=null){
                            mWebView.onResume();
                            mWebView.resumeTimers();
                            mWebView.reload();
                        }
                    }catch (Exception e){
                        Tools.getInstance().printLog(e);
                    }

                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Rescales the metrics so 360 layout units span the screen width; on a screen 1080 pixels
        // wide one unit comes out at 3 pixels. Every resource lookup in this activity passes
        // through here.
        return AdaptScreenUtils.adaptWidth(resources, 360);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            if(mWebView!=null){
                // Passing true drops the disk cache as well as the in-memory one, and the back
                // history is cleared too.
                mWebView.clearCache(true);
                mWebView.clearHistory();
            }
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }

    private class H5WebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            try{
                // Hides the error widget at the start of each load, so a retry that begins loading
                // removes it again.
                mNoDataWidget.setVisibility(View.GONE);
            }catch (Exception e){

            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells WebView the app took over this navigation; false lets WebView
            // load the URL itself, which is also what happens when anything below throws.
            boolean ret=false;
            try{
                Uri mUrl=Uri.parse(url);
                String scheme=mUrl.getScheme();
                // A URL without a scheme gives null here, and the resulting exception leaves ret
                // false. Example: following a link from page A to an https page B loads B with
                // Referer A, and B then becomes the referer for the next link.
                if(scheme.equals("http")||scheme.equals("https")){
                    Map<String,String> headers=new HashMap<>();
                    headers.put("Referer", mReferer);
                    view.loadUrl(url,headers);
                    mReferer=url;
                    ret=true;
                }else{
                    // alipays and weixin links are handed to whichever app takes them through
                    // ACTION_VIEW; if startActivity throws, ret stays false and WebView is left to
                    // load the URL.
                    if(scheme.equals("alipays")||scheme.equals("weixin")){
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("" + url));
                        startActivity(intent);
                        ret=true;
                    }else{
                        // Any other scheme loads in this WebView without a Referer header.
                        view.loadUrl(url);
                        ret=true;
                    }
                }
            }catch (Exception e){
               e.printStackTrace();
            }
            return ret;
        }
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            MCUtils.DissLoadDialog();

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            try{
                MCUtils.DissLoadDialog();
                // A fresh retry listener is attached on each error; its click resumes and reloads
                // the WebView the same way the action bar event does.
                mNoDataWidget.setVisibility(View.VISIBLE);
                mNoDataWidget.setNodateOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try{
                            if(mWebView!=null){
                                mWebView.onResume();
                                mWebView.resumeTimers();
                                mWebView.reload();
                            }
                        }catch (Exception e){
                            Tools.getInstance().printLog(e);
                        }
                    }
                });
            }catch (Exception e){

            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Refuse pages whose certificate fails validation
            handler.cancel();
        }
    }
    private class H5WebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try{
                // An empty title, or one containing "fire", hides the bar; any other title
                // replaces the bar text.
                if(TextUtils.isEmpty(title)||title.contains("fire")){
                    mActionBar.setVisibility(View.GONE);
                }else{
                    mActionBar.setActionBarTextView(title);
                }
            }catch (Exception e){
                Tools.getInstance().printLog(e);
            }
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
        @Override
        public boolean onJsConfirm(WebView view, String urlString, String message, JsResult result) {
            // Returning false leaves confirm dialogs to the WebView's default handling.
            super.onJsConfirm(view, urlString, message, result);
            return false;
        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            super.onJsAlert(view, url, message, result);
            // The alert is confirmed at once, so the script waiting on it can continue.
            result.confirm();
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            super.onJsPrompt(view, url, message, defaultValue, result);
            // Prompts likewise fall back to the WebView's default handling.
            return false;
        }
    }
}
