/*
 * Photo-source popup: the photo and album items go to the caller's listener, and the cancel item
 * only dismisses.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.app.Activity;
import android.view.View;

import com.torlatec.h5shouyougame.R;

/**
 * 底部弹窗：拍照 / 从相册选择 / 取消
 */
public class PopupWindow_Paizhao extends BottomPopupWindow {

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        super(context, R.layout.pop_paizhao, R.id.mch_quxiao, itemsOnClick, R.id.mch_paizhao, R.id.mch_xiangce);
    }
}
