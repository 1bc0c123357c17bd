/*
 * Runs a foreground service that starts or resumes Aria downloads of game APKs requested by
 * intents carrying "url" and "id", and mirrors each download's progress into that game's SQLite
 * row. onStartCommand records the id and url at the same index of two parallel lists. The
 * annotated callbacks find a task's key in urlList, take the id at that index, and write a new
 * status (7 wait, 8 pre, 4 start or resume, 1 stop, 5 fail, 2 complete) or delete the row on
 * cancel. After stop, cancel, fail or complete, isStop ends the service once no stored game has
 * status 4. Aria registration in onCreate is undone in onDestroy.
 */
package com.torlatec.h5shouyougame.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.db.DBGame;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.MyGameActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";
    private NotificationManager notificationManager;
    private Notification notification;
    /**
     * Index i of idList and index i of urlList describe the same game. Entries are never removed,
     * so a re-sent id keeps its slot.
     */
    ArrayList<String> idList = new ArrayList();
    ArrayList<String> urlList = new ArrayList();

    public DownLoadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering lets Aria deliver the @Download callbacks below to this instance.
        Aria.download(this).register();
        SettingNotice();
    }

    /**
     * Any exception while building or posting the notification is swallowed, so the service keeps
     * running without the foreground call.
     */
    private void SettingNotice() {
        try {
            Intent intent = new Intent(this, MyGameActivity.class);
            // Tapping the notification opens MyGameActivity with extra "pos" set to 1.
            intent.putExtra("pos", 1);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
            notification =
                    new NotificationCompat.Builder(this, "foreground")
                            .setContentTitle(getResources().getString(R.string.app_name))
                            .setContentText("正在下载游戏中...")
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(R.mipmap.app_icon)
                            .setContentIntent(pendingIntent)
                            .build();
            notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            // From API 26 a notification can only be shown on an existing channel, so the
            // "foreground" channel named in the builder is created first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("foreground", "foregroundName", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            // Id 1 is the same id that onDestroy cancels.
            startForeground(1, notification);
        } catch (Exception ignored) {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart of the service, starts nothing.
        if (intent != null) {
            try {
                String url = intent.getStringExtra("url");
                String id = intent.getStringExtra("id");
                String downDir = FileTools.getInstance().getDownDir() + "/";
                // For example, id "42" gives downDir + "42.apk".
                String filePath = downDir + id + ".apk";
                // An id such as "../x" or "a/b" puts the file outside downDir or in a subfolder.
                // isDirectChild then returns false and nothing is downloaded.
                if (!Tools.getInstance().isEmpty(url) && isDirectChild(downDir, filePath)) {
                    // A repeated id updates its url in place, so callbacks match the newest url
                    // for that game.
                    int idx = idList.indexOf(id);
                    if (idx < 0) {
                        idList.add(id);
                        urlList.add(url);
                    } else {
                        urlList.set(idx, url);
                    }
                    // An existing Aria record for this url is resumed instead of creating a second
                    // task for the same file.
                    DownloadEntity entity = Aria.download(this).getFirstDownloadEntity(url);
                    if (entity != null) {
                        Aria.download(this).load(entity.getId()).resume();
                    } else {
                        Aria.download(this)
                                .load(url)
                                .option(new HttpOption().addHeader("Accept-Encoding", "gzip, deflate"))
                                .setFilePath(filePath)
                                .create();
                    }
                }
            } catch (Exception e) {
                // Failures, including an IOException from isDirectChild, are only printed and no
                // download is started.
                e.printStackTrace();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Download.onWait
    void onWait(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>wait ==> " + task.getDownloadEntity().getFileName());
        // Matching is by task key against the stored url. If several ids share one url, every one
        // of their rows is updated.
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 7;
                SQLiteDbHelper.addGame(game);
            }
        }
    }

    @Download.onPre
    protected void onPre(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onPre");
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 8;
                SQLiteDbHelper.addGame(game);
            }
        }
    }

    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>onStart");
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 4;
                SQLiteDbHelper.addGame(game);
            }
        }
    }

    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Progress ticks only log and change no stored status.
        MCLog.w(TAG, "下载状态===>running");
    }

    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskResume");
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 4;
                SQLiteDbHelper.addGame(game);
            }
        }
    }

    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskStop");
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 1;
                SQLiteDbHelper.addGame(game);
            }
        }
        // Runs after the status write so the stopped game no longer counts as downloading.
        isStop();
    }

    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskCancel");
        for (int i = 0; i < urlList.size(); i++) {
            String oldUrl = urlList.get(i);
            if (oldUrl.equals(task.getKey())) {
                SQLiteDbHelper.deleteGame(idList.get(i));
                // Removing Aria's record means a later request for this url creates a fresh task
                // instead of resuming.
                Aria.download(this).load(task.getDownloadEntity().getId()).removeRecord();
            }
        }
        isStop();
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskFail");
        // The toast appears only when offline, but the row gets status 5 either way.
        if (!NetworkUtils.isConnected()) {
            MCUtils.TS("网络异常请检查网络");
        }
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                DBGame game = SQLiteDbHelper.getGame(idList.get(i));
                game.status = 5;
                SQLiteDbHelper.addGame(game);
            }
        }
        isStop();
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        MCLog.e(TAG, "下载状态===>taskComplete ==> ");
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i).equals(task.getKey())) {
                String id = idList.get(i);
                String path = FileTools.getInstance().getGamePath(id);
                DBGame game = SQLiteDbHelper.getGame(id);
                game.status = 2;
                // The package name is read from the downloaded APK before installation starts.
                game.packageName = MCUtils.getPackageName(path);
                SQLiteDbHelper.addGame(game);
                MCUtils.installAPK(path);
            }
        }
        isStop();
    }

    /**
     * Canonical paths resolve "." and ".." segments, so the check compares real locations, not raw
     * strings. An IOException here reaches the catch in onStartCommand.
     */
    private boolean isDirectChild(String dir, String filePath) throws IOException {
        File base = new File(dir).getCanonicalFile();
        File target = new File(filePath).getCanonicalFile();
        return base.equals(target.getParentFile());
    }

    // 没有正在下载的游戏时停止服务
    private void isStop() {
        // Every stored game is scanned, not just those started here. Despite its name, the flag
        // marks that some game still has status 4, and the service stops only when none does,
        // including when the table is empty.
        ArrayList<DBGame> list = SQLiteDbHelper.getAllGame();
        boolean isStop = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).status == 4) {
                isStop = true;
            }
        }
        if (!isStop) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so Aria stops calling back into a destroyed
        // service.
        Aria.download(this).unRegister();
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

}
