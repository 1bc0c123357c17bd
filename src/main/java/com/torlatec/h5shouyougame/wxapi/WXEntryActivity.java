/*
 * Receives the WeChat SDK's callbacks. Each intent, whether at creation or later, goes to an
 * IWXAPI made for ThirdConfig.WX_APP_ID, which calls onResp back with this activity as handler. A
 * successful login response is packed into a ThirdLoginBean and posted on the bus as
 * "Login_wx_ok". A failed one calls MCUtils.DissLoadDialog and shows a message. Every response
 * ends by finishing the activity.
 */
package com.torlatec.h5shouyougame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlatec.h5shouyougame.bean.ThirdLoginBean;
import com.torlatec.h5shouyougame.third.ThirdConfig;
import com.torlatec.h5shouyougame.tools.MCUtils;

/**
 * 微信登录、分享的回调页：登录授权成功后发 "Login_wx_ok"
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ThirdConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ThirdLoginBean bean = new ThirdLoginBean();
                bean.token = ((SendAuth.Resp) resp).code;
                bean.id = resp.openId;
                BusUtils.post("Login_wx_ok", bean);
            } else {
                MCUtils.DissLoadDialog();
                // A cancel by the user gets the "login cancelled" text, and every other non-OK
                // code gets "WeChat login failed".
                MCUtils.TS(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消登录" : "微信登录失败");
            }
        }
        finish();
    }
}
