/*
 * Hosts the app's main screen. It shows a pager with five pages (home, game, trial, shop, my) and
 * a bottom bar in which the selected tab shows its _s image and font_lan color and the others show
 * _n and font_hui. Tabs change through button clicks, BusUtils events, GoGame, or a what-3 message
 * to mhandler. At start it opens any launch-ad target passed in the intent. 2.5 seconds later,
 * handler matches unfinished Aria downloads against stored games and fills list, which mhandler
 * drains one game at a time into DownLoadService. Two back presses within 2 seconds kill the
 * processes.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.MainPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.AppBean;
import com.torlatec.h5shouyougame.db.DBGame;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.service.DownLoadService;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SharePreUtil;
import com.torlatec.h5shouyougame.tools.ToolBarUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.WidgetTools;
import com.torlatec.h5shouyougame.ui.view.NoSlidePager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MainActivity extends BaseActivity {
    @BindView(R.id.pager_NoSlide)
    NoSlidePager pagerNoSlide;
    @BindView(R.id.btn_home)
    RelativeLayout btnHome;
    @BindView(R.id.btn_game)
    RelativeLayout btnGame;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.img_game)
    ImageView imgGame;
    @BindView(R.id.tv_game)
    TextView tvGame;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.btn_gift)
    RelativeLayout btnGift;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.btn_shop)
    RelativeLayout btnShop;
    @BindView(R.id.img_my)
    ImageView imgMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.btn_my)
    RelativeLayout btnMy;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.img_tab)
    ImageView imgTab;
    private static final String TAG = "MainActivity";
    /**
     * Queue of stored games whose unfinished downloads are to be resumed. handler replaces it, and
     * mhandler removes games from its front; both handlers run on the thread that created the
     * activity.
     */
    private ArrayList<DBGame> list;
    /**
     * Process id from the "pid" intent extra, 0 when absent; it is killed along with this process
     * on exit.
     */
    private int pid;
    /**
     * Time of the last unanswered back press in milliseconds. It starts at 0, so the first press
     * always shows the hint instead of exiting.
     */
    private long exitTime;
    private Intent intent;

    /**
     * Runs once, 2500 ms after onCreate. It reads every stored game and every download Aria
     * reports as not complete, and keeps the games whose url equals a task key and whose status is
     * 4, 7 or 8. Example: tasks A and B with games {A status 4, B status 1} leave list holding
     * only game A. A game that matches several tasks is added once per task. If any game remains,
     * a what-2 message starts the drain in mhandler.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<DBGame> list = SQLiteDbHelper.getAllGame();
            List<DownloadEntity> dawnTaskLists = Aria.download(this)
                    .getAllNotCompleteTask();
            // Returns before list is assigned, so list keeps its earlier value (null on a first
            // run) and mhandler is never started.
            if (dawnTaskLists == null || dawnTaskLists.size() == 0) {
                MCLog.w(TAG, "没有未完成的下载");
                return;
            }
            // Assigns the field, not the local list of all games declared above, which shadows the
            // field inside this method.
            MainActivity.this.list = new ArrayList<>();
            for (int i = 0; i < dawnTaskLists.size(); i++) {
                DownloadEntity entity = dawnTaskLists.get(i);
                for (int j = 0; j < list.size(); j++) {
                    DBGame dbGame = list.get(j);
                    if (dbGame.url.equals(entity.getKey())) {
                        if (dbGame.status == 4 || dbGame.status == 7 || dbGame.status == 8) {
                            MainActivity.this.list.add(dbGame);
                        }
                    }
                }
            }
            MCLog.w(TAG, "有" + MainActivity.this.list.size() + "个未完成的下载");
            if (MainActivity.this.list.size() > 0) {
                Message msg2 = new Message();
                msg2.what = 2;
                mhandler.sendMessage(msg2);
            }
        }
    };
    /**
     * Handles two jobs keyed by msg.what: 3 selects the shop tab, and any other value starts
     * DownLoadService for the first queued game with its url and id, then reschedules itself with
     * what 1. The first step (what 2) waits 2000 ms before the next and later steps wait 1000 ms,
     * so three queued games start at about 0, 2 and 3 seconds. Any exception is logged and ends
     * the chain.
     */
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 3) {
                    //点击商城
                    recoveryWidget();
                    pagerNoSlide.setCurrentItem(3, false);
                    imgShop.setBackgroundResource(R.mipmap.home_btn_shop_s);
                    tvShop.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_lan));
                } else {
                    // An empty queue ends the chain without scheduling another message.
                    if (list.size() == 0) return;
                    DBGame dbGame = list.get(0);
                    list.remove(0);//取出第一个
                    Intent intent = new Intent(MainActivity.this, DownLoadService.class);
                    intent.putExtra("url", dbGame.url);
                    intent.putExtra("id", dbGame.id);
                    startService(intent);
                    if (msg.what == 2) {
                        mhandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        mhandler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            } catch (Exception e) {
                Tools.getInstance().printLog(e);
            }
        }
    };

    /**
     * Order matters: the layout must be set and ButterKnife bound before any view field is used,
     * and BusUtils registration here pairs with the unregister in onDestroy. An exception anywhere
     * is logged and skips every later step, including the pager adapter and the download check.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            //初始化标题
            setNagtiveBar(R.mipmap.home_bg);
            ToolBarUtils.setStatusTextColor(true, this);
            setContentView(R.layout.act_main);
            ButterKnife.bind(this);
            BusUtils.register(this);
            Intent intent = getIntent();
            if (intent != null) {
                // A launch ad passed as "StartAdv": content type "1" opens its url in
                // WebViewActivity, and "3" opens GameDetActivity with the same url value as
                // game_id. Any other type opens nothing.
                AppBean.APPSTARTADVBean bean = (AppBean.APPSTARTADVBean) intent.getSerializableExtra("StartAdv");
                if (bean != null) {
                    if (bean.getContent_type().equals("1")) {
                        Intent intent1 = new Intent(this, WebViewActivity.class);
                        intent1.putExtra("url", bean.getUrl());
                        startActivity(intent1);
                    }
                    if (bean.getContent_type().equals("3")) {
                        Intent intent1 = new Intent(this, GameDetActivity.class);
                        intent1.putExtra("game_id", bean.getUrl());
                        startActivity(intent1);
                    }
                }
                pid = intent.getIntExtra("pid", 0);
            }
            pagerNoSlide.setOffscreenPageLimit(3);
            MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
            pagerNoSlide.setAdapter(pagerAdapter);
            handler.sendEmptyMessageDelayed(1, 2500);
            WidgetTools.getInstance().checkVersion(this,false);
            // The novice dialog shows only while the first-open preference is empty.
            String sopen_app = SharePreUtil.getString(this, DialogTools.KEY_FIRST_OPEN);
            if (Tools.getInstance().isEmpty(sopen_app)) {
                DialogTools.getInstance().showDialogNovice(this, false);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Consumes only the first back key event of a press (repeat count 0); other keys go to the
     * superclass. Example: presses at 0 ms and 1500 ms exit, and so does a gap of exactly 2000 ms,
     * while presses at 0 ms and 2500 ms show the hint twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                MCUtils.TS("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                // The pid kill comes first because the next call ends this process.
                android.os.Process.killProcess(pid);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every click first resets all five tabs through recoveryWidget, then selects the pager page
     * by index (0 home through 4 my) and highlights only the clicked tab.
     */
    @OnClick({R.id.btn_home, R.id.btn_game, R.id.btn_gift, R.id.btn_shop, R.id.btn_my})
    public void onViewClicked(View view) {
        try {
            recoveryWidget();
            switch (view.getId()) {
                case R.id.btn_home:
                    //首页
                    pagerNoSlide.setCurrentItem(0, false);
                    imgHome.setBackgroundResource(R.mipmap.home_btn_home_s);
                    tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                    break;
                case R.id.btn_game:
                    //游戏
                    pagerNoSlide.setCurrentItem(1, false);
                    imgGame.setBackgroundResource(R.mipmap.home_btn_game_s);
                    tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                    break;
                case R.id.btn_gift:
                    //试玩
                    pagerNoSlide.setCurrentItem(2, false);
                    imgGift.setBackgroundResource(R.mipmap.home_btn_trial_s);
                    tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                    break;
                case R.id.btn_shop:
                    //商城
                    pagerNoSlide.setCurrentItem(3, false);
                    imgShop.setBackgroundResource(R.mipmap.home_btn_shop_s);
                    tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                    break;
                case R.id.btn_my:
                    //我的
                    pagerNoSlide.setCurrentItem(4, false);
                    imgMy.setBackgroundResource(R.mipmap.home_btn_my_s);
                    tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Bus handler for tag "GO_TRIAL"; selects page 2 the same way a trial-button click does.
     */
    @BusUtils.Bus(tag = "GO_TRIAL")
    public void GoTrial() {
        try {
            recoveryWidget();
            pagerNoSlide.setCurrentItem(2, false);
            imgGift.setBackgroundResource(R.mipmap.home_btn_trial_s);
            tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @BusUtils.Bus(tag = "GO_SHOP")
    public void GoShop() {
        mhandler.sendEmptyMessage(3);
    }

    /**
     * Bus handler for "GO_HOME". It resets and highlights the tabs inline instead of calling
     * recoveryWidget, and it ignores any exception without logging it.
     */
    @BusUtils.Bus(tag = "GO_HOME")
    public void GoHome() {
        try {
            pagerNoSlide.setCurrentItem(0, false);
            imgHome.setBackgroundResource(R.mipmap.home_btn_home_s);
            imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
            imgGift.setBackgroundResource(R.mipmap.home_btn_trial_n);
            imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
            imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
            tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
            tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        } catch (Exception e) {
        }
    }

    /**
     * Switches to page 1 with the game tab highlighted. It has no bus tag, so callers must invoke
     * it directly.
     */
    public void GoGame() {
        try {
            pagerNoSlide.setCurrentItem(1, false);
            imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
            imgGame.setBackgroundResource(R.mipmap.home_btn_game_s);
            imgGift.setBackgroundResource(R.mipmap.home_btn_trial_n);
            imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
            imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
            tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
            tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Unregisters from BusUtils so the GO_ events stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * 恢复部件到最初状态
     */
    private void recoveryWidget() {
        // Sets every tab to its _n image and font_hui color. Callers restyle the chosen tab
        // afterwards, so calling this after a highlight would undo it.
        try {
            imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
            imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
            imgGift.setBackgroundResource(R.mipmap.home_btn_trial_n);
            imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
            imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
            tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
            tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
