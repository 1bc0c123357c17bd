/*
 * Shows one article with a card for its linked game. onCreate reads an optional title and the
 * article id from the launching Intent, then sets up the WebView. getData posts the id to the
 * detail endpoint. When the response arrives, onSuccess fills the game card, wires the button and
 * card clicks, hands any related articles to a RecyclerView adapter and loads the page URL into
 * the WebView. Switch replaces the id and repeats the request, so the same views are overwritten
 * in place.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.NewsDetActRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.NewsDetBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * getResources is overridden below, so every resource lookup on this screen, including layout
 * inflation in onCreate, uses width-adapted metrics.
 */
public class NewsDetActivity extends BaseActivity {

    private static final String TAG = "NewsDetActivity";
    @BindView(R.id.titleView)
    TtitleView titleView;
    @BindView(R.id.img_icon)
    NiceImageView imgIcon;
    @BindView(R.id.btn_start_game)
    TextView btnStartGame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fanli)
    TextView tvFanli;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.news_webview)
    WebView newsWebview;
    @BindView(R.id.layout_new)
    LinearLayout layoutNew;
    @BindView(R.id.news_recy)
    RecyclerView newsRecy;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    /**
     * Holds this screen as an Activity so the anonymous callbacks can pass it to
     * SkinCompatResources for themed drawables and colors.
     */
    private Activity activity;
    /**
     * Sent as the "id" request parameter on every getData call; onCreate sets it from the Intent
     * and Switch replaces it.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news_det);
        ButterKnife.bind(this);
        activity = this;
        // The title is optional; when the extra is missing or empty, the title view keeps whatever
        // its layout gives it.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleView.setTitle(title);
        }
        id = getIntent().getStringExtra("id");
        imgIcon.setCornerRadius(9);
        // The related-article section starts hidden and becomes visible only in onSuccess when the
        // response carries at least one related item.
        layoutNew.setVisibility(View.GONE);
        WebSettings webSettings = newsWebview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        // Pages that do not declare their own encoding are decoded as GBK.
        webSettings.setDefaultTextEncodingName("GBK");
        webSettings.setLoadsImagesAutomatically(true);
        // Called last so every bound view and WebView setting exists before the response can touch
        // them.
        getData();
    }

    /**
     * Tagged with this activity so requests can be cancelled by tag. All view updates happen
     * inside the callback, so nothing on the card changes until a response arrives.
     */
    private void getData() {
        OkGo.<McResponse<NewsDetBean>>post(HttpCom.Article_Det)
                .tag(this)
                .params("id", id)
                .execute(new JsonCallback<McResponse<NewsDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<NewsDetBean>> response) {
                        // Declared final because the click listeners below capture it, so every
                        // later click reads the game from this same response.
                        final NewsDetBean data = response.body().data;
                        Glide.with(NewsDetActivity.this).load(data.getGame().getIcon())
                                .apply(GlideUtils.getInstance().getApply())
                                .into(imgIcon);
                        // sdk_version picks the card variant: "1" shows the package size and a
                        // download button, "3" shows the player count and a start button, and any
                        // other value leaves the size text and button label as they were.
                        if (data.getGame().getSdk_version().equals("1")) {
                            tvSize.setText(data.getGame().getGame_size());
                            btnStartGame.setText("下载");
                            // xia_status 0 greys out and disables the button; any other value
                            // restores the blue style and enables it, which matters when Switch
                            // reloads a different game into the same button.
                            if (data.getGame().getXia_status() == 0) {
                                btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.hui_30pt_bg));
                                btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_999999));
                                btnStartGame.setEnabled(false);
                            } else {
                                btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.lan_30pt_bg_k));
                                btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_lan));
                                btnStartGame.setEnabled(true);
                            }
                        }
                        if (data.getGame().getSdk_version().equals("3")) {
                            // For example, a play_num of 120 shows "120人在玩".
                            tvSize.setText(data.getGame().getPlay_num() + "人在玩");
                            btnStartGame.setText("开始");
                            btnStartGame.setBackground(SkinCompatResources.getDrawable(activity, R.drawable.lan_30pt_bg_k));
                            btnStartGame.setTextColor(SkinCompatResources.getColor(activity, R.color.font_lan));
                            btnStartGame.setEnabled(true);
                        }
                        tvName.setText(data.getGame().getGame_name());
                        //游戏介绍
                        if (!TextUtils.isEmpty(data.getGame().getFeatures())) {
                            tvJieshao.setText(data.getGame().getFeatures());
                            tvJieshao.setVisibility(View.VISIBLE);
                        } else {
                            tvJieshao.setVisibility(View.GONE);
                        }
                        tvType.setText(data.getGame().getGame_type_name());
                        btnStartGame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For version "3" the button first requires a stored user,
                                // otherwise it opens the login screen. Every other version opens
                                // the game detail page with the game id.
                                if (data.getGame().getSdk_version().equals("3")) { //h5游戏
                                    if (SQLiteDbHelper.getUser() == null) {
                                        startActivity(new Intent(NewsDetActivity.this, LoginActivity.class));
                                    } else {
                                        // A null link, an empty string or the literal text "null"
                                        // all count as missing; the click is logged and nothing
                                        // opens.
                                        if (data.getGame().getPlay_url()==null || data.getGame().getPlay_url().equals("") || data.getGame().getPlay_url().equals("null")){
                                            MCLog.e("H5游戏链接","游戏链接为空");
                                            return;
                                        }
                                        //h5游戏
                                        Intent intent = new Intent(NewsDetActivity.this, LoadH5GameActivity.class);
                                        intent.putExtra("url", data.getGame().getPlay_url());
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(NewsDetActivity.this, GameDetActivity.class);
                                    intent.putExtra("game_id", data.getGame().getId());
                                    startActivity(intent);
                                }
                            }
                        });
                        // Tapping anywhere on the card opens the game detail page, whatever the
                        // sdk_version.
                        llLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NewsDetActivity.this, GameDetActivity.class);
                                intent.putExtra("game_id", data.getGame().getId());
                                startActivity(intent);
                            }
                        });
                        ArrayList<NewsDetBean.ArticleBean> article = data.getArticle();
                        // Only a non-null, non-empty list shows the section and installs a new
                        // adapter; otherwise the visibility and adapter from the earlier state
                        // stay.
                        if (article != null && article.size() > 0) {
                            layoutNew.setVisibility(View.VISIBLE);
                            NewsDetActRecyAdapter newsRecyAdapter = new NewsDetActRecyAdapter(article, NewsDetActivity.this);
                            newsRecy.setAdapter(newsRecyAdapter);
                        }
                        // The WebView navigates to the address in the response, not to HTML
                        // content from it.
                        newsWebview.loadUrl(data.getUrl());
                    }


                    @Override
                    public void onError(Response<McResponse<NewsDetBean>> response) {
                        // Only failures that carry an exception are logged; on any error the
                        // screen keeps its current content.
                        if (response.getException() != null) {
                            MCLog.e("NewsDetActivity", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Lets a caller move this screen to another article without starting a new activity; all card
     * fields are rewritten by the next onSuccess.
     */
    public void Switch(String id) {
        this.id = id;
        getData();
    }

    @Override
    public Resources getResources() {
        // Uses 360 as the design width, so pt-based sizes such as those from
        // AdaptScreenUtils.pt2Px scale with the screen width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
    }

}
