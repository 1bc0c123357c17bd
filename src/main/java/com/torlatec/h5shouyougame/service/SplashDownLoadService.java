/*
 * Downloads one image in a started service. startDownLoadSplashImage sends the url, and
 * onStartCommand checks the action and url, then hands the work to a new thread. download writes
 * the stream to splash.part, renames it to splash.img, and serializes a Splash record holding that
 * path into splash.srr in the same directory. Writing under a temporary name first keeps an
 * unfinished download from taking the place of splash.img.
 */
package com.torlatec.h5shouyougame.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.torlatec.h5shouyougame.bean.Splash;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.SerializableUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * 下载欢迎页图片（APP_SET_COVER）到图片目录，并把它记进 splash.srr，下次启动时 WelcomeActivity 显示它
 */
public class SplashDownLoadService extends Service {
    private static final String ACTION_DOWNLOAD = "download_splash";
    private static final String EXTRA_URL = "url";

    /**
     * action must equal ACTION_DOWNLOAD ("download_splash"); any other action makes onStartCommand
     * stop without downloading.
     */
    public static void startDownLoadSplashImage(Context context, String action, String url) {
        Intent intent = new Intent(context, SplashDownLoadService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (intent == null || !ACTION_DOWNLOAD.equals(intent.getAction()) || TextUtils.isEmpty(url)) {
            // stopSelf(startId) stops the service only if no later start request has arrived, so
            // overlapping downloads are not cut short.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
                stopSelf(startId);
            }
        }).start();
        // START_NOT_STICKY means a download lost when the process is killed is not redelivered.
        return START_NOT_STICKY;
    }

    private void download(String url) {
        try {
            File dir = FileTools.getInstance().getIconDir();
            File part = new File(dir, "splash.part");
            // writeFileFromIS reports failure by returning false. This turns it into an
            // IOException so the rename and the record are skipped.
            if (!FileIOUtils.writeFileFromIS(part, new URL(url).openStream())) {
                throw new IOException("无法下载欢迎页图片 " + url);
            }
            File image = new File(dir, "splash.img");
            // On a failed rename, splash.srr is not rewritten, so the old record and the old image
            // stay as they were.
            if (!part.renameTo(image)) {
                throw new IOException("无法保存欢迎页图片 " + image);
            }
            Splash splash = new Splash();
            splash.savePath = image.getAbsolutePath();
            SerializableUtils.writeObject(splash, SerializableUtils.getSerializableFile(dir.getAbsolutePath(), "splash.srr"));
        } catch (IOException e) {
            // Failures are only logged; run() still calls stopSelf afterwards.
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
