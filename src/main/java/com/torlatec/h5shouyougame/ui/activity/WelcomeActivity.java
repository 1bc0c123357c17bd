/*
 * Splash screen that decides how the app reaches MainActivity. onCreate shows a saved splash image
 * or the bundled default, then asks for storage permission. If permission is granted, it schedules
 * a two-second check and fetches app settings, and the start advert image sets advOk once Glide
 * has loaded it. The Handler runs both that check (message 1) and a once-per-second skip countdown
 * (message 0). Each path that opens MainActivity passes the process id as "pid" and finishes this
 * activity, and the skip button and onDestroy clear pending messages so MainActivity is not
 * started twice.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.AppBean;
import com.torlatec.h5shouyougame.bean.Splash;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.service.SplashDownLoadService;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.GameTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SerializableUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.permissions.PermissionUtils;
import com.torlatec.h5shouyougame.tools.permissions.RxPermissions;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";

    /**
     * 需要的权限
     */
    static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    @BindView(R.id.img_ad)
    ImageView imgAd;
    @BindView(R.id.btn_jeep)
    RelativeLayout btnJeep;
    @BindView(R.id.img_Splash)
    ImageView imgSplash;
    @BindView(R.id.tv_jeep)
    TextView tvJeep;

    /**
     * Seconds shown on the skip label; the countdown ends when it reaches -1.
     */
    private int time = 3;
    /**
     * Settings from the APP_INIT response; the ad click listener reads its start advert, which is
     * safe only because ShowAD runs after advOk was set, and advOk is set only after data was
     * assigned.
     */
    private AppBean data;
    private Splash localSplash;
    /**
     * Turns true only when the advert image has loaded into imgAd; message 1 reads it to choose
     * between showing the ad and going straight to MainActivity.
     */
    boolean advOk = false;
    /**
     * This process's id, put into every MainActivity intent as "pid".
     */
    private int pid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Set before super.onCreate so the value is already in place when the base class's
            // onCreate runs.
            isHideTask = false;
            super.onCreate(savedInstanceState);
            // 判断是不是首Activity
            if (!isTaskRoot()) {
                finish();
                return;
            }
            setContentView(com.torlatec.h5shouyougame.R.layout.act_welcome);
            ButterKnife.bind(this);
            pid = android.os.Process.myPid();
            // The splash goes up before the permission and network steps, so something is on
            // screen while they are pending.
            showAndDownSplash();
            init();
            // The OAID is fetched through GameTools only on Android 10 (API 29) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GameTools.getInstance().setMsaOaid(this, null);
            }
            AndPermission.with(this)
                    .runtime()
                    .permission(PERMISSIONS)
                    .start();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 显示欢迎页图片
     */
    private void showAndDownSplash() {
        localSplash = getLocalSplash();
        // A null Splash or an empty savePath means nothing usable was read from disk, so the
        // bundled start_picture is shown instead.
        if (null != localSplash && !TextUtils.isEmpty(localSplash.savePath)) {
            Glide.with(this).load(localSplash.savePath).into(imgSplash);
        } else {
            // 取不到本地图片时显示默认启动图
            imgSplash.setBackgroundResource(R.mipmap.start_picture);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Trace with time=3: the label reads 3s, 2s, 1s, 0s one second apart, and
                    // after showing 0s time becomes -1 and MainActivity starts.
                    tvJeep.setText("跳过" + time + "s");
                    time--;
                    if (time == -1) {
                        // 倒计时结束，进入 Main
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        intent.putExtra("pid", pid);
                        startActivity(intent);
                        finish();
                        handler.removeMessages(0);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    // Without a loaded image the user goes straight on, even if the settings
                    // request is still in flight.
                    if (advOk) {
                        ShowAD();
                    } else {
                        // 2秒后未取到广告，直接进入 Main
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        intent.putExtra("pid", pid);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 初始化
     */
    private void init() {
        // Only a granted storage permission leads to the ad request; a denial shows a toast and
        // opens MainActivity at once, with no ad.
        PermissionUtils.requestExternalStorage(new RxPermissions(this), new PermissionUtils.RequestPermission() {
            @Override
            public void onSuccess() {
                try {
                    // Scheduled before the request so the check fires after two seconds whatever
                    // the network does; a slow or failed request simply leaves advOk false.
                    handler.sendEmptyMessageDelayed(1, 2000);
                    getAdv();
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            @Override
            public void onFailure(List<String> granted, List<String> deny) {
                MCUtils.TS("限制后无法使用下载游戏");
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取广告信息
     */
    private void getAdv() {
        // Posts to APP_INIT tagged with this activity; the reply supplies the DEAL_OPEN flag, the
        // service QQ, the splash cover and the start advert.
        OkGo.<McResponse<AppBean>>post(HttpCom.APP_INIT)
                .tag(this)
                .execute(new JsonCallback<McResponse<AppBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AppBean>> response) {
                        try {
                            data = response.body().data;
                            // Any non-zero DEAL_OPEN turns SMALL_ACCOUNT_IS_OPEN on; nothing here
                            // ever turns it off.
                            if (data.getDEAL_OPEN() != 0) {
                                MCUtils.SMALL_ACCOUNT_IS_OPEN = true;
                            }
                            MCUtils.QQ = data.getSERVICE_QQ();
                            // 下载和保存APP_SET_COVER欢迎页
                            SplashDownLoadService.startDownLoadSplashImage(WelcomeActivity.this, "download_splash", data.getAPP_SET_COVER());
                            // 加载广告展示图
                            Glide.with(WelcomeActivity.this).load(data.getAPP_START_ADV().getImage())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            MCLog.e(TAG, "加载广告图片失败：" + e.getMessage());
                                            // Returning false leaves Glide's default failure
                                            // handling in place; advOk stays false, so message 1
                                            // skips the ad.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // If the image arrives only after the two-second check
                                            // has run, this flag no longer affects navigation.
                                            advOk = true;
                                            return false;
                                        }
                                    }).into(imgAd);
                        } catch (Exception e) {
                            // A null body or a missing start advert ends here; the pending check
                            // still runs and moves on without the ad.
                            Tools.getInstance().printLog(e);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<AppBean>> response) {
                        // Only logged; navigation is left to the pending message 1.
                        if (response.getException() != null) {
                            MCLog.e("获取广告失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 获取本地欢迎页
     */
    private Splash getLocalSplash() {
        Splash splash = null;
        try {
            MCLog.e("存储路径", FileTools.getInstance().getIconDir().getAbsolutePath());
            // Reads the serialized Splash from splash.srr in the icon directory; an IOException is
            // logged and the method returns null.
            splash = (Splash) SerializableUtils.readObject(SerializableUtils.getSerializableFile(FileTools.getInstance().getIconDir().getAbsolutePath(), "splash.srr"));
        } catch (IOException e) {
            MCLog.e(TAG, TAG + " 获取本地序列化闪屏失败" + e.getMessage());
        }
        return splash;
    }

    /**
     * 显示广告
     */
    private void ShowAD() {
        // 隐藏没有广告时同步数据图
        imgSplash.setVisibility(View.GONE);
        // Starts the countdown at once, so the first tick shows the full three seconds.
        handler.sendEmptyMessage(0);
        imgAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown so it cannot open MainActivity a second time; the start
                // advert travels in the intent as "StartAdv".
                handler.removeMessages(0);
                AppBean.APPSTARTADVBean adv = data.getAPP_START_ADV();
                Intent intent = new Intent();
                intent.putExtra("StartAdv", adv);
                intent.putExtra("pid", pid);
                startActivity(intent.setClass(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @OnClick(R.id.btn_jeep)
    public void onViewClicked() {
        // Both messages are removed because skip can be pressed before the ad check (message 1)
        // has run or during the countdown (message 0).
        handler.removeMessages(0);
        handler.removeMessages(1);
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        intent.putExtra("pid", pid);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so no tick or check runs after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
