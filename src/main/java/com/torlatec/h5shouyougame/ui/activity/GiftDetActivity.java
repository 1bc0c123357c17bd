/*
 * Shows one gift pack's details, lets the user receive or copy its code, and opens the game the
 * pack belongs to. onCreate reads gift_id, gift_name and gift_version from the launching intent,
 * connects the other-gifts list to the shared list field, and calls getData. getData posts gift_id
 * and fills every view from the returned GiftDetBean, which it keeps in data. The click handlers
 * depend on data and do nothing until that first response has arrived. isLogin records whether a
 * user was stored when the screen opened, so onResume refetches exactly once after a login made
 * from here, and ReceiveGift posts the same gift_id and updates the button and count locally.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.GiftDetRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.GiftDetBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.dialog.ReceiveGiftDialog;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftDetActivity extends BaseActivity  {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_my_pack)
    TextView btnMyPack;
    @BindView(R.id.btn_down)
    TextView btnDown;
    @BindView(R.id.img_gift)
    NiceImageView imgGift;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.btn_lingqu)
    TextView btnLingqu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.recy_gift)
    RecyclerView recyGift;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.view_nestedScrollView)
    NestedScrollView viewNestedScrollView;
    @BindView(R.id.layout_other_gift)
    LinearLayout layoutOtherGift;
    @BindView(R.id.btn_down_hint)
    TextView tvDownHint;
    int distance;
    private GiftDetRecyAdapter giftDetRecyAdapter;
    private String gift_id;
    /**
     * Starts at "0" but is overwritten in onCreate by the intent extra, which may be null when the
     * extra is absent.
     */
    private String gift_version = "0";
    /**
     * Backing list handed to giftDetRecyAdapter; it is refilled in place so the adapter, which
     * holds this same instance, sees the new entries.
     */
    ArrayList<GiftDetBean.OtherGiftBean> list = new ArrayList<>();
    /**
     * Stays null until the first getData response succeeds, and the btn_down and btn_lingqu
     * handlers return early while it is null.
     */
    private GiftDetBean data;
    /**
     * True once a stored user has been seen; onResume compares it with the current user to detect
     * a login made after the screen opened.
     */
    private boolean isLogin = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.act_gift_det);
            ButterKnife.bind(this);
            gift_id = getIntent().getStringExtra("gift_id");
            String gift_name = getIntent().getStringExtra("gift_name");
            gift_version = getIntent().getStringExtra("gift_version");
            imgGift.setCornerRadius(9);
            tvTitle.setText(gift_name);
            // The adapter shares list and also receives gift_version, so it must be created after
            // gift_version is read from the intent.
            giftDetRecyAdapter = new GiftDetRecyAdapter(list, this, gift_version);
            recyGift.setAdapter(giftDetRecyAdapter);
            // The other-gifts section starts hidden and is only shown by getData when the response
            // carries at least one entry.
            layoutOtherGift.setVisibility(View.GONE);
            // The null check matters because gift_version comes straight from the intent; any
            // value other than "3", including null, gets the download label.
            if (gift_version != null && gift_version.equals("3")){
                btnDown.setText("开始游戏");
            }else {
                btnDown.setText("下载游戏");
            }
            viewNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
            // Setting isLogin here stops onResume, which runs right after onCreate, from issuing a
            // second getData for the same user.
            if (SQLiteDbHelper.getUser() != null) {
                isLogin = true;
            }
            getData();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void getData() {
        OkGo.<McResponse<GiftDetBean>>post(HttpCom.GIFT_DET)
                .tag(this)
                .params("gift_id", gift_id)
                .execute(new JsonCallback<McResponse<GiftDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GiftDetBean>> response) {
                        // Every later view update and every click handler reads this bean, so it
                        // is stored before the views are filled.
                        data = response.body().data;
                        Glide.with(GiftDetActivity.this)
                                .load(data.getIcon())
                                .apply(GlideUtils.getInstance().getApply())
                                .into(imgGift);
                        tvGiftName.setText(data.getGiftbag_name());
                        // The remaining and total counts share one line on screen, for example
                        // "49" followed by "/100".
                        tvShengyu.setText(data.getNovice_surplus() + "");
                        tvZong.setText("/" + data.getNovice_all());
                        // An end time of "0" shows the permanent-validity text instead of a date;
                        // for instance start "1600000000" and end "0" gives the formatted start
                        // date followed by that text.
                        tvTime.setText("有效期：" + MCUtils.getTimestamp(data.getStart_time(), "yyyy-MM-dd HH:mm:ss") + "至" + (data.getEnd_time().equals("0") ? "永久" : MCUtils.getTimestamp(data.getEnd_time(), "yyyy-MM-dd HH:mm:ss")));
                        tvCon.setText(data.getDesribe());
                        tvShuoming.setText(data.getDigest());
                        // A received value of 0 makes the button receive the code; any other value
                        // makes it copy the code that was already issued.
                        if (data.getReceived() == 0) {
                            btnLingqu.setText("领取");
                        } else {
                            btnLingqu.setText("复制");
                        }
                        // The download hint replaces the button only when the response's
                        // sdk_version is not "3" and xia_status is 0; every other combination
                        // shows the button.
                        if (!data.getSdk_version().equals("3") && data.getXia_status() == 0) {
                            tvDownHint.setVisibility(View.VISIBLE);
                            btnDown.setVisibility(View.GONE);
                        } else {
                            tvDownHint.setVisibility(View.GONE);
                            btnDown.setVisibility(View.VISIBLE);
                        }
                        List<GiftDetBean.OtherGiftBean> otherGift = data.getOtherGift();
                        // When the response has no other gifts, the section stays hidden and list
                        // keeps its previous contents.
                        if (otherGift != null && otherGift.size() != 0) {
                            layoutOtherGift.setVisibility(View.VISIBLE);
                            // getData may run again after login; avoid duplicated entries
                            list.clear();
                            list.addAll(otherGift);
                            giftDetRecyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<GiftDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取礼包详情失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }



    @OnClick({R.id.btn_back, R.id.btn_my_pack, R.id.btn_down, R.id.btn_lingqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_my_pack:
                // Both branches open another screen; the gift list is reachable only with a stored
                // user.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, MyGiftActivity.class));
                }
                break;
            case R.id.btn_down:
                if (data == null) return;
                // The branch follows the intent's gift_version rather than the response, so the
                // button's action matches the label chosen in onCreate.
                if ("3".equals(gift_version)) {
                    if (SQLiteDbHelper.getUser() == null){
                        startActivity(new Intent(this, LoginActivity.class));
                        return;
                    }
                    // An empty value, a missing value or the literal text "null" all count as no
                    // play URL, and the tap is only logged.
                    if (data.getPlay_url() == null || data.getPlay_url().equals("") || data.getPlay_url().equals("null")){
                        MCLog.e("H5游戏链接","游戏链接为空");
                        return;
                    }
                    Intent intent = new Intent(this, LoadH5GameActivity.class);
                    intent.putExtra("url",data.getPlay_url());
                    startActivity(intent);
                } else {
                    // For other versions the game's own detail screen opens, keyed by the game_id
                    // from the response.
                    Intent intent = new Intent(this, GameDetActivity.class);
                    intent.putExtra("game_id", data.getGame_id());
                    startActivity(intent);
                }
                break;
            case R.id.btn_lingqu:
                if (data == null) return;
                if (data.getReceived() == 0) {
                    ReceiveGift();
                } else {
                    // Once the gift is received, the tap copies the code from data.getNovice() and
                    // shows a confirmation toast.
                    MCUtils.copy(data.getNovice());
                    MCUtils.TS("复制成功");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refetch happens only when a user now exists and did not exist before, so the
        // received state is loaded again for that user.
        if (SQLiteDbHelper.getUser() != null && !isLogin){
            isLogin = true;
            getData();
        }
    }

    private void ReceiveGift(){
        // Receiving requires a stored user; without one the login screen opens and no request is
        // sent.
        if (SQLiteDbHelper.getUser() == null){
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        OkGo.<McResponse<String>>post(HttpCom.GIFT_Novice)
                .tag(this)
                .params("gift_id", gift_id)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        String novice = response.body().data;
                        // Sets a static flag in MCUtils that other screens can read to learn that
                        // a gift was received.
                        MCUtils.otherPagerReceived = true;
                        // Marking data as received makes the next tap on btnLingqu copy the code
                        // instead of sending another receive request.
                        data.setReceived(1);
                        data.setNovice(novice);
                        // The shown count is derived rather than stored: a surplus of 50 displays
                        // 49, while data's surplus itself stays 50.
                        tvShengyu.setText(data.getNovice_surplus() - 1 + "");
                        ReceiveGiftDialog receiveGiftDialog = new ReceiveGiftDialog(GiftDetActivity.this, R.style.MyDialogStyle, novice);
                        receiveGiftDialog.show();
                        btnLingqu.setText("复制");
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // The error text is shown to the user only when the response carries an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("领取失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

}
