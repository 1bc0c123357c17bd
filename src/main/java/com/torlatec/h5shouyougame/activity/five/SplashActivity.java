/*
 * Shows a splash image for two seconds and then opens either the guide screen or the main screen,
 * while starting a splash image download and fetching about-us data. initView asks for storage
 * permissions. Only when they are granted does showAndDownSplash load the cached Splash, pick the
 * first-run or returning path from two SharedPreferences files, and schedule the jump on a Timer.
 * The skip button and onDestroy both cancel that Timer, and isFirst tells the skip button which
 * screen to open. The about-us request is started without waiting for the permission answer, and
 * its no-argument error callback navigates to MainActivity at once.
 */
package com.torlatec.h5shouyougame.activity.five;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.mc.developmentkit.utils.ToastUtil;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Tools.DbUtils;
import com.torlatec.h5shouyougame.Tools.FileUtils;
import com.torlatec.h5shouyougame.Tools.NetworkUtils;
import com.torlatec.h5shouyougame.Tools.PromoteUtils;
import com.torlatec.h5shouyougame.Tools.SerializableUtils;
import com.torlatec.h5shouyougame.Tools.Utils;
import com.torlatec.h5shouyougame.activity.BaseFragmentActivity;
import com.torlatec.h5shouyougame.activity.MainActivity;
import com.torlatec.h5shouyougame.activity.SplashDownLoadService;
import com.torlatec.h5shouyougame.bean.AboutUsDBean;
import com.torlatec.h5shouyougame.bean.Splash;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.HttpResult;
import com.torlatec.h5shouyougame.http.MCHttp;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseFragmentActivity {
    private String TAG = "SplashActivity";
    /**
     * Bound in initView and also routed to onViewClicked, which only logs a click on it.
     */
    @BindView(R.id.img_first_into_picture)
    ImageView imgFirstIntoPicture;
    @BindView(R.id.btn_jump)
    AutoRelativeLayout btnJump;

    /**
     * 本地缓存的闪屏信息
     */
    private Splash mSplash;

    /**
     * Created only in showAndDownSplash, so it stays null when permissions are denied or initView
     * finishes early; onDestroy checks for that.
     */
    private Timer timer;
    /**
     * Records which branch showAndDownSplash took, so a skip click opens the same screen the timer
     * would have opened.
     */
    private boolean isFirst;//第一次进入
    /**
     * Holds the "is_first_launched" flag, which reads as true when absent and is set to false on
     * the first-run path.
     */
    private SharedPreferences sharedPreferencesIsFirst;
    /**
     * Holds the version code saved on the last first-run or upgrade path; an absent value reads as
     * 0.
     */
    private SharedPreferences sharedPreferencesVersion;

    @Override
    public void initView() {
        //从后台被带到前台时直接结束，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // The layout must be set before ButterKnife.bind, because binding looks up the views
            // in it.
            setContentView(R.layout.activity_first_welcome);
            ButterKnife.bind(SplashActivity.this);
            sharedPreferencesIsFirst = getSharedPreferences("is_first_launched", MODE_PRIVATE);
            sharedPreferencesVersion = getSharedPreferences("version", MODE_PRIVATE);

            // Only a grant leads to showAndDownSplash and with it the timer and the navigation; a
            // denial closes the splash without opening another screen.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    //取得相应的权限
                    showAndDownSplash();
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    //用户拒绝了权限
                    ToastUtil.showToast("未获得授权");
                    finish();
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            //获取关于我们信息

            if (NetworkUtils.NetworkIsOk()) {
                // The TypeToken keeps the generic HttpResult<AboutUsDBean> type, so the response
                // can be parsed into the bean.
                Type type = new TypeToken<HttpResult<AboutUsDBean>>() {
                }.getType();
                Map<String, String> map = new HashMap<>();
                map.put("promote_id", new PromoteUtils().getPromoteId());
                map.put("type", "1");
                // No reference to this request object is kept, so the callbacks below are the only
                // place its result is used.
                new MCHttp<AboutUsDBean>(type, HttpCom.API_PERSONAL_USER_ABOUT_US,
                        map, "关于我们信息", false) {
                    @Override
                    protected void _onSuccess(AboutUsDBean s, String msg) {
                        DbManager db = DbUtils.getDB();
                        // A fixed id of 2 makes saveOrUpdate overwrite the same record on every
                        // launch rather than add new rows.
                        s.id = 2;
                        HttpCom.qunkey = s.group_key;
                        // Integer.valueOf throws NumberFormatException on a non-numeric value, and
                        // that happens before the database write below.
                        HttpCom.SHOW_SMALL_GAME = Integer.valueOf(s.getSHOW_SMALL_GAME());
                        // A database failure is only logged; the static HttpCom values set above
                        // stay in place.
                        try {
                            db.saveOrUpdate(s);
                        } catch (DbException e) {
                            e.printStackTrace();
                            Log.e("数据库异常", "" + e.toString());
                        }
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        Utils.TS(message);
                    }

                    @Override
                    protected void _onError() {
                        // Unlike the coded error above, which only shows the message, this path
                        // leaves the splash for MainActivity right away without waiting for the
                        // timer or the permission answer.
                        Intent intent2 = new Intent();
                        intent2.setClass(SplashActivity.this, MainActivity.class);
                        startActivity(intent2);
                        //跳转的时候设置动画
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        Log.e("we", "错误也跳转");

                        finish();
                    }


                };
            }
        }
    }


    private void showAndDownSplash() {
        // The download is started before the local copy is read; the image shown now is whatever
        // is already on disk.
        SplashDownLoadService.startDownLoadSplashImage(this, "download_splash");
        timer = new Timer();
        //读取本地闪屏信息
        mSplash = getLocalSplash();
        //判断是不是第一次进入
        //不是第一次进入 && 版本号没变
        if (!(sharedPreferencesIsFirst.getBoolean("is_first_launched", true)) && Utils.getVersionCode(this) <= sharedPreferencesVersion.getInt("version", 0)) {
            // Returning path: the first-launch flag is already false and the installed version
            // code is not above the stored one. For example, a stored 5 with an installed 5 lands
            // here, while an installed 6 takes the else branch, which then stores 6.
            isFirst = false;

            //不是第一次进入,获取本地的 Splash
            if (mSplash != null && !TextUtils.isEmpty(mSplash.savePath)) {
                //本地有 Splash
                Log.d("SplashDemo", "SplashActivity 获取本地序列化成功" + mSplash);
                //加载闪屏页图片
                Glide.with(this).load(mSplash.savePath).dontAnimate().into(imgFirstIntoPicture);
            }

            //延时实现跳转
            final Intent intent = new Intent();
            // After 2000 ms the task opens MainActivity and finishes the splash; it runs on the
            // Timer's own thread.
            TimerTask task = new TimerTask() {
                public void run() {
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    //跳转的时候设置动画
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    Log.e("we", "跳转");
                    finish();
                }

            };
            timer.schedule(task, 2000);
        } else {
            // Taken on the very first launch (the flag is missing, so it reads true) and after any
            // version increase. Both preferences are rewritten before the timer starts, so the
            // next launch takes the returning path.
            isFirst = true;
            //第一次进入或版本号变了
            SharedPreferences.Editor editor = sharedPreferencesIsFirst.edit();
            editor.putBoolean("is_first_launched", false);
            // commit writes synchronously, so the flag is stored before the navigation is
            // scheduled.
            editor.commit();

            SharedPreferences.Editor editor2 = sharedPreferencesVersion.edit();
            editor2.putInt("version", Utils.getVersionCode(this));
            editor2.commit();

            // The image is loaded only when a cached Splash with a non-empty path exists;
            // otherwise the layout's own content stays.
            if (mSplash != null && !TextUtils.isEmpty(mSplash.savePath)) {
                //本地有 Splash
                Log.d("SplashDemo", "SplashActivity 获取本地序列化成功" + mSplash);
                //加载闪屏页图片
                Glide.with(this).load(mSplash.savePath).dontAnimate().into(imgFirstIntoPicture);
            }

            final Intent intent = new Intent();
            // The same delayed jump as the returning path, but to GuideActivity.
            TimerTask task = new TimerTask() {
                public void run() {
                    intent.setClass(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    //跳转的时候设置动画
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    Log.e("we", "跳转");
                    finish();
                }

            };
            timer.schedule(task, 2000);
        }


    }


    /**
     * 读取本地序列化的闪屏信息
     *
     * @return 本地闪屏信息，读取失败时为 null
     */
    private Splash getLocalSplash() {
        // Returns null when the read fails with IOException or when readObject yields null, so the
        // caller has to null-check, as showAndDownSplash does.
        Splash splash = null;
        try {
            Log.e("存储路径", FileUtils.getIconDir().getAbsolutePath());
            File file = SerializableUtils.getSerializableFile(FileUtils.getIconDir().getAbsolutePath(), "splash.srr");
            splash = (Splash) SerializableUtils.readObject(file);
        } catch (IOException e) {
            Log.d("SplashDemo", "SplashActivity 获取本地序列化闪屏失败" + e.getMessage());
        }
        return splash;
    }

    /**
     * Both annotated ids route here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.img_first_into_picture, R.id.btn_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_first_into_picture:
                Log.i(TAG, "点击了闪屏图片");
                break;
            case R.id.btn_jump:
                //取消定时
                timer.cancel();
                // Uses isFirst from showAndDownSplash, so the skip opens the screen the cancelled
                // task would have opened.
                if (isFirst) {
                    startActivity(new Intent(this, GuideActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                // Finishing after startActivity removes the splash from the back stack.
                this.finish();
                break;
        }
    }


    /**
     * Activity暂停时调用
     */
    @Override
    protected void onPause() {
        // Forwards the pause, and in onResume the resume, to JPush before the superclass handling.
        JPushInterface.onPause(SplashActivity.this);
        super.onPause();
    }

    /**
     * Activity回到前台时调用
     */
    @Override
    protected void onResume() {
        JPushInterface.onResume(SplashActivity.this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // timer is null when showAndDownSplash never ran; cancelling also stops a pending jump if
        // the activity is destroyed within the two seconds.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


}
