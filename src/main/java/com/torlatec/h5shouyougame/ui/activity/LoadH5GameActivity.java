/*
 * Hosts an H5 game in an X5 WebView: onCreate reads the "url" extra and configures the view, then
 * loads that URL with the promote id and the stored user's token appended, or sends the user to
 * login when no user is stored. JsInterface methods called from page script open payment (request
 * 1002) and certification (request 1001), and onActivityResult reloads the game or loads the
 * returned URL for them. A share call from script stores four strings in fields and shows a popup;
 * the popup's listener posts a message whose handler reads those fields. ViewClient hands
 * payment-scheme URLs to outside apps and cancels pages that have certificate errors.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.tools.AndroidBug54971Workaround;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.PromoteTools;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.SharePopupWindow;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class LoadH5GameActivity extends BaseActivity {
    @BindView(R.id.tx_webview)
    WebView txWebview;
    @BindView(R.id.rl_main)
    LinearLayout rlMain;
    private SharePopupWindow sharePopupWindow;
    private String url;
    private String TAG = "LoadH5GameActivity";
    /**
     * Time in ms of the last back press that showed the exit prompt; it starts at 0, so the first
     * press always prompts.
     */
    private long exitTime;
    @BindView(R.id.m_view)
    View mView;
    /**
     * The four share fields are written by shareGame on the UI thread and read later by
     * shareItemsClickHandler, so they hold the last complete set of share values.
     */
    private String shareTitle;
    private String shareMsg;
    private String shareUrl;
    private String shareIconUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            isHideTask = false;
            super.onCreate(savedInstanceState);
            setContentView(R.layout.act_load_game);
            // Binding must come before WebViewSetting, which dereferences txWebview.
            ButterKnife.bind(this);
            //获取跳转链接
            url = getIntent().getStringExtra("url");

            // This may start login and finish the activity, yet the notch check below still runs
            // afterward.
            WebViewSetting();
            try {
                // The spacer view is shown only when a notch is reported; if the check throws, the
                // error is logged and the view keeps its layout visibility.
                if (AndroidBug54971Workaround.hasNotchScreen(this)) {
                    mView.setVisibility(View.VISIBLE);
                } else {
                    mView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 配置WebView
     */
    private void WebViewSetting() {
        WebSettings webSettings = txWebview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setAppCacheEnabled(true);//开启应用程序的缓存
        // 设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);//允许使用js
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // File access stays enabled, but file URLs may not reach other files or other origins
        // through script.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCachePath(getCacheDir().toString());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationDatabasePath(getFilesDir().toString());
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        webSettings.setDefaultTextEncodingName("UTF-8");//设置文本编码
        //设置自定义UA
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; app/doubleapp");
        txWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);//开启硬件加速
        txWebview.setHorizontalScrollBarEnabled(false);//设置水平滚动条不可用
        txWebview.setVerticalScrollBarEnabled(false); //垂直滚动条不可用
        txWebview.setScrollbarFadingEnabled(true);
        // Every page loaded in this view, including later navigations, can call the JsInterface
        // methods through the global object of this name.
        txWebview.addJavascriptInterface(new JsInterface(), "mengchuang");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//默认图片加载
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }

        txWebview.setWebViewClient(new ViewClient());

        if (SQLiteDbHelper.getUser() != null) {
            // With url "G", promote id 7 and token T, this builds "G/is_app/1/pid/7/token/T".
            String currentUrl = url + "/is_app/1/pid/" + PromoteTools.getInstance().getPromoteId() + "/token/" + SQLiteDbHelper.getUser().token;
            // The log line leaves out the token segment.
            MCLog.e("加载游戏链接：", url + "/is_app/1/pid/" + PromoteTools.getInstance().getPromoteId());
            // The cookies are set for the exact URL before loading it, so the first request
            // carries them.
            setCookie(currentUrl);
            txWebview.loadUrl(currentUrl);
        } else {
            // Without a stored user nothing is loaded; login opens and this screen closes.
            startActivity(new Intent(LoadH5GameActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Builds an app_version cookie and a channel cookie, clears session cookies, then sets both
     * cookies on the given URL. If the package lookup throws, both values are still null when they
     * reach setCookie.
     */
    public void setCookie(String url) {
        String cookie = null;
        String cookie2 = null;
        try {
            cookie = "app_version=" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + ";path=/";
            cookie2 = "channel=" + PromoteTools.getInstance().getPromoteId() + ";path=/";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // createInstance has to run before CookieSyncManager.getInstance is called on the
        // pre-Lollipop path below.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);

        // Setting the cookies after the clear keeps the clear from removing these two.
        cookieManager.setCookie(url, cookie);
        cookieManager.setCookie(url, cookie2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 实名认证后加载返回链接，支付后刷新游戏
        try {
            // The request codes match those started by RealName (1001) and pay (1002); resultCode
            // is not checked, so both cases run however the child activity ended.
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        // This local variable shadows the url field, so the field keeps the launch
                        // URL.
                        String url = data.getStringExtra("url");
                        txWebview.loadUrl(url);
                    }
                    break;
                case 1002:
                    txWebview.reload();
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 按两次退出游戏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // With exitTime 0, a press at 10000 ms prompts and stores 10000; a press at 11500
            // (1500 later) finishes; a press at 13000 (3000 later) would prompt again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MCUtils.TS("再按一次退出游戏");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so it never navigates WebView history.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fullscreen and keep-screen-on are reapplied on every resume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The null check matters because onDestroy nulls the field.
        if (txWebview != null) {
            txWebview.resumeTimers();
            txWebview.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (txWebview != null) {
            txWebview.onPause();
            txWebview.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        //在关闭了Activity时，如果Webview的音乐或视频，还在播放。就必须销毁Webview才可以
        if (txWebview != null) {
            txWebview.destroy();
            // Nulling the field makes any later lifecycle null checks skip the destroyed view.
            txWebview = null;
        }
        super.onDestroy();
    }

    /**
     * Methods exposed to page script. Only shareGame switches to the UI thread; the others call
     * activity methods directly from the thread that invokes them.
     */
    class JsInterface {

        /**
         * 关闭页面
         */
        @android.webkit.JavascriptInterface
        public void finish() {
            Log.i(TAG, "js交互关闭页面");
            LoadH5GameActivity.this.finish();
        }


        /**
         * 跳支付
         */
        @android.webkit.JavascriptInterface
        public void pay() {
            Log.i(TAG, "js交互跳转支付");
            Intent i_getvalue = new Intent(LoadH5GameActivity.this, PayCenterActivity.class);
            // When this request returns, onActivityResult reloads the game page.
            startActivityForResult(i_getvalue, 1002);
        }

        /**
         * 拉起QQ聊天
         */
        @android.webkit.JavascriptInterface
        public void chatqq(String Qq) {
            Log.i(TAG, "js交互拉起QQ聊天：" + Qq);
            // The string from script is passed on unchanged.
            MCUtils.contactQQ(LoadH5GameActivity.this, Qq);
        }

        /**
         * 实名认证
         */
        @android.webkit.JavascriptInterface
        public void RealName(String url) {
            Log.i(TAG, "js交互跳转实名认证：" + url);
            Intent i_getvalue = new Intent(LoadH5GameActivity.this, CertificationActivity.class);
            i_getvalue.putExtra("url", url);
            // onActivityResult later loads whatever "url" extra the certification screen returns.
            startActivityForResult(i_getvalue, 1001);
        }

        /**
         * 商城
         */
        @android.webkit.JavascriptInterface
        public void goMall() {
            Log.i(TAG, "js交互跳转商城");
            // This posts the "GO_SHOP" tag to BusUtils subscribers before closing the game.
            BusUtils.post("GO_SHOP");
            // Inside JsInterface this unqualified call resolves to JsInterface.finish, which logs
            // the close message and then finishes the activity.
            finish();
        }

        /**
         * 分享
         */
        @android.webkit.JavascriptInterface
        public void shareGame(String title, String message, String icon, String url) {
            // The popup and toast touch views, so the work is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty argument aborts with a toast and leaves the previous share fields
                    // as they were.
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || TextUtils.isEmpty(icon) || TextUtils.isEmpty(url)) {
                        ToastUtils.showShortToast(LoadH5GameActivity.this, "分享失败,参数为空!");
                        return;
                    }
                    Log.i(TAG, "js交互分享所需参数title:" + title + ",message:" + message + ",icon:" + icon + ",url:" + url);
                    shareTitle = title;
                    shareMsg = message;
                    shareIconUrl = icon;
                    shareUrl = url;
                    // A new popup is built on each share call, and all of them use the same click
                    // listener.
                    sharePopupWindow = new SharePopupWindow(LoadH5GameActivity.this, shareItemsOnClick);
                    if (!sharePopupWindow.isShowing()) {
                        sharePopupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        }
    }

    //设置分享按钮点击事件
    private View.OnClickListener shareItemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            sharePopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_qq:
                    shareItemsClickHandler.sendEmptyMessage(1);
                    break;
                case R.id.btn_kongjian:
                    shareItemsClickHandler.sendEmptyMessage(2);
                    break;
                case R.id.btn_weixin:
                    shareItemsClickHandler.sendEmptyMessage(3);
                    break;
                case R.id.btn_pengyouquan:
                    shareItemsClickHandler.sendEmptyMessage(4);
                    break;
            }
        }
    };
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread. Codes 1 and 2 call QQShare and codes 3 and 4 call WXShare, with the last flag
     * true for the odd code and false for the even one.
     */
    Handler shareItemsClickHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ThirdUtils.QQShare(LoadH5GameActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 2:
                    ThirdUtils.QQShare(LoadH5GameActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
                case 3:
                    ThirdUtils.WXShare(LoadH5GameActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, true);
                    break;
                case 4:
                    ThirdUtils.WXShare(LoadH5GameActivity.this, shareTitle, shareMsg, shareUrl, shareIconUrl, false);
                    break;
            }
        }
    };

    /* WebView的Listener */
    class ViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // The error is only logged; the page is left as it is.
            MCLog.e("WebView", "页面加载错误onReceivedError：" + description + "  CODE:" + errorCode + "链接：" + failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            // Any certificate error cancels the load without asking the user.
            handler.cancel();// 证书错误时取消加载
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            MCLog.e("当前加载链接", "shouldOverrideUrlLoading-url=" + s);
            // The weixin scheme must start the URL, while the alipays text may appear anywhere in
            // it. Both branches return true, so the WebView never loads these URLs, even when no
            // app can open them and startActivity throws.
            if (s.startsWith("weixin://wap/pay?")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(s));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("吊起微信客户端支付异常：", e.toString());
                }
                return true;
            } else if (s.contains("alipays://platformapi")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("吊起支付宝客户端支付异常：", e.toString());
                }
                return true;
            }

            // All other URLs get the default WebViewClient handling.
            return super.shouldOverrideUrlLoading(webView, s);

        }
    }

}
