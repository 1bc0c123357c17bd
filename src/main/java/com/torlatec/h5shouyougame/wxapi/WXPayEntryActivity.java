/*
 * Receives WeChat Pay results, which the SDK delivers as an intent to this activity. The activity
 * passes the intent to the IWXAPI handler, which calls onResp; onResp turns the response code into
 * toast text and a bus event, logs both and closes the activity. onReq ignores requests.
 */
package com.torlatec.h5shouyougame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.third.ThirdConfig;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API is created with the configured app ID before the launching intent is handled.
        // onNewIntent relies on this field already being set.
        api = WXAPIFactory.createWXAPI(this, ThirdConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent up to date when an existing instance receives
        // another result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The text starts as the failure message, so only success and user cancel replace it.
        // Every other code, unknown ones included, posts PAY_WX_FAIL and toasts the failure text;
        // for example, ERR_AUTH_DENIED posts PAY_WX_FAIL and shows 支付失败.
        String result = "支付失败";
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "支付成功";
                BusUtils.post("PAY_WX_SUCCESS");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消支付";
                BusUtils.post("PAY_WX_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                BusUtils.post("PAY_WX_FAIL");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://微信版本太低，不支持微信支付
                BusUtils.post("PAY_WX_FAIL");
                break;
            case BaseResp.ErrCode.ERR_COMM://一般错误
                BusUtils.post("PAY_WX_FAIL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://认证被否决
                BusUtils.post("PAY_WX_FAIL");
                break;
            default:
                BusUtils.post("PAY_WX_FAIL");
                break;
        }
        MCUtils.TS(result);
        MCLog.e(TAG, "微信支付状态：" + result + "\n错误码：" + resp.errCode
                + "\n错误信息：" + resp.errStr + "\n");
        //完成后一定调用该方法关闭自己
        WXPayEntryActivity.this.finish();
    }
}
