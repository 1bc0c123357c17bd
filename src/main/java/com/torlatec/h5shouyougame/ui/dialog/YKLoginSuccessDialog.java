/*
 * Shows an account and password passed in through a Bundle, dims the host window, and saves a PNG
 * snapshot of its own view to a subfolder of the public Pictures directory. Builder fills the
 * Bundle, creates a non-cancelable instance and adds it through a state-loss-tolerant transaction.
 * onCreateView fills the text and, after the storage permission check, sends message 1 to the
 * handler with an 800 ms delay. The handler then runs saveImg, which writes the file, asks the
 * media scanner to index it, dismisses the dialog and finishes the host activity. A refused
 * permission or a failed save also finishes the activity.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.permissions.PermissionUtils;
import com.torlatec.h5shouyougame.tools.permissions.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

@SuppressLint("ValidFragment")
public class YKLoginSuccessDialog extends DialogFragment {

    /**
     * Used both as the log tag and as the fragment tag when Builder adds the dialog.
     */
    private static String TAG = "YKLoginSuccessDialog";
    /**
     * Bundle keys shared by Builder, which writes them, and onCreateView, which reads them.
     */
    protected static final String KEY_ACCOUNT = "ykAccount";
    protected static final String KEY_PASSWORD = "ykPassword";
    TextView tvYkAccount;
    TextView tvYkPassword;
    private FragmentActivity activity;
    /**
     * Only what == 1 is handled. The 800 ms delay before saveImg gives the view time to be laid
     * out and drawn before its drawing cache is read.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                saveImg();
            }
        }
    };

    /**
     * Needed by the framework when it recreates the fragment; Builder.create uses the
     * activity-taking constructor instead.
     */
    public YKLoginSuccessDialog() {
    }

    public YKLoginSuccessDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重建时由无参构造创建
        if (activity == null) {
            activity = (FragmentActivity) getActivity();
        }
        // setStyle must run before the dialog is created, which is why it is called here.
        // STYLE_NO_FRAME drops the default frame, and MyDialogStyle supplies the window theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_yk_login, container, false);
        //查找view
        tvYkAccount = view.findViewById(R.id.tv_yk_account);
        tvYkPassword = view.findViewById(R.id.tv_yk_password);
        //设置窗口透明度0.5
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        //然后判断账号和密码
        Bundle arguments = getArguments();
        // Without arguments the texts keep their layout defaults and no snapshot is scheduled, so
        // this dialog does not finish the activity.
        if (arguments == null) {
            return view;
        }
        //设置数据
        CharSequence account = arguments.getCharSequence(KEY_ACCOUNT);
        // An empty value leaves the layout's own text in place instead of blanking it.
        if (!TextUtils.isEmpty(account.toString())) {
            tvYkAccount.setText(account);
        }
        CharSequence password = arguments.getCharSequence(KEY_PASSWORD);
        if (!TextUtils.isEmpty(password.toString())) {
            tvYkPassword.setText(password);
        }
        //截屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断权限
            RxPermissions rxPermissions = new RxPermissions(activity);
            PermissionUtils.requestExternalStorage(rxPermissions, new PermissionUtils.RequestPermission() {
                @Override
                public void onSuccess() {
                    MCUtils.TS("截屏保存中...");
                    handler.sendEmptyMessageDelayed(1, 800);
                }

                @Override
                public void onFailure(List<String> notGrantedPermissions, List<String> forever) {
                    MCUtils.TS("权限被拒绝，无法截屏保存");
                    activity.finish();
                }
            });
        } else {
            MCUtils.TS("截屏保存中...");
            handler.sendEmptyMessageDelayed(1, 800);
        }
        return view;
    }

    /**
     * Collects the values into one Bundle and remembers the dialog it creates so closeDialog can
     * remove that same instance. If show was never called, closeDialog removes nothing and returns
     * null.
     */
    public static class Builder {
        private Bundle mBundle;
        private YKLoginSuccessDialog dialog;

        public Builder() {
            mBundle = new Bundle();
        }

        public Builder setAccount(CharSequence account) {
            mBundle.putCharSequence(KEY_ACCOUNT, account);
            return this;
        }

        public Builder setPassword(CharSequence password) {
            mBundle.putCharSequence(KEY_PASSWORD, password);
            return this;
        }

        private YKLoginSuccessDialog create(FragmentActivity activity) {
            dialog = new YKLoginSuccessDialog(activity);
            dialog.setArguments(mBundle);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * A null manager yields null and shows nothing. commitAllowingStateLoss lets the add go
         * through even after the activity state was saved, at the cost of losing it if that state
         * is restored.
         */
        public YKLoginSuccessDialog show(FragmentActivity activity, FragmentManager fragmentManager) {
            if (fragmentManager == null) {
                Log.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            YKLoginSuccessDialog youKeLoginSuccessHintDialog = create(activity);
            Log.d(TAG, "show YouKeLoginSuccessHintDialog.");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(youKeLoginSuccessHintDialog, TAG);
            transaction.show(youKeLoginSuccessHintDialog);
            transaction.commitAllowingStateLoss();
            return youKeLoginSuccessHintDialog;
        }

        public YKLoginSuccessDialog closeDialog(FragmentManager fragmentManager) {
            if (dialog != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(dialog);
                transaction.commitAllowingStateLoss();
            }
            return dialog;
        }
    }

    /**
     * Captures the view's drawing cache and writes it at quality 100 as PNG to a file named by the
     * current millisecond count plus ".png". Any exception, including the rethrown stream errors,
     * reaches the outer catch, which logs it, shows a failure message and finishes the activity.
     */
    private void saveImg() {
        try {
            View dialogView = getView();
            // With autoScale false the cache is built at the view's normal size; getDrawingCache
            // then returns that bitmap.
            dialogView.buildDrawingCache(false); //创建缓存图片
            Bitmap bitmap = dialogView.getDrawingCache();
            FileOutputStream outStream = null;
            //获取系统的Environment类方法
            File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            File destDir = new File(appDir, "XGGameBox");
            // mkdirs also creates missing parent folders. If creation fails, the error appears as
            // a FileNotFoundException when the stream opens, which the outer catch handles.
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(destDir, fileName);
            try {
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream); //压缩成png
                outStream.flush();
            } catch (FileNotFoundException e) {
                throw e;
            } catch (IOException e) {
                throw e;
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The scan broadcast asks the media scanner to index the new file so that it shows up
            // in the gallery.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            // This runs from a delayed message, when the activity state may already be saved, so
            // the state-loss-tolerant dismiss is used.
            dismissAllowingStateLoss();
            activity.finish();
            return;

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
            MCUtils.TS("截屏保存失败");
            activity.finish();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
