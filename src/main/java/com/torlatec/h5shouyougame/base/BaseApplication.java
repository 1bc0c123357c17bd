/*
 * Sets up the app process: attachBaseContext installs multidex support, onCreate configures
 * networking, skinning, downloads and SDKs, and a one-second delayed handler message runs the
 * remaining setup. onCreate also posts APP_INIT, whose reply fills shared MCUtils fields and is
 * kept in data. The skin download callbacks taskComplete and taskFail read data to decide whether
 * a finished task is the current skin.
 */
package com.torlatec.h5shouyougame.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.bean.AppBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.tools.Constant;
import com.torlatec.h5shouyougame.tools.CustomSDCardLoader;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.GameTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.MiitHelper;
import com.torlatec.h5shouyougame.tools.SharedPreferencesUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.UMengPush;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.utils.Slog;

public class BaseApplication extends Application {
    /**
     * Stays null until APP_INIT succeeds; taskFail checks for that.
     */
    private AppBean data;
    /**
     * Bound to the main thread that creates the application; onCreate sends one message, its what
     * value is ignored, and every message reruns this setup.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // One try block covers all steps, so a failure skips the later ones, X5 core init
            // included.
            try {
                //初始化工具类
                Utils.init(BaseApplication.this);
                //初始化数据库
                SQLiteDbHelper.initDatabase(BaseApplication.this);
                ThirdUtils.init(BaseApplication.this);
                //X5内核初始化
                QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                    @Override
                    public void onCoreInitFinished() {
                    }
                    @Override
                    public void onViewInitFinished(boolean b) {
                        //X5內核初始化狀態回調
                        MCLog.e("app","x5內核初始化状态："+b);
                    }
                };
                QbSdk.initX5Environment(getApplicationContext(), cb);
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }

        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate; failures are only logged and startup continues.
        try {
            MiitHelper.install(base);
            //解决方法数超过65535问题
            MultiDex.install(this);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Outside the try block, so an exception here escapes onCreate.
        AppBus.registerAll();
        // A single try covers the steps below, so one exception skips all later ones; MCUtils.con
        // must be set before getData's callback reads it, OkGo initialized before getData posts,
        // and Aria.init called before register.
        try {
            //全局上下文
            MCUtils.con = this;
            //网络
            initOkGo();
            //换肤初始
            Slog.DEBUG = true;
            Aria.init(this);
            SkinCompatManager.withoutActivity(this)                         // 基础控件换肤初始化 非侵入方式
                    .addStrategy(new CustomSDCardLoader())                // 自定义加载策略，指定SDCard路径
                    .addInflater(new SkinAppCompatViewInflater());
            // bugly
            CrashReport.initCrashReport(getApplicationContext(), Constant.BUGLY_APPID, false);
            // Registered before getData can start the skin download, so its results reach
            // taskComplete and taskFail.
            Aria.download(this).register();
            //服务器数据获取
            getData();
            handler.sendEmptyMessageDelayed(1, 1000);
            //闲玩的初始化
            GameTools.getInstance().initXianWan(this);
            //umeng
            UMConfigure.init(this, Constant.YOUMENG_APPKEY,
                    "UMENG", UMConfigure.DEVICE_TYPE_PHONE, Constant.YOUMENG_UMS);
            UMengPush.getInstance().initUmPush(getApplicationContext());
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * On success, copies server settings into MCUtils, then syncs the skin: the package already on
     * disk is loaded first, and a download starts only when the server skin URL differs from the
     * URL saved after the last finished download.
     */
    private void getData() {
        OkGo.<McResponse<AppBean>>post(HttpCom.APP_INIT)
                .tag(this)
                .execute(new JsonCallback<McResponse<AppBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AppBean>> response) {
                        try {
                            data = response.body().data;

                            //小号交易
                            if (data.getDEAL_OPEN()!=0) {
                                MCUtils.SMALL_ACCOUNT_IS_OPEN = true;
                            }
                            // Empty strings keep the existing MCUtils values, whereas gameType and
                            // QQ below are always overwritten.
                            if (!TextUtils.isEmpty(data.getDEAL_URL())) {
                                MCUtils.SMALL_ACCOUNT_URL = data.getDEAL_URL();
                            }

                            //copyright
                            if (!TextUtils.isEmpty(data.getAPP_COPYRIGHT())) {
                                MCUtils.APP_COPYRIGHT = data.getAPP_COPYRIGHT();
                            }

                            //是否游戏盒子
                            MCUtils.gameType=data.getAPP_SHOW_BLOCK();

                            //客服QQ
                            MCUtils.QQ=data.getSERVICE_QQ();

                            //下载皮肤
                            if (data.getAPP_UPLOAD_SKIN()==null||data.getAPP_UPLOAD_SKIN().equals("")) {
                                // With no server skin URL the method returns before loading even
                                // the stored package.
                                MCLog.e("BaseApplication","皮肤包下载地址为空");
                                return;
                            }
                            //加载原有的皮肤包
                            SkinCompatManager.getInstance().loadSkin("app.skin", null, 300);
                            String apkUrl = SharedPreferencesUtils.getSkinUrl(MCUtils.con);
                            // Example: saved "A" and server "A" stop here; with server "B", any
                            // task for "A" is cancelled, app.skin deleted, and "B" downloaded to
                            // the same path.
                            if (apkUrl.equals(data.getAPP_UPLOAD_SKIN())) {
                                MCLog.e("BaseApplication","皮肤包和服务端相同，无需下载");
                                return;
                            }

                            if (Aria.download(this).taskExists(SharedPreferencesUtils.getSkinUrl(MCUtils.con))) {
                                Aria.download(this).load(Aria.download(this).getFirstDownloadEntity(SharedPreferencesUtils.getSkinUrl(MCUtils.con)).getId()).cancel(true);
                            }
                            //删除存在的皮肤包，防止报错
                            FileUtils.delete(FileTools.getInstance().getSkinDir() + "/app.skin");
                            //开启下载
                            Aria.download(this).load(data.getAPP_UPLOAD_SKIN())
                                    .setFilePath(FileTools.getInstance().getSkinDir() + "/app.skin")
                                    .create();
                        } catch (Exception e) {
                            Tools.getInstance().printLog(e);
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<AppBean>> response) {
                        // Logs only when an exception is attached; with the retry count set to 0
                        // in initOkGo, the request is not repeated and data is left unset.
                        if (response.getException() != null)
                            MCLog.e("初始化接口失败", MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * 初始化网络
     */
    private void initOkGo() {
        // Shared client for all OkGo requests: 10-second timeouts, full request and response body
        // logging, and cookies kept only in memory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.WARNING);
        builder.addInterceptor(loggingInterceptor);
        //使用内存保持cookie，app退出后，cookie消失
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        OkGo.getInstance()
                .init(this)                           //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置会使用默认的
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)    //全局统一缓存时间，永不过期
                .setRetryCount(0);
    }
    //---------------------------------------------下载监听
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Acts only on the task whose key is the current server skin URL; saving that URL before
        // reloading app.skin makes the next getData skip the download.
        try {
            if (task == null) {
                return;
            }
            if (task.getKey().equals(data.getAPP_UPLOAD_SKIN())) {
                MCLog.e("BaseApplication","皮肤包下载完成");
                SharedPreferencesUtils.setSkinUrl(this,data.getAPP_UPLOAD_SKIN());
                SkinCompatManager.getInstance()
                    .loadSkin("app.skin", null, 300);
            }
         } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
    /**
     * Only logs; the saved skin URL is unchanged, so the next launch tries the download again.
     */
    @Download.onTaskFail
    void taskFail(DownloadTask task, Exception e) {
        if (task == null || data == null) {
            return;
        }
        if (task.getKey().equals(data.getAPP_UPLOAD_SKIN())) {
            MCLog.e("BaseApplication","皮肤包下载失败："+e.toString());
        }
    }
}
