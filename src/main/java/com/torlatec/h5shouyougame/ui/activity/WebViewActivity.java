/*
 * Shows a web page in a Tencent X5 WebView and lets the page's script call back into the app.
 * onCreate reads a url and a type flag from the launching Intent, appends the user's token for
 * type 1, and chooses the status bar image. WebViewSetting then configures the view, installs the
 * page and chrome clients and the JavaScript bridge, and loads the url. The loading dialog opened
 * at start is closed when the page finishes or fails. Through the bridge, the page can close the
 * screen, start a check-in request whose result is passed back to its signCallback function, and
 * open the exchange, login or invite screens. WeChat pay and Alipay links are handed to the
 * external apps.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.widget.ActionBar;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tx_webview)
    WebView txWebview;
    @BindView(R.id.id_actionBar)
    ActionBar mActionBar;

    //链接地址
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already false while the base class's onCreate
        // runs.
        isHideTask = false;
        super.onCreate(savedInstanceState);
        // Any exception inside this block is only logged, so every step after the one that failed
        // is skipped, including loading the page.
        try {
            setContentView(R.layout.act_webview);
            ButterKnife.bind(this);
            // Opened before loading starts; ViewClient closes it in onPageFinished or
            // onReceivedError.
            MCUtils.ShowLoadDialog(this);
            //获取传参
            Intent intent = getIntent();
            // type defaults to 0 when the extra is absent, which gives the plain url and the
            // invite status bar image.
            url = intent.getStringExtra("url");
            int type = intent.getIntExtra("type", 0);
            if (type == 1) {
                // The token is joined with "?", so the passed url is expected to have no query
                // yet, for example "task" with token "abc" becomes "task?token=abc".
                url += ("?token=" + SQLiteDbHelper.getUser().token);
            }
            WebViewSetting();
            //设置状态栏背景
            if (type == 1) {
                setNagtiveBar(R.mipmap.task_bar_bg_banner);
            } else {
                setNagtiveBar(R.mipmap.invite_bar_bg);
            }
        } catch (Exception exc) {
            Tools.getInstance().printLog(exc);
        }
    }


    @Override
    public Resources getResources() {
        // Rescales the display metrics so the screen width counts as 360 units, which makes
        // dimension values follow the width of the layout design.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
    }


    /**
     * Every setting and both clients are installed before loadUrl at the end, so the first page
     * load already reports to ViewClient and can close the loading dialog.
     */
    private void WebViewSetting() {
        //获取Web 配置
        WebSettings webSettings = txWebview.getSettings();
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        //设置缓冲
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持JS
        webSettings.setJavaScriptEnabled(true);
        //开启内容权限
        webSettings.setAllowContentAccess(true);
        //开启文件操作
        webSettings.setAllowFileAccess(true);
        // File access stays on, but scripts on file: pages can reach neither other file URLs nor
        // other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCachePath(getCacheDir().toString());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationDatabasePath(getFilesDir().toString());
        //设置需要显示放大缩小按钮
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置字符集
        webSettings.setDefaultTextEncodingName("UTF-8");
        //H5使用的浏览器客户端标识
        webSettings.getUserAgentString();
        // ViewClient handles page events and link routing, and H5WebChromeClient handles the
        // page's JavaScript dialogs.
        txWebview.setWebViewClient(new ViewClient());
        txWebview.setWebChromeClient(new H5WebChromeClient());
        //是否显示横向滚动条
        txWebview.setHorizontalScrollBarEnabled(false);
        //是否显示纵向滚动条
        txWebview.setVerticalScrollBarEnabled(false);
        //是否启动滚动条渐隐
        txWebview.setScrollbarFadingEnabled(true);
        //挂载相关接口
        txWebview.addJavascriptInterface(new JsInterface(), "mengchuang");
        //设置是否自动加载图片
        if (Build.VERSION.SDK_INT >= 19) {
            // Images load automatically only from API 19 up; on older devices they are not fetched
            // automatically.
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Loads the url built in onCreate, with the token already added for type 1.
        txWebview.loadUrl(url);
    }

    /**
     * 定义与h5交互的接口
     */
    class JsInterface {

        //WEBVIEW 退出
        @JavascriptInterface
        public void finish() {
            // Page script reaches these methods through the object registered as "mengchuang", and
            // this one closes the activity.
            WebViewActivity.this.finish();
        }

        //签到

        /**
         * 定义接口的所有方法都要加上@JavascriptInterface注解，
         * 否则，在JellyBean及之后的版本，是无法把方法暴露给JavaScript调用
         */
        @JavascriptInterface
        public void Sign() {
            // Posts the check-in request tagged with this bridge object. The outcome goes back to
            // the page only through signCallback, with 1 on success and 0 on error.
            OkGo.<McResponse<ArrayList>>post(HttpCom.USER_SIGN)
                    .tag(this)
                    .execute(new JsonCallback<McResponse<ArrayList>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList>> response) {
                            ArrayList data = response.body().data;
                            // The response data is read, but success sends only the code 1, which
                            // runs javascript:signCallback(1) in the page.
                            signCallback(1);
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList>> response) {
                            // The page always gets 0 on failure, while a log line and a toast
                            // appear only when the response carries an exception.
                            signCallback(0);
                            if (response.getException() != null) {
                                MCLog.e("签到失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void goShop() {
            // Both bridge names lead to the same exchange flow.
            goExchangePtb();
        }

        @JavascriptInterface
        public void goExchangePtb() {
            try {
                // Without a stored user the login screen opens instead, and this code does not
                // continue to the exchange screen after login.
                if (SQLiteDbHelper.getUser() == null) {
                    //跳转到登录界面
                    startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
                    return;
                }
                //前往兑换页面
                Tools.getInstance().intoIntent(WebViewActivity.this, ExchangePTBActivity.class);
            } catch (Exception exc) {
                Tools.getInstance().printLog(exc);
            }
        }

        @JavascriptInterface
        public void share() {
            // Opens the invite screen with no login check, unlike goExchangePtb.
            startActivity(new Intent(WebViewActivity.this, InviteFriendActivity.class));
        }
    }

    //签到的回调
    public void signCallback(int code) {
        //调用js中的签到回调
        txWebview.loadUrl("javascript:signCallback(" + code + ");");
    }

    /**
     * The title and progress callbacks only defer to the default behaviour; the dialog callbacks
     * below decide how the page's JavaScript dialogs end.
     */
    private class H5WebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        //拦截JS的确认框
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            super.onJsConfirm(view, url, message, result);
            // Returning false leaves the confirm dialog to the WebView's default handling.
            return false;
        }

        //拦截JS的警告框
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            super.onJsAlert(view, url, message, result);
            // The alert is confirmed at once, so page script waiting on it continues without user
            // input.
            result.confirm();
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            // The prompt message arrives as message, and returning false leaves the prompt to the
            // default handling.
            super.onJsPrompt(view, url, message, defaultValue, result);
            //message 为内容
            return false;
        }
    }

    /**
     * Closes the loading dialog when loading ends, logs load errors, refuses pages with SSL errors
     * and sends payment links out of the WebView.
     */
    class ViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Closes the dialog that onCreate opened before loading began.
            MCUtils.DissLoadDialog();
        }

        //加载错误
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            MCLog.e("WebView", "页面加载错误onReceivedError：" + description + "  CODE:" + errorCode + "链接：" + failingUrl);
            // Also closes the dialog on a load error, since onPageFinished may not run for a
            // failed page.
            MCUtils.DissLoadDialog();
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load, so the page is never shown past the certificate
            // problem.
            handler.cancel();
        }

        /**
         * @param view
         * @param url  当前加载地址
         * @return true 自己处理点击事件 false 由WebView继续加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //当前加载URL
            String urlString = url;
            // Returning true means the app handled the link itself, and returning false lets the
            // WebView keep loading it.
            MCLog.e("当前加载链接", "shouldOverrideUrlLoading-url=" + urlString);
            // WeChat pay links must start with this prefix and are sent to the system as
            // ACTION_VIEW; if no app can open them, the exception is only logged.
            if (url.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlString));
                    WebViewActivity.this.startActivity(intent);
                } catch (Exception e) {
                    Log.e("吊起微信客户端支付异常：", e.toString());
                }
                // Returns true even when launching failed, so the WebView never tries to load the
                // pay scheme itself.
                return true;
            } else if (urlString.contains("alipays://platformapi")) {
                try {
                    // Alipay links are matched by contains rather than by prefix, so the scheme
                    // can appear anywhere in the url.
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                    WebViewActivity.this.startActivity(alipayIntent);
                } catch (Exception e) {
                    Log.e("吊起支付宝客户端支付异常：", e.toString());
                }
                return true;
            }
            // Any other url goes to the default handling, which keeps loading it inside the
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
