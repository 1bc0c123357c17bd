/*
 * Dialog whose view setup is handed to an AlertController created with it. Builder gathers the
 * layout id, texts and click listeners keyed by view id into AlertParams. create builds the
 * dialog, applies those params to its controller, then sets cancel behaviour and listeners. After
 * that, setOnClickListener and getView go straight to the controller.
 */
package com.torlatec.h5shouyougame.ui.dialogcontroll;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.torlatec.h5shouyougame.R;

/**
 * 可配置的对话框：Builder 收集布局、文本、点击事件，create() 时交给 AlertController 设置
 */
public class AlertDialog extends Dialog {

    private AlertController mAlert;

    public AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The controller is built in the constructor with this dialog's window, so it exists
        // before Builder.create applies the params.
        mAlert = new AlertController(this, getWindow());
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        mAlert.setOnClickListener(viewId, listener);
    }

    public <T extends View> T getView(int viewId) {
        return mAlert.getView(viewId);
    }

    public static class Builder {

        /**
         * One params object per Builder; every setter writes into it and returns the builder so
         * calls can be chained.
         */
        private final AlertController.AlertParams P;

        public Builder(Context context) {
            // Every dialog made by a Builder uses the MyDialogStyle theme.
            P = new AlertController.AlertParams(context, R.style.MyDialogStyle);
        }

        public Builder setContentView(int layoutId) {
            P.mViewLayoutResId = layoutId;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            P.mTextArray.put(viewId, text);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            P.mClickArray.put(viewId, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext, P.mThemeResId);
            // The collected layout, texts and listeners go to the new dialog's controller before
            // it is ever shown.
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            // Outside taps cancel only when the dialog is cancelable. Otherwise the Dialog's own
            // outside-touch setting is left unchanged.
            if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Cancel and dismiss listeners are set even when null, but the key listener only when
            // one was given.
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            // Builds and shows in one step and returns the dialog so the caller can dismiss it
            // later.
            dialog.show();
            return dialog;
        }
    }
}
