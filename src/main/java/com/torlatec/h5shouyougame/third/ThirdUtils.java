package com.torlatec.h5shouyougame.third;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.torlatec.h5shouyougame.third.pay.PayParamBean;
import com.torlatec.h5shouyougame.tools.MCUtils;

/**
 * WeChat and QQ sign-in and sharing, and the payment entry points.
 */
public class ThirdUtils {
    private static Application app;
    private static IWXAPI wxApi;

    public static void init(Application application) {
        app = application;
        wxApi = WXAPIFactory.createWXAPI(application, ThirdConfig.WX_APP_ID, true);
        wxApi.registerApp(ThirdConfig.WX_APP_ID);
    }

    private static boolean wxReady() {
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            MCUtils.DissLoadDialog();
            MCUtils.TS("请先安装微信客户端");
            return false;
        }
        return true;
    }

    public static Tencent QQLogin(Activity activity, QQListener listener) {
        Tencent tencent = Tencent.createInstance(ThirdConfig.QQ_APP_ID, app);
        tencent.login(activity, "all", listener);
        return tencent;
    }

    public static void WXLogin() {
        if (!wxReady()) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        wxApi.sendReq(req);
    }

    /** Shares the page to a QQ friend (toFriend) or to Qzone. */
    public static void QQShare(Activity activity, String title, String msg, String url, String iconUrl, boolean toFriend) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", msg);
        params.putString("targetUrl", url);
        params.putString("imageUrl", iconUrl);
        Tencent tencent = Tencent.createInstance(ThirdConfig.QQ_APP_ID, app);
        if (toFriend) {
            tencent.shareToQQ(activity, params, new QQListener(2));
        } else {
            tencent.shareToQzone(activity, params, new QQListener(2));
        }
    }

    /** Shares the page to a WeChat chat (toFriend) or to Moments. */
    public static void WXShare(Activity activity, String title, String msg, String url, String iconUrl, boolean toFriend) {
        if (!wxReady()) return;
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = msg;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = toFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    /** The last order handed to a payment; no payment service is connected, so it stays unpaid. */
    public static PayParamBean lastOrder;

    /** Stand-in: no payment service is connected, so nothing is paid. */
    public static void WXPay(Activity activity, PayParamBean bean) {
        lastOrder = bean;
        MCUtils.TS("微信支付暂不可用");
    }

    /** Stand-in: no payment service is connected, so nothing is paid. */
    public static void AliPay(Activity activity, PayParamBean bean) {
        lastOrder = bean;
        MCUtils.TS("支付宝支付暂不可用");
    }
}
