/*
 * Base activity that a page shown in a WebView can call back into: its public methods, marked as
 * callable from JavaScript, carry out script requests such as going back a page, closing the
 * activity or loading a payment address. A subclass must assign mWebView before script runs, since
 * several methods use it. Bridge calls arrive off the main thread, so work that touches views goes
 * to the main thread through runOnUiThread or through the message handler.
 */
package com.torlatec.h5shouyougame.ui.activity.html;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.tools.Tools;

public abstract class BaseHtml extends BaseActivity implements HtmlInterface {
    /**
     * Filled in by the subclass's view binding; getBack checks it for null before use, and aliPay
     * uses it directly.
     */
    protected WebView mWebView;
    private static int WEICHAT_COPY_KEY=20000;
    /**
     * Created while the activity is constructed, so the handler is tied to that thread and handles
     * messages there rather than on the script bridge thread.
     */
    private Handler mHandler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{
                if(msg!=null){
                    if(msg.what== WEICHAT_COPY_KEY){
                    }
                }
            }catch (Exception e){
                Tools.getInstance().printLog(e);
            }
        }
    };
    @JavascriptInterface
    public void weichatCopy(final String copyString){
        try{
            // The text travels in obj and the key in what, which is how handleMessage tells this
            // message apart from others.
            Message message=new Message();
            message.obj=copyString;
            message.what=WEICHAT_COPY_KEY;
            mHandler.sendMessage(message);
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }
    @JavascriptInterface
    public void getBack() {
        try{
            if(mWebView!=null){
                if(mWebView.canGoBack())
                    mWebView.goBack();
            }
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }

    @JavascriptInterface
    public void doClose() {
        try {
            // The guard keeps a repeated close request from script from calling finish a second
            // time.
            if(!isFinishing()){
                finish();
            }
        }catch (Exception e){

        }
    }

    @Override
    @JavascriptInterface
    public void appLogin() {

    }

    @Override
    @JavascriptInterface
    public void aliPay(final String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // WebView must be driven from the main thread, while this method runs on the
                // bridge thread; null or empty values never get this far.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every double quote is removed, so a value passed wrapped in quotes such
                        // as "\"abc\"" is loaded as abc.
                        String valueNew=value.replace("\"","");
                        mWebView.loadUrl(valueNew);
                    }
                });
            }
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    @JavascriptInterface
    public void shareQ(String value) {

    }
    @Override
    @JavascriptInterface
    public void shareF(String value) {

    }

    @Override
    @JavascriptInterface
    public String getToken() {
        return "";
    }

    @Override
    @JavascriptInterface
    public String getInviteCode() {
        return "";
    }

    @Override
    @JavascriptInterface
    public boolean setCopyValue(String value) {
        // Becomes true exactly when value is neither null nor empty; the value itself is not kept
        // here.
        boolean isLose=false;
        try{
            if( !TextUtils.isEmpty(value)){
                isLose=true;
            }
        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }
        return isLose;
    }

    @Override
    @JavascriptInterface
    public void downApk(final String downloadUrl) {
    }

    @Override
    @JavascriptInterface
    public void txCash() {

    }

    @Override
    @JavascriptInterface
    public void openQQ(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    @JavascriptInterface
    public void goPage(final String value) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
