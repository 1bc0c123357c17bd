/*
 * Share popup: the four share targets go to the caller's listener, which must dismiss if needed;
 * the cancel item only dismisses.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.app.Activity;
import android.view.View;

import com.torlatec.h5shouyougame.R;

/**
 * 底部分享弹窗：QQ、QQ空间、微信、朋友圈 / 取消
 */
public class SharePopupWindow extends BottomPopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context, R.layout.pop_share, R.id.btn_share_cancel, itemsOnClick,
                R.id.btn_qq, R.id.btn_kongjian, R.id.btn_weixin, R.id.btn_pengyouquan);
    }
}
