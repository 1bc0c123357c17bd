/*
 * Dialog that shows the dialog_loading layout in the given theme and cannot be closed by touching
 * outside it.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.torlatec.h5shouyougame.R;

/**
 * 加载中对话框（MCUtils.ShowLoadDialog / DissLoadDialog）
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Only outside taps are ignored; the back key still cancels it unless the caller also
        // calls setCancelable(false).
        setCanceledOnTouchOutside(false);
    }
}
