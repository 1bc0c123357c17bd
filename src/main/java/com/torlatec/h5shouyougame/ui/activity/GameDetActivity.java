/*
 * Shows the detail page of one game, chosen by the "game_id" intent extra. Three independent
 * requests fill it: details, recommendations and gifts. Each section starts hidden and appears
 * only when its response has content. The progress bar is the main action button. For sdk_version
 * "1" games it drives an APK download through DownLoadService and Aria, and a local SQLite
 * record's status chooses both its label and its click action. For other games it opens play_url
 * in LoadH5GameActivity. Two fields link the flow and stay null until loaded: data, the detail
 * bean, and dbGame, the local record. Aria callbacks, registered in onCreate and unregistered in
 * onDestroy, update the bar only for tasks whose key equals dbGame.url.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.GameDetActRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GameDetGiftRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GameDetServerRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GameDetuLikeRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.GameDetBean;
import com.torlatec.h5shouyougame.bean.GameDetGiftBean;
import com.torlatec.h5shouyougame.bean.GameUrlBean;
import com.torlatec.h5shouyougame.bean.GameWelfare;
import com.torlatec.h5shouyougame.bean.GassUlikeBean;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.db.DBGame;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.service.DownLoadService;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.FilletImageView;
import com.torlatec.h5shouyougame.ui.view.FlikerProgressBar;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameDetActivity extends BaseActivity {
    private static final String TAG = "GameDetActivity";
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_label_1)
    TextView tvLable1;
    @BindView(R.id.tv_label_2)
    TextView tvLable2;
    @BindView(R.id.tv_label_3)
    TextView tvLable3;
    @BindView(R.id.tv_label_4)
    TextView tvLable4;
    @BindView(R.id.tv_label_5)
    TextView tvLable5;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.btn_collect)
    LinearLayout btnCollect;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.tv_game_con)
    TextView tvGameCon;
    @BindView(R.id.game_progressbar)
    FlikerProgressBar gameProgressbar;
    @BindView(R.id.img_game)
    NiceImageView imgGame;
    @BindView(R.id.tv_lookMore)
    TextView tvLookMore;
    @BindView(R.id.img_jiantou)
    ImageView imgJiantou;
    @BindView(R.id.btn_lookMore)
    RelativeLayout btnLookMore;
    @BindView(R.id.btn_tell)
    RelativeLayout btnTell;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.game_label)
    LinearLayout gameLabel;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.layout_game_gift)
    LinearLayout layoutGameGift;
    @BindView(R.id.recy_game_gift)
    RecyclerView recyGameGift;
    @BindView(R.id.layout_fuli)
    LinearLayout layoutFuli;
    @BindView(R.id.recy_act)
    RecyclerView recyAct;
    @BindView(R.id.layout_openserver)
    LinearLayout layoutOpenserver;
    @BindView(R.id.recy_openserver)
    RecyclerView recyOpenserver;
    @BindView(R.id.img_jiantou2)
    ImageView imgJiantou2;
    @BindView(R.id.tv_lookMoreAct)
    TextView tvLookMoreAct;
    @BindView(R.id.btn_lookMoreAct)
    RelativeLayout btnLookMoreAct;
    @BindView(R.id.img_jiantou3)
    ImageView imgJiantou3;
    @BindView(R.id.tv_lookMoreGift)
    TextView tvLookMoreGift;
    @BindView(R.id.btn_lookMoreGift)
    RelativeLayout btnLookMoreGift;
    @BindView(R.id.recy_ulike)
    RecyclerView recyUlike;
    @BindView(R.id.layout_uLike)
    LinearLayout layoutULike;
    @BindView(R.id.btn_down_hint)
    TextView tvDownHint;
    @BindView(R.id.layout_fanli)
    LinearLayout layouFanli;
    @BindView(R.id.tv_fanli_msg)
    TextView tvFanliMsg;
    @BindView(R.id.img_jiantouFanli)
    ImageView imgJiantouFanli;
    @BindView(R.id.tv_lookMoreFanli)
    TextView tvLookMoreFanli;
    @BindView(R.id.btn_lookMoreFanli)
    RelativeLayout btnLookMoreFanli;
    @BindView(R.id.btn_down)
    RelativeLayout btnDown;


    /**
     * The welfare and gift adapters are created only when their response has items, and the
     * look-more buttons that call ShowAll on them are made visible only after that creation.
     */
    private GameDetActRecyAdapter gameDetActRecyAdapter;
    private GameDetServerRecyAdapter gameDetServerRecyAdapter;
    private GameDetuLikeRecyAdapter gameDetuLikeRecyAdapter;
    private GameDetGiftRecyAdapter gameDetGiftRecyAdapter;


    /**
     * Two-decimal pattern used by running(). It is built in onCreate before any Aria callback can
     * arrive, and it prints no leading zero, so 0.5 formats as ".50".
     */
    private DecimalFormat df;
    /**
     * Local database record for this game. It stays null until onResume, DownOrOpenGame or
     * getGameDowmUrl finds or creates one. Every download callback returns early while it is null
     * and otherwise matches tasks against its url.
     */
    private DBGame dbGame;
    /**
     * Line count of the rebate text, measured on the first pre-draw; the rebate toggle restores
     * this many lines when expanding.
     */
    private int fanliMsgLins;

    /**
     * Read from the "game_id" intent extra in onCreate and sent with every request and database
     * lookup on this page.
     */
    private String game_id = "";
    /**
     * Game detail from getData, null until that request succeeds. DownOrOpenGame and the collect
     * handler check it for null, while the notice and introduction handlers use it directly.
     */
    private GameDetBean data;
    /**
     * sdk_version sent with the recommendation request: "3" when MCUtils.gameType is "2",
     * otherwise "1".
     */
    private String gameType;

    /**
     * Backing list shared with gameDetuLikeRecyAdapter; getUlike appends to it and notifies the
     * adapter instead of replacing the adapter.
     */
    ArrayList<GassUlikeBean> ulikeList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);
        Aria.download(this).register();
        imgGame.setCornerRadius(9);
        // Example: MCUtils.gameType "2" gives gameType "3" and an invisible btn_down that still
        // occupies its space; any other value gives "1" and a visible button.
        if (MCUtils.gameType.equals("2")) {
            gameType = "3";
            btnDown.setVisibility(View.INVISIBLE);
        } else {
            gameType = "1";
            btnDown.setVisibility(View.VISIBLE);
        }
        df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        game_id = getIntent().getStringExtra("game_id");
        initView();
    }

    /**
     * Hides every optional section so that only sections whose response has content become
     * visible. It then starts the three requests, which run independently and may finish in any
     * order.
     */
    private void initView() {
        tvLable1.setVisibility(View.GONE);
        tvLable2.setVisibility(View.GONE);
        tvLable3.setVisibility(View.GONE);
        tvLable4.setVisibility(View.GONE);
        tvLable5.setVisibility(View.GONE);

        layoutGameGift.setVisibility(View.GONE);
        layoutFuli.setVisibility(View.GONE);
        layoutOpenserver.setVisibility(View.GONE);
        layoutULike.setVisibility(View.GONE);
        btnTell.setVisibility(View.GONE);
        layouFanli.setVisibility(View.GONE);
        btnLookMoreFanli.setVisibility(View.GONE);

        gameDetuLikeRecyAdapter = new GameDetuLikeRecyAdapter(ulikeList, this);
        recyUlike.setAdapter(gameDetuLikeRecyAdapter);

        // Default bar state: full progress with the download label, kept until getData or onResume
        // picks a label from the game's kind and its database record.
        gameProgressbar.setText("下载游戏");
        gameProgressbar.setProgress(100F);

        getData();
        getUlike();
        getGift();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // keeps the visibility it has in the layout.
        if (Build.VERSION.SDK_INT >= 23) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The title appears once the page is scrolled 320 px or more; for example
                    // scrollY 400 shows it and a later scrollY of 200 hides it again.
                    if (scrollY >= 320) {
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                    if (scrollY < 320) {
                        tvTitle.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Posts sdk_version "1" with game_id. The gift section appears only for a non-empty list, and
     * any error hides it.
     */
    private void getGift() {
        PostRequest<McResponse<ArrayList<GameDetGiftBean>>> request = OkGo.<McResponse<ArrayList<GameDetGiftBean>>>post(HttpCom.GAME_DET_GIFT)
                .tag(this)
                .params("sdk_version", "1")
                .params("game_id", game_id);
        request.execute(new JsonCallback<McResponse<ArrayList<GameDetGiftBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                ArrayList<GameDetGiftBean> data = response.body().data;
                if (data != null && data.size() > 0) {
                    layoutGameGift.setVisibility(View.VISIBLE);
                    gameDetGiftRecyAdapter = new GameDetGiftRecyAdapter(data, GameDetActivity.this);
                    recyGameGift.setAdapter(gameDetGiftRecyAdapter);
                    // Four or more gifts show the look-more toggle; three or fewer keep it hidden.
                    if (data.size() > 3) {
                        btnLookMoreGift.setVisibility(View.VISIBLE);
                    } else {
                        btnLookMoreGift.setVisibility(View.GONE);
                    }
                } else {
                    layoutGameGift.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<GameDetGiftBean>>> response) {
                layoutGameGift.setVisibility(View.GONE);
                if (response.getException() != null) {
                    MCLog.e("游戏详情礼包失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Sends getnum 8 with the page's gameType as sdk_version. Only a non-empty result reveals the
     * section. On failure the section stays GONE from initView.
     */
    private void getUlike() {
        PostRequest<McResponse<ArrayList<GassUlikeBean>>> request = OkGo.<McResponse<ArrayList<GassUlikeBean>>>post(HttpCom.GAME_ULIKE)
                .tag(this)
                .params("sdk_version", gameType)
                .params("getnum", "8")
                .params("game_id", game_id);
        request.execute(new JsonCallback<McResponse<ArrayList<GassUlikeBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<GassUlikeBean>>> response) {
                ArrayList<GassUlikeBean> data = response.body().data;
                if (data != null && data.size() != 0) {
                    layoutULike.setVisibility(View.VISIBLE);
                    ulikeList.addAll(data);
                    gameDetuLikeRecyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<GassUlikeBean>>> response) {
                if (response.getException() != null) {
                    MCLog.e("猜你喜欢失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Loads the game detail and fills the header, labels, notice, screenshots, introduction,
     * welfare, servers and collect state in one pass. Any exception during that pass is caught and
     * logged, which leaves the later sections unfilled.
     */
    private void getData() {
        PostRequest<McResponse<GameDetBean>> request = OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DET)
                .tag(this)
                .params("game_id", game_id);
        request.execute(new JsonCallback<McResponse<GameDetBean>>() {
            @Override
            public void onSuccess(Response<McResponse<GameDetBean>> response) {
                try {
                    // Skips the whole update when the activity is already finishing, since the
                    // response can arrive after the user has left the page.
                    if (isFinishing()) {
                        return;
                    }
                    data = response.body().data;
                    tvTitle.setText(data.getGame_name());
                    if (!isFinishing()) {
                        Glide.with(GameDetActivity.this)
                                .load(data.getIcon())
                                .apply(GlideUtils.getInstance().getApply())
                                .into(imgGame);
                    }
                    tvGameName.setText(data.getGame_name());
                    tvType.setText(data.getGame_type_name());
                    // sdk_version "1" games show their size; other games show a player count such
                    // as "1200人在玩".
                    if (data.getSdk_version().equals("1")) {
                        tvSize.setText(data.getGame_size());
                    } else {
                        tvSize.setText(data.getPlay_num() + "人在玩");
                    }

                    // For "3" the bar is always shown. For other versions, a xia_status of 0
                    // replaces the bar with the download hint, and any other value shows the bar.
                    if (data.getSdk_version().equals("3")) {
                        tvDownHint.setVisibility(View.GONE);
                        gameProgressbar.setVisibility(View.VISIBLE);
                    } else {
                        if (data.getXia_status() == 0) {
                            tvDownHint.setVisibility(View.VISIBLE);
                            gameProgressbar.setVisibility(View.GONE);
                        } else {
                            tvDownHint.setVisibility(View.GONE);
                            gameProgressbar.setVisibility(View.VISIBLE);
                        }
                    }


                    // Each tag fills one label slot in order. With zero tags, or more than five,
                    // no case matches and all five labels stay GONE from initView.
                    List<String> listLable = MCUtils.Separation(data.getGame_tag());
                    switch (listLable.size()) {
                        case 1:
                            tvLable1.setVisibility(View.VISIBLE);
                            tvLable1.setText(listLable.get(0));
                            break;
                        case 2:
                            tvLable1.setVisibility(View.VISIBLE);
                            tvLable1.setText(listLable.get(0));
                            tvLable2.setVisibility(View.VISIBLE);
                            tvLable2.setText(listLable.get(1));
                            break;
                        case 3:
                            tvLable1.setVisibility(View.VISIBLE);
                            tvLable1.setText(listLable.get(0));
                            tvLable2.setVisibility(View.VISIBLE);
                            tvLable2.setText(listLable.get(1));
                            tvLable3.setVisibility(View.VISIBLE);
                            tvLable3.setText(listLable.get(2));
                            break;
                        case 4:
                            tvLable1.setVisibility(View.VISIBLE);
                            tvLable1.setText(listLable.get(0));
                            tvLable2.setVisibility(View.VISIBLE);
                            tvLable2.setText(listLable.get(1));
                            tvLable3.setVisibility(View.VISIBLE);
                            tvLable3.setText(listLable.get(2));
                            tvLable4.setVisibility(View.VISIBLE);
                            tvLable4.setText(listLable.get(3));
                            break;
                        case 5:
                            tvLable1.setVisibility(View.VISIBLE);
                            tvLable1.setText(listLable.get(0));
                            tvLable2.setVisibility(View.VISIBLE);
                            tvLable2.setText(listLable.get(1));
                            tvLable3.setVisibility(View.VISIBLE);
                            tvLable3.setText(listLable.get(2));
                            tvLable4.setVisibility(View.VISIBLE);
                            tvLable4.setText(listLable.get(3));
                            tvLable5.setVisibility(View.VISIBLE);
                            tvLable5.setText(listLable.get(4));
                            break;
                    }

                    //游戏公告
                    if (data.getArticle() != null && data.getArticle().getTitle() != null) {
                        btnTell.setVisibility(View.VISIBLE);
                        tvGonggao.setText(data.getArticle().getTitle());
                    }

                    //游戏截屏
                    if (data.getScreenshots() == null || data.getScreenshots().size() == 0) {
                        gameInfoImagesLayout.setVisibility(View.GONE);
                    } else {
                        initHorizontalSorollView(data.getScreenshots());
                    }

                    // Introductions under 80 characters show whole. Longer ones show the first 80
                    // characters plus "...", 83 characters in all.
                    if (data.getIntroduction() == null || data.getIntroduction().equals("")) {
                        btnLookMore.setVisibility(View.GONE);
                    } else {
                        if (data.getIntroduction().length() < 80) {
                            tvGameCon.setText(data.getIntroduction());
                            btnLookMore.setVisibility(View.GONE);
                        } else {
                            tvGameCon.setText(data.getIntroduction().substring(0, 80) + "...");
                            btnLookMore.setVisibility(View.VISIBLE);
                            tvLookMore.setText("查看全部");
                            imgJiantou.setBackgroundResource(R.mipmap.view_btn_arrow1);
                        }
                    }

                    // Builds welfare rows in a fixed order: rebate (type 1), first-charge discount
                    // (2), continued-charge discount (5), bound-currency discount (3), then one
                    // type 4 row per activity that also carries the activity id.
                    if (data.getFuli() != null) {
                        ArrayList<GameWelfare> welfareList = new ArrayList<>();
                        if (data.getFuli().getRebate() != null) {
                            if (MCUtils.effectiveDiscount(data.getFuli().getRebate().getMoney())) {
                                GameDetBean.FuliBean.RebateBean huanLi = data.getFuli().getRebate();
                                GameWelfare welfare = new GameWelfare();
                                welfare.type = 1;
                                welfare.con = "游戏内单次充值" + huanLi.getMoney() + "以上，即可返还" + huanLi.getRatio() + "%绑币";
                                welfareList.add(welfare);
                            }
                            // The rebate text gets its own section whether or not the rebate money
                            // passed effectiveDiscount above.
                            if (!TextUtils.isEmpty(data.getFuli().getRebate().getSet_text())) {
                                layouFanli.setVisibility(View.VISIBLE);
                                tvFanliMsg.setText(data.getFuli().getRebate().getSet_text());

                                // Line count is known only after layout, so it is read in the
                                // first pre-draw. Returning false skips that frame, and the next
                                // frame is drawn with the 7-line cap already applied. For example,
                                // 10 measured lines give a 7-line view plus the look-more button,
                                // and fanliMsgLins keeps 10 for expanding.
                                tvFanliMsg.getViewTreeObserver().addOnPreDrawListener(
                                        new ViewTreeObserver.OnPreDrawListener() {
                                            @Override
                                            public boolean onPreDraw() {
                                                //监听完成后不需要保留监听器，故移除之
                                                tvFanliMsg.getViewTreeObserver().removeOnPreDrawListener(this);
                                                fanliMsgLins = tvFanliMsg.getLineCount();
                                                if (fanliMsgLins > 7) {
                                                    tvFanliMsg.setMaxLines(7);
                                                    btnLookMoreFanli.setVisibility(View.VISIBLE);
                                                } else {
                                                    btnLookMoreFanli.setVisibility(View.GONE);
                                                }
                                                //告诉系统不需要进行绘制
                                                Log.i("TextView 行数", "" + tvFanliMsg.getLineCount());
                                                return false;
                                            }
                                        });
                            }
                        }
                        if (MCUtils.effectiveDiscount(data.getFuli().getFirst_discont())) {
                            GameWelfare welfare2 = new GameWelfare();
                            welfare2.type = 2;
                            welfare2.con = "游戏内首次充值，即享" + data.getFuli().getFirst_discont() + "折优惠！";
                            welfareList.add(welfare2);
                        }
                        if (MCUtils.effectiveDiscount(data.getFuli().getContinue_discount())) {
                            GameWelfare welfare5 = new GameWelfare();
                            welfare5.type = 5;
                            welfare5.con = "游戏续充享受" + data.getFuli().getContinue_discount() + "折优惠！";
                            welfareList.add(welfare5);
                        }
                        if (MCUtils.effectiveDiscount(data.getFuli().getBind_recharge_discount())) {
                            GameWelfare welfare3 = new GameWelfare();
                            welfare3.type = 3;
                            welfare3.con = "充值游戏绑币，即享" + data.getFuli().getBind_recharge_discount() + "折优惠！";
                            welfareList.add(welfare3);
                        }

                        if (data.getFuli().getHuodong() != null && data.getFuli().getHuodong().size() > 0) {
                            List<GameDetBean.FuliBean.HuodongBean> huodong = data.getFuli().getHuodong();
                            for (int i = 0; i < huodong.size(); i++) {
                                GameDetBean.FuliBean.HuodongBean huodongBean = huodong.get(i);
                                GameWelfare huoDong4 = new GameWelfare();
                                huoDong4.type = 4;
                                huoDong4.id = huodongBean.getId();
                                huoDong4.con = huodongBean.getTitle();
                                welfareList.add(huoDong4);
                            }
                        }

                        // More than five rows show the look-more toggle, so 6 rows show it and 5
                        // do not; the adapter's ShowAll decides how many rows are drawn.
                        if (welfareList.size() > 0) {
                            layoutFuli.setVisibility(View.VISIBLE);
                            if (welfareList.size() > 5) {
                                btnLookMoreAct.setVisibility(View.VISIBLE);
                            } else {
                                btnLookMoreAct.setVisibility(View.GONE);
                            }
                            gameDetActRecyAdapter = new GameDetActRecyAdapter(welfareList, GameDetActivity.this);
                            recyAct.setAdapter(gameDetActRecyAdapter);
                        }
                    }

                    // The server section appears only for a non-empty list; null or empty keeps it
                    // GONE.
                    ArrayList<GameDetBean.ServerBean> server = data.getServer();
                    if (server != null && server.size() > 0) {
                        layoutOpenserver.setVisibility(View.VISIBLE);
                        gameDetServerRecyAdapter = new GameDetServerRecyAdapter(server, GameDetActivity.this);
                        recyOpenserver.setAdapter(gameDetServerRecyAdapter);
                    }

                    // "0" means not collected here and shows "收藏"; any other value shows "取消收藏".
                    // gameCollect reads the same field to decide what to send.
                    if (data.getCollect_status().equals("0")) {
                        tvCollect.setText("收藏");
                        imgCollect.setBackgroundResource(R.mipmap.game_btn_collet_n);
                    } else {
                        tvCollect.setText("取消收藏");
                        imgCollect.setBackgroundResource(R.mipmap.game_btn_collect_s);
                    }

                    // For sdk_version "1" games onResume is called directly, so the bar label
                    // comes from the local download record as soon as details arrive. Other games
                    // get "开始游戏".
                    if (data.getSdk_version().equals("1")) {
                        onResume();
                    } else {
                        gameProgressbar.setText("开始游戏");
                        gameProgressbar.setProgress(100F);
                    }
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }

            }

            // Only logs; the page keeps the defaults set in initView.
            @Override
            public void onError(Response<McResponse<GameDetBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取游戏详情失败", MCUtils.getErrorString(response));
                }
            }
        });
    }


    // 下面开启进行Aria的下载进行的事件监听
    @Download.onWait
    void onWait(DownloadTask task) {
        // Aria calls these methods for every task while this activity is registered. Each one
        // first requires a database record, then compares the task key with dbGame.url so that
        // other games' downloads do not move this bar.
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            gameProgressbar.setText("等待");
            gameProgressbar.setProgress(task.getPercent());
        }
    }

    /**
     * Shows "准备" with Aria's reported percent for this game's task.
     */
    @Download.onPre
    protected void onPre(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            gameProgressbar.setText("准备");
            gameProgressbar.setProgress(task.getPercent());
        }
    }


    @Download.onTaskStart
    void taskStart(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        task.getKey().equals(dbGame.url);
    }

    /**
     * Computes the percent from bytes. For example, 512 of 102400 bytes is 0.5, which formats as
     * ".50" and is shown as "0.50%"; 51200 bytes gives "50.00%". The formatted string, not the raw
     * double, is parsed back as the bar progress, so the text and the bar agree.
     */
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            long len = task.getFileSize();
            double s = (double) task.getCurrentProgress();
            double data = (s / (double) len) * 100;
            String dataStr = df.format(data);
            if (data < 1) {
                gameProgressbar.setText("0" + dataStr + "%");
            } else {
                gameProgressbar.setText(dataStr + "%");
            }
            gameProgressbar.setProgress(Float.parseFloat(dataStr));
        }
    }


    @Download.onTaskResume
    void taskResume(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        task.getKey().equals(dbGame.url);
    }


    /**
     * A stopped task shows "继续下载" at its current percent, the same label DownOrOpenGame sets when
     * it stops a task itself.
     */
    @Download.onTaskStop
    void taskStop(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            gameProgressbar.setText("继续下载");
            gameProgressbar.setProgress(task.getPercent());
        }
    }


    /**
     * Cancellation resets the bar to the initial download state with full progress.
     */
    @Download.onTaskCancel
    void taskCancel(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            gameProgressbar.setText("下载游戏");
            gameProgressbar.setProgress(100);
        }

    }

    /**
     * A failed task fills the bar and shows "下载失败", the same label onResume uses for status 5.
     */
    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        if (task.getKey().equals(dbGame.url)) {
            gameProgressbar.setText("下载失败");
            gameProgressbar.setProgress(100);
        }
    }

    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        if (dbGame == null) {
            return;
        }
        task.getKey().equals(dbGame.url);
    }

    /**
     * The first switch gates only btn_down, btn_share and btn_collect behind a logged-in user, and
     * it returns after opening LoginActivity. Other ids fall to the empty default and go straight
     * to the second switch. The progress bar is not gated here; DownOrOpenGame does its own user
     * check for non-"1" games.
     */
    @OnClick({R.id.btn_down, R.id.btn_collect, R.id.btn_back, R.id.btn_share, R.id.btn_lookMore, R.id.btn_tell, R.id.btn_lookMoreAct, R.id.btn_lookMoreGift, R.id.btn_lookMoreFanli, R.id.game_progressbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_down:
            case R.id.btn_share:
            case R.id.btn_collect:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
            default:
        }

        switch (view.getId()) {
            // Opens MyGameActivity with extra pos set to 1.
            case R.id.btn_down: {
                Intent intent = new Intent(this, MyGameActivity.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
                break;
            }
            case R.id.game_progressbar:
                //下载游戏
                DownOrOpenGame();
                break;
            case R.id.btn_collect:
                gameCollect();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                getShareUrl();
                break;
            case R.id.btn_lookMore:
                // The label text holds the state, as in the toggles below ("收起" while the full
                // introduction shows), so an introduction of 80 to 83 characters collapses too.
                if (tvLookMore.getText().toString().equals("收起")) {
                    tvGameCon.setText(data.getIntroduction().substring(0, 80) + "...");
                    tvLookMore.setText("查看全部");
                    imgJiantou.setBackgroundResource(R.mipmap.view_btn_arrow1);
                } else {
                    tvGameCon.setText(data.getIntroduction());
                    tvLookMore.setText("收起");
                    imgJiantou.setBackgroundResource(R.mipmap.view_btn_arrow2);
                }
                break;

            // The label text holds the toggle state. Expanding restores the line count measured
            // into fanliMsgLins; collapsing returns to the 7-line cap set on first draw.
            case R.id.btn_lookMoreFanli:
                if (tvLookMoreFanli.getText().toString().equals("查看全部")) {
                    tvLookMoreFanli.setText("收起");
                    tvFanliMsg.setMaxLines(fanliMsgLins);
                    imgJiantouFanli.setBackgroundResource(R.mipmap.view_btn_arrow2);
                } else {
                    tvLookMoreFanli.setText("查看全部");
                    imgJiantouFanli.setBackgroundResource(R.mipmap.view_btn_arrow1);
                    tvFanliMsg.setMaxLines(7);
                    //设置折叠状态
                }
                break;
            // Reachable only when btn_tell is visible, which getData allows only when an article
            // with a title exists.
            case R.id.btn_tell:
                //游戏公告
                Intent intent = new Intent(this, NewsDetActivity.class);
                intent.putExtra("id", data.getArticle().getId());
                startActivity(intent);
                break;
            // The label text holds the state; ShowAll tells the adapter whether to draw every
            // welfare row or only its shortened list.
            case R.id.btn_lookMoreAct:
                if (tvLookMoreAct.getText().toString().equals("查看全部")) {
                    tvLookMoreAct.setText("收起");
                    imgJiantou2.setBackgroundResource(R.mipmap.view_btn_arrow2);
                    gameDetActRecyAdapter.ShowAll(true);
                } else {
                    tvLookMoreAct.setText("查看全部");
                    imgJiantou2.setBackgroundResource(R.mipmap.view_btn_arrow1);
                    gameDetActRecyAdapter.ShowAll(false);
                }
                break;
            // Same toggle for gifts, reachable only after getGift has created
            // gameDetGiftRecyAdapter and shown the button.
            case R.id.btn_lookMoreGift:
                if (tvLookMoreGift.getText().toString().equals("查看全部")) {
                    tvLookMoreGift.setText("收起");
                    imgJiantou3.setBackgroundResource(R.mipmap.view_btn_arrow2);
                    gameDetGiftRecyAdapter.ShowAll(true);
                } else {
                    tvLookMoreGift.setText("查看全部");
                    imgJiantou3.setBackgroundResource(R.mipmap.view_btn_arrow1);
                    gameDetGiftRecyAdapter.ShowAll(false);
                }
                break;
        }
    }

    /**
     * Does nothing until the details are loaded. Games whose sdk_version is not "1" need a user,
     * and they open play_url in LoadH5GameActivity after rejecting null, empty and the literal
     * "null". For "1" games the database record's status picks the action; with no record, a
     * download address is fetched.
     */
    private void DownOrOpenGame() {
        if (data == null) {
            return;
        }
        if (!data.getSdk_version().equals("1")) {
            //如果没有账号信息，先登录
            if (SQLiteDbHelper.getUser() == null) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (data.getPlay_url() != null && !data.getPlay_url().equals("") && !data.getPlay_url().equals("null")) {
                    Intent intent = new Intent(this, LoadH5GameActivity.class);
                    intent.putExtra("url", data.getPlay_url());
                    startActivity(intent);
                } else {
                    MCUtils.TS("进入游戏失败！游戏链接为空");
                    MCLog.e("GameDetActivity", "游戏链接为空");
                }
            }
        } else {
            DBGame game = SQLiteDbHelper.getGame(game_id);
            if (game == null) {
                //如果数据库中不存在
                if (data.getPlay_url() != null && !data.getPlay_url().equals("")
                        && !data.getPlay_url().equals("null")) {
                    getGameDowmUrl(null);
                } else {
                    MCLog.e("GameDetActivity", "下载链接为空");
                    MCUtils.TS("下载失败！下载链接为空");
                }
            } else {
                // Stored in the field before the switch so that Aria callbacks for this url update
                // the bar from now on.
                dbGame = game;
                MCLog.e("按钮状态", game.status + "");
                // 5 fetches a new address. 0, 1 and 6 hand the stored url and id to
                // DownLoadService. 4, 7 and 8 stop the Aria task. 2 installs the APK at the game
                // path, and 3 opens the installed package. Any other status does nothing.
                switch (game.status) {
                    case 0:
                    case 1:
                    case 5:
                    case 6: {
                        // 下载失败时重新获取下载地址，否则交给下载服务继续
                        if (game.status == 5) {
                            getGameDowmUrl(game);
                        } else {
                            Intent intent1 = new Intent(GameDetActivity.this, DownLoadService.class);
                            intent1.putExtra("url", game.url);
                            intent1.putExtra("id", game.id);
                            startService(intent1);
                        }
                        break;
                    }
                    case 4:
                    case 7:
                    case 8: {
                        Aria.download(this).load(Aria.download(this).getFirstDownloadEntity(game.url).getId()).stop();
                        gameProgressbar.setText("继续下载");
                        break;
                    }
                    case 2: {
                        MCUtils.installAPK(FileTools.getInstance().getGamePath(game_id));
                        break;
                    }
                    case 3: {
                        MCUtils.OpenGame(game.packageName);
                        break;
                    }

                }
            }
        }
    }

    /**
     * For downloadable games, play_url is fetched with GET, and its response carries the file url.
     * The local data shadows the detail field, so the detail is reached through
     * GameDetActivity.this.data. Pass the existing record to update its url, or null to create a
     * new record.
     */
    private void getGameDowmUrl(DBGame game) {
        GetRequest<McResponse<GameUrlBean>> request = OkGo.<McResponse<GameUrlBean>>get(data.getPlay_url())
                .tag(this);
        request.execute(new JsonCallback<McResponse<GameUrlBean>>() {
            @Override
            public void onSuccess(Response<McResponse<GameUrlBean>> response) {
                GameUrlBean data = response.body().data;

                String url = data.getUrl();
                // Chooses by the last four characters. A url ending in ".apk" is downloaded
                // through DownLoadService; anything else is opened with ACTION_VIEW in an outside
                // app.
                String suffix = url.substring(url.length() - 4, url.length());
                Log.i(TAG, "链接后缀：" + suffix);
                if (suffix.equals(".apk")) {
                    Intent intent1 = new Intent(GameDetActivity.this, DownLoadService.class);
                    intent1.putExtra("url", data.getUrl());
                    intent1.putExtra("id", data.getGame_id());
                    startService(intent1);
                    // A new record starts at status 7, which onResume shows as "等待" with 0
                    // progress, and is saved with the detail's icon, id and name. An existing
                    // record only gets the new url. Either way dbGame then matches the callbacks
                    // of the task just started.
                    if ((game == null)) {
                        //如果数据库中不存在
                        dbGame = new DBGame();
                        dbGame.status = 7;
                        dbGame.icon = GameDetActivity.this.data.getIcon();
                        dbGame.id = GameDetActivity.this.data.getId();
                        dbGame.name = GameDetActivity.this.data.getGame_name();
                        dbGame.url = data.getUrl();
                        SQLiteDbHelper.addGame(dbGame);
                    } else {
                        //如果数据库中存在
                        game.url = data.getUrl();
                        dbGame = game;
                        SQLiteDbHelper.addGame(game);
                    }
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        MCLog.e(TAG, e.toString());
                        MCUtils.TS("跳转异常，请稍候再试");
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<GameUrlBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取下载地址失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Sends the opposite of the current collect_status: "0" sends status 1, and anything else
     * sends 0. On success, the local status and the button are flipped from the value they hold
     * then, without reading the response list.
     */
    private void gameCollect() {
        if (data == null) {
            return;
        }
        //status	是	收藏状态（1：收藏、0：取消收藏）
        int Status;
        if (data.getCollect_status().equals("0")) {
            //未收藏
            Status = 1;
        } else {
            //已收藏
            Status = 0;
        }
        PostRequest<McResponse<ArrayList>> request = OkGo.<McResponse<ArrayList>>post(HttpCom.GAME_Collect)
                .tag(this)
                .params("game_id", game_id)
                .params("status", Status);
        request.execute(new JsonCallback<McResponse<ArrayList>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList>> response) {
                ArrayList data = response.body().data;
                if (GameDetActivity.this.data.getCollect_status().equals("0")) {
                    ToastUtils.showShortToast(GameDetActivity.this, "已收藏");
                    GameDetActivity.this.data.setCollect_status("1");
                    tvCollect.setText("取消收藏");
                    imgCollect.setBackgroundResource(R.mipmap.game_btn_collect_s);
                } else {
                    ToastUtils.showShortToast(GameDetActivity.this, "已取消收藏");
                    GameDetActivity.this.data.setCollect_status("0");
                    tvCollect.setText("收藏");
                    imgCollect.setBackgroundResource(R.mipmap.game_btn_collet_n);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList>> response) {
                if (response.getException() != null) {
                    MCLog.e("收藏接口失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * 图片HorizontalScrollView
     */
    private void initHorizontalSorollView(List<String> images) {
        //图片的加载参数
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.game_bg_position)//错误的时候显示的图片
                .placeholder(R.mipmap.game_bg_position);//默认的显示图片

        // Adds one rounded image per screenshot, each 131 by 233 pt converted to pixels, with a 10
        // pt gap before every image except the first. Entries with a url load through Glide, which
        // shows the placeholder while loading and on error. Empty entries are added showing only
        // the placeholder drawable. Any exception stops adding further images and is logged.
        try {
            for (int i = 0; i < images.size(); i++) {
                FilletImageView imageView = new FilletImageView(GameDetActivity.this);

                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.game_bg_position));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.height = AdaptScreenUtils.pt2Px(233);
                lp.width = AdaptScreenUtils.pt2Px(131);
                if (i != 0) {
                    lp.leftMargin = AdaptScreenUtils.pt2Px(10);
                }
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                String image = images.get(i);
                if (images.size() > 0 && !TextUtils.isEmpty(image)) {
                    if (!TextUtils.isEmpty(image)) {
                        Glide.with(this)
                                .load(image)
                                .apply(requestOptions)
                                .into(imageView);
                        gameInfoImagesLayout.addView(imageView);
                    }
                } else {
                    gameInfoImagesLayout.addView(imageView);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } catch (Exception e) {
            Log.e("空指针了", e.toString());
        }
    }

    /**
     * The share bean is cached in the static MCUtils.shareBean, so only the first share anywhere
     * in the app makes the request. Later calls open WebViewActivity with the cached home url at
     * once.
     */
    private void getShareUrl() {
        if (MCUtils.shareBean != null) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", MCUtils.shareBean.getHome_url());
            startActivity(intent);
            return;
        }

        PostRequest<McResponse<ShareBean>> request = OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL)
                .tag(this);
        request.execute(new JsonCallback<McResponse<ShareBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ShareBean>> response) {
                ShareBean shareBean = response.body().data;
                MCUtils.shareBean = shareBean;
                Intent intent = new Intent(GameDetActivity.this, WebViewActivity.class);
                intent.putExtra("url", shareBean.getHome_url());
                startActivity(intent);
            }

            @Override
            public void onError(Response<McResponse<ShareBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Reloads the record on every resume, so changes made elsewhere, such as an install or a
     * deleted APK, are picked up, and rewrites the bar label from the status. getData also calls
     * it directly for sdk_version "1" games.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            DBGame dbGame1 = SQLiteDbHelper.getGame(game_id);
            if (dbGame1 != null) {
                MCLog.e("数据不为空", "数据不为空");
                dbGame = dbGame1;
                switch (dbGame.status) {
                    case 0:
                    case 6: {
                        gameProgressbar.setText("下载游戏");
                        gameProgressbar.setProgress(100);
                        break;
                    }
                    case 1: {
                        // Looks for the unfinished Aria task with this record's url to restore its
                        // percent; without a match, the bar keeps its previous progress.
                        List<DownloadEntity> dataList = Aria.download(this).getAllNotCompleteTask();
                        for (int i = 0; i < dataList.size(); i++) {
                            DownloadEntity entity = dataList.get(i);
                            if (entity.getKey().equals(dbGame1.url)) {
                                gameProgressbar.setProgress(entity.getPercent());
                            }
                        }
                        gameProgressbar.setText("继续下载");
                        break;
                    }
                    case 2:
                    case 3: {
                        // Statuses 2 and 3 are rechecked against the device. An installed package
                        // becomes 3 with "打开". Otherwise, a missing APK at the game path becomes 6
                        // with "下载游戏", and a present one becomes 2 with "安装". Each result is saved
                        // back with addGame.
                        if (AppUtils.isAppInstalled(dbGame1.packageName)) {
                            dbGame1.status = 3;
                            SQLiteDbHelper.addGame(dbGame1);
                            gameProgressbar.setProgress(100);
                            gameProgressbar.setText("打开");
                        } else {
                            if (!FileUtils.isFileExists(FileTools.getInstance().getGamePath(game_id))) {
                                dbGame1.status = 6;
                                SQLiteDbHelper.addGame(dbGame1);
                                gameProgressbar.setProgress(100);
                                gameProgressbar.setText("下载游戏");
                            } else {
                                dbGame1.status = 2;
                                SQLiteDbHelper.addGame(dbGame1);
                                gameProgressbar.setProgress(100);
                                gameProgressbar.setText("安装");
                                //覆盖之前的数据
                                SQLiteDbHelper.addGame(dbGame1);
                            }
                        }
                        break;
                    }
                    case 5: {
                        gameProgressbar.setText("下载失败");
                        gameProgressbar.setProgress(100);
                        break;
                    }
                    // Status 7 is what getGameDowmUrl writes for a new record, so a freshly queued
                    // download shows "等待" with an empty bar.
                    case 7: {
                        gameProgressbar.setText("等待");
                        gameProgressbar.setProgress(0);
                        break;
                    }
                    case 8: {
                        // Same percent lookup as status 1, but labelled "准备".
                        List<DownloadEntity> dataList = Aria.download(this).getAllNotCompleteTask();
                        for (int i = 0; i < dataList.size(); i++) {
                            DownloadEntity entity = dataList.get(i);
                            if (entity.getKey().equals(dbGame1.url)) {
                                gameProgressbar.setProgress(entity.getPercent());
                            }
                        }
                        gameProgressbar.setText("准备");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Unregisters from Aria, pairing the registration in onCreate so no download event reaches the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }
}
