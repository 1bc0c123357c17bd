/*
 * Builds the app's common dialogs from layouts with the AlertDialog builder and wires each button
 * by view id. Buttons that finish an action dismiss the dialog before calling the EventListener,
 * while cancel buttons only dismiss. The only persistent effect is the first-open flag that
 * showDialogNovice writes to preferences.
 */
package com.torlatec.h5shouyougame.tools;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.ui.dialogcontroll.AlertDialog;

/**
 * 常用对话框
 */
public class DialogTools {

    /**
     * 首次打开应用的标记（MainActivity 为空时显示新手指引）
     */
    public static final String KEY_FIRST_OPEN = "frist_open_app_key";

    private static DialogTools instance;

    /**
     * Lazily created, synchronized singleton; the class keeps no other state, so every caller
     * shares one stateless instance.
     */
    public static synchronized DialogTools getInstance() {
        if (instance == null) {
            instance = new DialogTools();
        }
        return instance;
    }

    /**
     * 确认框：content 为提示内容，sure 为确认按钮文字；确认后关闭并回调 listener
     */
    public void showDialogComponent(Activity activity, String content, String sure, final EventListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setContentView(R.layout.dialog_content_view)
                .setText(R.id.id_dialogContentView, content)
                .setText(R.id.id_sureView, sure)
                .create();
        // Cancel only closes the dialog; the listener is never called on this path.
        dialog.setOnClickListener(R.id.id_cancelView, dismiss(dialog));
        dialog.setOnClickListener(R.id.id_sureView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the dialog is already closed when the listener
                // runs.
                dialog.dismiss();
                listener.listener();
            }
        });
        dialog.show();
    }

    /**
     * 选择图片来源：相册回调 (type, "change")，拍照回调 (type, "photo")
     */
    public void showOpenPictureDialog(Activity activity, final String type, final EventListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setContentView(R.layout.pop_paizhao).create();
        // One listener serves all three buttons and tells them apart by id; the cancel button
        // mch_quxiao matches neither branch, so it only dismisses.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v.getId() == R.id.mch_xiangce) {
                    listener.listener(type, "change");
                } else if (v.getId() == R.id.mch_paizhao) {
                    listener.listener(type, "photo");
                }
            }
        };
        dialog.setOnClickListener(R.id.mch_paizhao, onClick);
        dialog.setOnClickListener(R.id.mch_xiangce, onClick);
        dialog.setOnClickListener(R.id.mch_quxiao, onClick);
        dialog.show();
    }

    /**
     * 绑定 / 修改支付宝：两项都填写后回调 (账号, 真实姓名)
     */
    public void bindOrUpdateAliAccount(Activity activity, final EventListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setContentView(R.layout.dialog_bind_alipay).create();
        dialog.setOnClickListener(R.id.id_cancelView, dismiss(dialog));
        dialog.setOnClickListener(R.id.id_sureView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces counts as empty; the
                // account is checked first, and the dialog stays open with one toast until both
                // fields are filled.
                EditText account = dialog.getView(R.id.edit_alipay_account);
                EditText name = dialog.getView(R.id.edit_alipay_name);
                String accountS = account.getText().toString().trim();
                String nameS = name.getText().toString().trim();
                if (accountS.isEmpty()) {
                    MCUtils.TS("请输入支付宝账号");
                } else if (nameS.isEmpty()) {
                    MCUtils.TS("请输入真实姓名");
                } else {
                    dialog.dismiss();
                    listener.listener(accountS, nameS);
                }
            }
        });
        dialog.show();
    }

    /**
     * 新手指引：显示后记下首次打开标记，之后不再显示
     */
    public void showDialogNovice(Activity activity, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setContentView(R.layout.dialog_novice)
                .setCancelable(cancelable)
                .create();
        dialog.setOnClickListener(R.id.id_sureView, dismiss(dialog));
        dialog.show();
        // The flag is saved as soon as the dialog is shown, not when it is confirmed, so it is
        // recorded even if the dialog is closed some other way.
        SharePreUtil.saveString(activity, KEY_FIRST_OPEN, "1");
    }

    /**
     * 只关闭对话框的按钮
     */
    private static View.OnClickListener dismiss(final AlertDialog dialog) {
        // Returns a new listener on each call, bound to the dialog it was given.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }
}
