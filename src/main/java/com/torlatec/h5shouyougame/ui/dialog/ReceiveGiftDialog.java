/*
 * Behaves exactly like ExchangeVirtualDialog, passing the activity, theme and code straight to its
 * constructor.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Activity;

/**
 * 礼包领取成功：显示礼包码，可复制（与虚拟商品兑换成功的激活码框相同）
 */
public class ReceiveGiftDialog extends ExchangeVirtualDialog {

    public ReceiveGiftDialog(Activity activity, int resid, String code) {
        super(activity, resid, code);
    }
}
