package com.torlatec.h5shouyougame.third;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torlatec.h5shouyougame.bean.ThirdLoginBean;
import com.torlatec.h5shouyougame.tools.MCBus;
import com.torlatec.h5shouyougame.tools.MCUtils;

import org.json.JSONObject;

/**
 * QQ's answer to a sign-in (type 1: the token and openid go to LoginActivity on the bus) or to a
 * share (any other type).
 */
public class QQListener implements IUiListener {
    private final int type;

    public QQListener(int type) {
        this.type = type;
    }

    @Override
    public void onComplete(Object response) {
        if (type == 1) {
            ThirdLoginBean bean = MCUtils.getThirdLoginBean("QQ", (JSONObject) response);
            if (bean != null) BusUtils.post(MCBus.Login_qq_ok, bean);
        } else {
            MCUtils.TS("分享成功");
        }
    }

    @Override
    public void onError(UiError error) {
        MCUtils.DissLoadDialog();
        MCUtils.TS((type == 1 ? "QQ登录失败：" : "分享失败：") + error.errorMessage);
    }

    @Override
    public void onCancel() {
        MCUtils.DissLoadDialog();
        MCUtils.TS(type == 1 ? "已取消QQ登录" : "已取消分享");
    }
}
