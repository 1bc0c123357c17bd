/*
 * Shows the points-task screen and routes each task button to its screen. Each onResume fetches
 * the task status and the point ratio from the server. The status response fills the balance, the
 * per-task point labels and each button's completed or pending style, and caches the phone-bound
 * flag that the click handler reads later. Clicks on anything except back and shop first require a
 * stored user, otherwise LoginActivity opens. The activity registers with BusUtils in onCreate and
 * unregisters in onDestroy, so a CLOSE_JIFEN event can close it.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.PointScaleBean;
import com.torlatec.h5shouyougame.bean.PointTaskBean;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import skin.support.content.res.SkinCompatResources;

/**
 * 积分任务
 */
public class IntegrationTaskActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_zhangdan)
    LinearLayout btnZhangdan;
    @BindView(R.id.tv_point)//当前积分
            TextView tvPoint;
    @BindView(R.id.btn_shop)//商城兑换
            TextView btnShop;
    @BindView(R.id.tv_sign_point)//签到积分
            TextView tvSignPoint;
    @BindView(R.id.tv_sign_msg)//签到描述
            TextView tvSignMsg;
    @BindView(R.id.btn_sign)//签到按钮
            TextView btnSign;
    @BindView(R.id.tv_binding_point)//绑定积分
            TextView tvBindingPoint;
    @BindView(R.id.btn_binding)//绑定按钮
            TextView btnBinding;
    @BindView(R.id.tv_frist_pay_point)//分享积分
            TextView tvFristPayPoint;
    @BindView(R.id.btn_frist_pay)//分享按钮
            TextView btnFristPay;
    @BindView(R.id.tv_pay_point)//充值文章说明
            TextView tvPayPoint;
    @BindView(R.id.btn_pay)//充值文章
            TextView btnPay;
    @BindView(R.id.tv_invite_point)//邀请积分描述
            TextView tvInvitePoint;
    @BindView(R.id.btn_invite)//邀请按钮
            TextView btnInvite;

    /**
     * Holds the phone-bound state from the last successful getData response. It is false until
     * that response arrives.
     */
    private boolean isBinded;
    /**
     * Holds the last share response. It is also copied to MCUtils.shareBean.
     */
    private ShareBean shareBean;
    /**
     * Holds the point ratio from getPoint. It is replaced on every resume.
     */
    private PointScaleBean mData;
    /**
     * Used as the prefix of the toast shown when the share URL comes back empty.
     */
    private String TAG = "IntegrationTaskActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it during the base class's onCreate
        // already sees false.
        isHideTask = false;
        super.onCreate(savedInstanceState);
        // An exception in any of these steps is logged through Tools, and the steps after it are
        // skipped.
        try {
            setContentView(R.layout.act_integration_task);
            ButterKnife.bind(this);
            // Registration is needed for the CLOSE_JIFEN handler below to receive events. It is
            // paired with the unregister in onDestroy.
            BusUtils.register(this);
            setNagtiveBar(R.mipmap.task_bar_bg_banner);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * A single handler serves all eight buttons. The click listeners are attached by
     * IntegrationTaskActivity_ViewBinding.
     */
    @OnClick({R.id.btn_back, R.id.btn_zhangdan, R.id.btn_shop, R.id.btn_sign, R.id.btn_binding, R.id.btn_frist_pay, R.id.btn_pay, R.id.btn_invite})
    public void onViewClicked(View view) {
        // Back and shop skip this gate. Every other button opens LoginActivity and returns when
        // SQLiteDbHelper has no user.
        if (view.getId() != R.id.btn_shop && view.getId() != R.id.btn_back) {//不需要登录判断的
            if (SQLiteDbHelper.getUser() == null) {//没有登录
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
        }

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_zhangdan://积分账单
                startActivity(new Intent(IntegrationTaskActivity.this, BillActivity.class).putExtra("inputType", 3));
                break;
            case R.id.btn_shop://积分商城
                // Shop bypassed the login gate above, so it checks for a user here and picks the
                // login or exchange screen accordingly.
                if (SQLiteDbHelper.getUser() == null) {//没有登录
                    Tools.getInstance().intoIntent(this, LoginActivity.class);
                } else {
                    Tools.getInstance().intoIntent(this, ExchangePTBActivity.class);
                }
                break;
            case R.id.btn_sign://签到
                // Opens the sign-in web page with type 1. The sign state is refreshed when
                // onResume calls getData again on return.
                Intent intent = new Intent(IntegrationTaskActivity.this, WebViewActivity.class);
                intent.putExtra("url", HttpCom.USER_SIGN_VIEW);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.btn_binding://绑定手机号
                // A bound user first fetches profile data so the unbinding screen can receive the
                // phone number. Before the first getData success the flag is false, so the binding
                // screen opens.
                if (isBinded) {
                    getUserInfo();
                } else {
                    startActivity(new Intent(IntegrationTaskActivity.this, PhoneBindingActivity.class));
                }
                break;
            case R.id.btn_frist_pay://首次分享游戏
                // The share task and the daily recharge task both post GO_HOME on the bus and
                // close this screen.
                BusUtils.post("GO_HOME");
                finish();
                break;
            case R.id.btn_pay://每日充值
                BusUtils.post("GO_HOME");
                finish();
                break;
            case R.id.btn_invite://邀请好友
                getShareUrl();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            getData();
            getPoint();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Runs when a CLOSE_JIFEN event is posted while this activity is registered.
     */
    @BusUtils.Bus(tag = "CLOSE_JIFEN")
    public void colseActivity() {
        finish();
    }

    /**
     * 获取积分信息
     */
    private void getData() {
        // Posts to SHOP_POINT tagged with this activity. The success callback rewrites every task
        // row from the response.
        OkGo.<McResponse<PointTaskBean>>post(HttpCom.SHOP_POINT).tag(this).execute(new JsonCallback<McResponse<PointTaskBean>>() {
            @Override
            public void onSuccess(Response<McResponse<PointTaskBean>> response) {
                PointTaskBean data = response.body().data;
                tvPoint.setText(data.getUser_point().getShop_point());//积分余额
                tvSignMsg.setText(data.getSign_in().getRemark());//签到描述
                // Only is_complete == 1 counts as done, and then topoint is shown in gray. Any
                // other value shows addpoint with the blue "去签到" style.
                if (data.getSign_in().getIs_complete() == 1) {//签到
                    btnSign.setText("已完成");
                    tvSignPoint.setText("+" + data.getSign_in().getTopoint());//签到积分
                    btnSign.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnSign.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_999999));
                } else {
                    btnSign.setText("去签到");
                    tvSignPoint.setText("+" + data.getSign_in().getAddpoint());//签到积分
                    btnSign.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnSign.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_lan));
                }
                tvBindingPoint.setText("+" + data.getBind_phone().getPoint());
                if (data.getBind_phone().getIs_complete() == 1) {//绑定
                    // Cached for onViewClicked, where it decides between the unbinding flow and
                    // the binding screen.
                    isBinded = true;
                    btnBinding.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnBinding.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_999999));
                    btnBinding.setText("已完成");
                } else {
                    isBinded = false;
                    btnBinding.setText("去绑定");
                    btnBinding.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnBinding.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_lan));
                }
                tvFristPayPoint.setText("+" + data.getShare_game().getPoint());
                if (data.getShare_game().getIs_complete() == 1) {//分享游戏
                    btnFristPay.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnFristPay.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_999999));
                    btnFristPay.setText("已完成");
                } else {
                    btnFristPay.setText("开始");
                    btnFristPay.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnFristPay.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this,R.color.font_lan));
                }
                // Builds a sentence from share_article's point. For example, a point of 10 gives
                // "每充值1元可获得10积分".
                tvPayPoint.setText("每充值1元可获得" + data.getShare_article().getPoint() + "积分");
                tvInvitePoint.setText("+" + data.getInvite_friend().getPoint());
            }

            @Override
            public void onError(Response<McResponse<PointTaskBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取积分任务失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * 获取分享链接
     */
    private void getShareUrl() {
        OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL).tag(this).execute(new JsonCallback<McResponse<ShareBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ShareBean>> response) {
                // A null data field shows a toast and stops. Otherwise the bean is also published
                // to MCUtils.shareBean before the page opens.
                shareBean = response.body().data;
                if (shareBean == null) {
                    ToastUtils.showShortToast(IntegrationTaskActivity.this, TAG + "：获取url为空，跳转失败");
                    return;
                }
                MCUtils.shareBean = shareBean;
                Intent intent = new Intent(IntegrationTaskActivity.this, WebViewActivity.class);
                // Only the url extra is passed, with no type extra, unlike the sign-in page.
                intent.putExtra("url", shareBean.getHome_url());
                startActivity(intent);
            }

            @Override
            public void onError(Response<McResponse<ShareBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Fetches the user's profile and opens PhoneUnBindingActivity with the returned phone as the
     * "phone" extra.
     */
    private void getUserInfo() {
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this).execute(new JsonCallback<McResponse<UserDetBean>>() {
            @Override
            public void onSuccess(Response<McResponse<UserDetBean>> response) {
                UserDetBean user = response.body().data;
                Intent intent = new Intent(IntegrationTaskActivity.this, PhoneUnBindingActivity.class);
                intent.putExtra("phone", user.getPhone());
                startActivity(intent);
            }

            @Override
            public void onError(Response<McResponse<UserDetBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                }
            }
        });
    }


    /**
     * Fetches the point ratio into mData. An exception while reading the body is logged, and mData
     * keeps its previous value.
     */
    private void getPoint() {
        OkGo.<McResponse<PointScaleBean>>post(HttpCom.SHOP_PointRatio).tag(this).execute(new JsonCallback<McResponse<PointScaleBean>>() {
            @Override
            public void onSuccess(Response<McResponse<PointScaleBean>> response) {
                try {
                    mData = response.body().data;
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }

            }

            @Override
            public void onError(Response<McResponse<PointScaleBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取比例失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so bus events no longer reach this finished
        // activity.
        BusUtils.unregister(this);
    }
}
