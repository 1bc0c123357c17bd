/*
 * Shows an app-update prompt built from a CheckUpAppBean. The layout is inflated once in the
 * constructor, then attached and bound in onCreate, where the version name and the scrollable
 * update text are filled in. Both buttons go through onViewClicked. Confirming closes this dialog,
 * checks that a download address is present, asks for external-storage permission and, only once
 * it is granted, opens a DownloadAppDialog with the same bean. The host FragmentActivity is kept
 * for toasts, for the permission request and for the follow-up dialog.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.CheckUpAppBean;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.permissions.PermissionUtils;
import com.torlatec.h5shouyougame.tools.permissions.RxPermissions;

import java.util.List;

/**
 * 检查升级更新弹框
 */

public class UpdataAppDialog extends Dialog {
    private View inflate;
    private CheckUpAppBean bean;
    /**
     * Kept as a FragmentActivity so it can be handed to RxPermissions and to DownloadAppDialog
     * below, not just used as a plain Context.
     */
    private FragmentActivity activity;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.btn_ok)
    ImageView btnOk;
    @BindView(R.id.tv_updata_msg)
    TextView tvUpdataMsg;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    public UpdataAppDialog(@NonNull FragmentActivity context, int themeResId, CheckUpAppBean bean) {
        super(context, themeResId);
        this.bean = bean;
        this.activity = context;
        // Inflating here with a null parent means the view exists before onCreate, which only
        // attaches it; no parent layout params are applied to the root of dialog_updata.
        inflate = LinearLayout.inflate(context, R.layout.dialog_updata, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // dialog's content; before this call those fields are still null.
        ButterKnife.bind(this);
        //显示设置版本号
        tvVersionName.setText("V" + bean.getAPP_VERSION_NAME());
        //可以滚动
        tvUpdataMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        //显示更新内容
        tvUpdataMsg.setText(bean.getAPP_UPDATE_CONTENT());
    }


    @OnClick({R.id.btn_ok, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The prompt closes before the address check, so on an empty address the user sees
                // only the toast and nothing stays open.
                dismissDialog();
                if (bean == null || TextUtils.isEmpty(bean.getAPP_DOWNLOAD())) {
                    ToastUtils.showShortToast(activity, "下载链接为空，下载失败！");
                    return;
                }
                //判断权限
                RxPermissions rxPermissions = new RxPermissions(activity);
                // DownloadAppDialog is created only in onSuccess; on refusal only a message is
                // shown, and since this dialog is already dismissed no dialog remains on screen.
                PermissionUtils.requestExternalStorage(rxPermissions, new PermissionUtils.RequestPermission() {
                    @Override
                    public void onSuccess() {
                        DownloadAppDialog downloadAppDialog = new DownloadAppDialog(activity, R.style.MyDialogStyle, bean);
                        downloadAppDialog.show();
                    }

                    @Override
                    public void onFailure(List<String> notGrantedPermissions, List<String> forever) {
                        MCUtils.TS("权限被拒绝，无法下载安装更新包");
                    }
                });
                break;
            case R.id.btn_close:
                dismissDialog();
                break;
        }
    }

    /**
     * 弹框消失
     */
    private void dismissDialog() {
        // Guarding with isShowing means dismiss is called only on a dialog that is currently
        // displayed.
        if (isShowing()) {
            dismiss();
        }
    }
}
