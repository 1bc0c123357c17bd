/*
 * Downloads an update APK with Aria while showing progress, then launches the system installer.
 * onCreate binds the views, registers the dialog with Aria, deletes any earlier file at the target
 * path and creates the download task. Aria then calls the annotated methods, which update the
 * percentage, the sizes and the bar. On completion the dialog unregisters, closes and passes the
 * file to updateAPK. On failure it unregisters, closes and shows a toast. The directory and file
 * name set in onCreate are shared with updateAPK.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.task.DownloadTask;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.CheckUpAppBean;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.io.File;

/*
 * 下载APP界面
 */

public class DownloadAppDialog extends Dialog {
    private View inflate;
    private Context context;

    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_progress_size)
    TextView tvProgressSize;
    @BindView(R.id.tv_all_size)
    TextView tvAllSize;
    @BindView(R.id.game_progressbar)
    RoundCornerProgressBar gameProgressbar;
    /**
     * Supplies the version name, the download URL and the APK name; onCreate dereferences it, so
     * it must not be null.
     */
    private CheckUpAppBean bean;
    /**
     * Target directory, set in onCreate and read again by updateAPK to rebuild the APK path.
     */
    private File file;
    /**
     * Built from the version name, for example version 1.2.0 gives UpDataApp1.2.0.apk.
     */
    private String fileName;

    public DownloadAppDialog(@NonNull Context context, int themeResId, CheckUpAppBean bean) {
        super(context, themeResId);
        this.bean = bean;
        this.context = context;
        inflate = View.inflate(context, R.layout.dialog_download, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
        tvVersionName.setText("V" + bean.getAPP_VERSION_NAME());
        gameProgressbar.setProgress(0);
        // Registering makes Aria deliver this dialog's @Download callbacks; cancelDown undoes it
        // when the task ends.
        Aria.download(this).register();
        file = FileTools.getInstance().getUpDataAppDir().getAbsoluteFile();
        fileName = "UpDataApp" + bean.getAPP_VERSION_NAME() + ".apk";

        // Any file already at the target path is deleted before the task is created; a failed
        // delete is only logged, and the download goes ahead anyway.
        File oldApk = new File(file, fileName);
        if (oldApk.exists()) {
            if (oldApk.delete()) {
                Log.i("删除apk成功", oldApk.getName());
            } else {
                Log.e("删除apk失败", oldApk.getName());
            }
        }

        File apkFile = new File(file, fileName);
        String filePath = apkFile.getAbsolutePath();
        // The header asks the server for gzip or deflate encoding, and create() sets up the task
        // to write to the path built above.
        Aria.download(this)
                .load(bean.getAPP_DOWNLOAD())
                .option(new HttpOption().addHeader("Accept-Encoding", "gzip, deflate"))
                .setFilePath(filePath)
                .create();

    }

    @Download.onWait
    void onWait(DownloadTask task) {
        // Shows the total size as "/size" while the task waits, until running updates replace it.
        tvAllSize.setText("/" + task.getConvertFileSize());
    }

    @Download.onPre
    protected void onPre(DownloadTask task) {
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {

        // One percent value drives both the text and the bar; for example 45 gives "45%" and bar
        // progress 45, while both sizes are formatted by MCUtils.getFileSize.
        tvPercentage.setText(task.getPercent() + "%");
        gameProgressbar.setProgress(task.getPercent());
        tvProgressSize.setText(MCUtils.getFileSize(task.getCurrentProgress()));
        tvAllSize.setText("/" + MCUtils.getFileSize(task.getFileSize()));
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {

    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        // A cancelled task only stops the callbacks; the dialog stays open.
        cancelDown();
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        // Callbacks are unregistered before the dialog closes and the error toast appears.
        cancelDown();
        dismissDialog();
        ToastUtils.showShortToast(context, "网络异常，下载失败，请稍候重试");
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Callbacks stop, the dialog closes, and only then is the installer started on the
        // finished file.
        cancelDown();
        dismissDialog();
        updateAPK();
    }

    /**
     * 取消监听下载
     */
    private void cancelDown() {
        Aria.download(this).unRegister();
    }

    /**
     * 关闭弹窗
     */
    private void dismissDialog() {
        // The isShowing check skips dismiss when the dialog is already closed.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 安装APP
     */
    public void updateAPK() {
        try {
            // Rebuilds the path from the directory and name set in onCreate, so onCreate must have
            // run first.
            File file = new File(this.file, fileName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the stored context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String packageName = context.getApplicationContext().getPackageName();
            Uri data;
            String type;
            // From Android 7.0 (N) on, a file URI cannot be handed to another app, so a content
            // URI from the FileProvider with authority "<package>.fileProvider" is used, read
            // permission is granted, and the provider reports the type. Older versions pass the
            // file URI with the APK MIME type directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = FileProvider.getUriForFile(context, packageName + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                type = context.getContentResolver().getType(data);
            } else {
                data = Uri.fromFile(file);
                type = "application/vnd.android.package-archive";
            }
            intent.setDataAndType(data, type);
            context.startActivity(intent);

        } catch (Exception e) {
            // Any exception from building the URI or starting the installer is only logged, and
            // the user sees no message.
            Tools.getInstance().printLog(e);
        }
    }
}
