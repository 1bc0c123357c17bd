/*
 * Drives the "my" tab of the home screen, showing either a logged-out card with zeroed balances or
 * the signed-in user's profile, balances and earnings. onResume runs getData and getIndexDo every
 * time the tab becomes visible, so edits made on other screens appear on return. Both methods
 * check SQLiteDbHelper.getUser() first, and only send OkGo requests when a user is stored. The
 * request callbacks write straight into the bound views. onViewClicked sends taps to login,
 * register, pay, cash-out, share or sign-in screens, asking for login first where needed. The bus
 * registration made in initView lets a "MYFRAGMENT_CLEAR" event re-run getData until onDestroy
 * unregisters it.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.HomeMyCommonGridRecyAdapter;
import com.torlatec.h5shouyougame.adapter.HomeMyServiceGridRecyAdapter;
import com.torlatec.h5shouyougame.adapter.WellnessCentreAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.MyGridBean;
import com.torlatec.h5shouyougame.bean.PointScaleBean;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.JsonTools;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.DepositActivity;
import com.torlatec.h5shouyougame.ui.activity.ExchangePTBActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.activity.PayCenterActivity;
import com.torlatec.h5shouyougame.ui.activity.RegisterActivity;
import com.torlatec.h5shouyougame.ui.activity.UserInfoActivity;
import com.torlatec.h5shouyougame.ui.activity.WebViewActivity;
import com.torlatec.h5shouyougame.ui.activity.cash.BillDetailActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.torlatec.h5shouyougame.widget.MoneyItemView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 我的
 */
public class HomeMyFragment extends BaseFragment {
    /**
     * Log tag passed to MCLog by the save and restore hooks.
     */
    private final static String TAG = "HomeMyFragment";

    /**
     * Filled only by getData's success callback; the phone, account and nickname rows are hidden
     * when the server sends an empty value.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.btn_shop)
    TextView btnShop;
    /**
     * getData switches these two: layoutLoginOn when no user is stored, layoutLoginOk once the
     * profile request succeeds.
     */
    @BindView(R.id.layout_login_on)
    LinearLayout layoutLoginOn;
    @BindView(R.id.layout_login_ok)
    LinearLayout layoutLoginOk;
    @BindView(R.id.tv_attest)
    TextView tvAttest;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    /**
     * Avatar view, made circular in initView and loaded by Glide through the shared options.
     */
    @BindView(R.id.img_hread)
    NiceImageView imgHread;
    @BindView(R.id.btn_edit)
    ImageView btnEdit;
    @BindView(R.id.rl_layout_center)
    RelativeLayout layoutCenter;
    @BindView(R.id.btn_cash)
    TextView btn_cash;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    TextView btnLogin;

    @BindView(R.id.id_inviteEarnImg)
    ImageView mInviteEarnImg;

    /**
     * Both grids use four columns and get four items each, so each fills exactly one row.
     */
    @BindView(R.id.recy_view_common)
    RecyclerView recyViewCommon;

    @BindView(R.id.recy_view_service)
    RecyclerView recyViewService;
    //试玩赚钱
    @BindView(R.id.id_trialMoneyView)
    MoneyItemView mTrialMoneyView;
    //邀请赚钱
    @BindView(R.id.id_inviteMoneyView)
    MoneyItemView mInviteMoneyView;
    //个人中心总赚钱
    @BindView(R.id.id_moneyView)
    TextView mMoneyView;
    private PointScaleBean mData;

    //平台币不提供提现支持
    @BindView(R.id.id_platformCurrency)
    LinearLayout mPlatformCurrency;
    @BindView(R.id.id_taskRecyclerView)
    RecyclerView mTackRecyclerView;
    private WellnessCentreAdapter mCentreAdapter;
    //头像加载配置
    private RequestOptions options;


    /**
     * Nothing is deferred here; all data loading happens in onResume.
     */
    @Override
    protected void lazyLoad() {//懒加载
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only logs; no fragment data is put into outState, so a recreated fragment gets its
        // content again from onResume.
        super.onSaveInstanceState(outState);

        MCLog.e(TAG, "保存数据");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only logs the restored bundle; no view state is rebuilt from it.
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            MCLog.e(TAG, "恢复数据" + savedInstanceState.getInt("aaa"));
        }
    }


    @Override
    protected int setContentView() {
        return R.layout.fm_home_my;
    }

    @Override
    protected void initView(View rootView) {
        try {
            ButterKnife.bind(this, rootView);
            BusUtils.register(this);

            imgHread.isCircle(true);

            recyViewCommon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            ArrayList<MyGridBean> commonBeans = getCommonBeans();

            HomeMyCommonGridRecyAdapter commonGridRecyAdapter = new HomeMyCommonGridRecyAdapter(commonBeans, getActivity());
            recyViewCommon.setAdapter(commonGridRecyAdapter);

            recyViewService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            ArrayList<MyGridBean> serviceBeans = getServiceBeans();

            HomeMyServiceGridRecyAdapter gridRecyAdapter = new HomeMyServiceGridRecyAdapter(serviceBeans, getActivity());
            recyViewService.setAdapter(gridRecyAdapter);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Builds a one-item list for the invite reward entry. Any exception while reading resources,
     * for example when the fragment has no context, returns null instead of a list.
     */
    private ArrayList<MyGridBean> getInviteEarnBeans() {

        try {
            ArrayList<MyGridBean> list = new ArrayList<>();

            MyGridBean bean1 = new MyGridBean();
            bean1.img = getResources().getDrawable(R.mipmap.personal_centre_ico_friends);
            bean1.name = "邀请奖励";
            list.add(bean1);

            return list;
        } catch (Exception e) {
            return null;

        }
    }

    /**
     * Items are added in display order: task centre, coupons, my games, my gifts fill positions 0
     * to 3 of the common grid.
     */
    private ArrayList<MyGridBean> getCommonBeans() {

        ArrayList<MyGridBean> list = new ArrayList<>();

        MyGridBean bean1 = new MyGridBean();
        bean1.img = getResources().getDrawable(R.mipmap.personal_centre_ico_score);
        bean1.name = "任务中心";
        list.add(bean1);

        MyGridBean bean2 = new MyGridBean();
        bean2.img = getResources().getDrawable(R.mipmap.personal_centre_ico_coupon);
        bean2.name = "代金券";
        list.add(bean2);

        MyGridBean bean3 = new MyGridBean();
        bean3.img = getResources().getDrawable(R.mipmap.personal_centre_ico_game);
        bean3.name = "我的游戏";
        list.add(bean3);

        MyGridBean bean4 = new MyGridBean();
        bean4.img = getResources().getDrawable(R.mipmap.personal_centre_ico_gift);
        bean4.name = "我的礼包";
        list.add(bean4);
        return list;
    }

    /**
     * Display order for the service grid: bill details, product orders, message centre, customer
     * service at positions 0 to 3.
     */
    private ArrayList<MyGridBean> getServiceBeans() {

        ArrayList<MyGridBean> list = new ArrayList<>();

        MyGridBean bean1 = new MyGridBean();
        bean1.img = getResources().getDrawable(R.mipmap.personal_centre_ico_bill);
        bean1.name = "账单详情";
        list.add(bean1);

        MyGridBean bean2 = new MyGridBean();
        bean2.img = getResources().getDrawable(R.mipmap.personal_centre_ico_order);
        bean2.name = "商品订单";
        list.add(bean2);

        MyGridBean bean3 = new MyGridBean();
        bean3.img = getResources().getDrawable(R.mipmap.my_ico_message);
        bean3.name = "信息中心";
        list.add(bean3);

        MyGridBean bean4 = new MyGridBean();
        bean4.img = getResources().getDrawable(R.mipmap.personal_centre_ico_server);
        bean4.name = "联系客服";
        list.add(bean4);

        return list;
    }

    @Override
    public void onResume() {
        // Both refreshes are asynchronous and independent, so their responses may arrive in either
        // order; each one writes only its own views.
        super.onResume();
        try {
            getData();

            getIndexDo();

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Has two branches: with no stored user, it resets the card to logged-out placeholders and
     * makes no request. Otherwise it fetches the profile and fills the logged-in card.
     */
    private void getData() {
        try {
            if (SQLiteDbHelper.getUser() == null) {
                layoutLoginOn.setVisibility(View.VISIBLE);
                layoutLoginOk.setVisibility(View.GONE);

                // Built lazily and kept in the field, so this branch and the success callback
                // share a single set of default head options.
                if (options == null) {
                    options = new RequestOptions()
                            .placeholder(R.mipmap.my_personal_centre_head)
                            .error(R.mipmap.my_personal_centre_head);
                }

                Glide.with(getActivity())
                        .load("")
                        .apply(options)
                        .into(imgHread);


                // Platform coins and points reset to "0", while the three earnings views reset to
                // "0.0".
                tvPtb.setText("0");
                tvPoint.setText("0");

                mTrialMoneyView.setMoney("0.0");
                mInviteMoneyView.setMoney("0.0");
                mMoneyView.setText("0.0");

                return;
            }

            // Tagged with the fragment, like every request in this class.
            PostRequest<McResponse<UserDetBean>> request = OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this);
            request.execute(new JsonCallback<McResponse<UserDetBean>>() {
                @Override
                public void onSuccess(Response<McResponse<UserDetBean>> response) {
                    try {
                        UserDetBean userBean = response.body().data;
                        layoutLoginOn.setVisibility(View.GONE);
                        layoutLoginOk.setVisibility(View.VISIBLE);

                        if (options == null) {
                            options = new RequestOptions()
                                    .placeholder(R.mipmap.my_personal_centre_head)
                                    .error(R.mipmap.my_personal_centre_head);
                        }

                        Glide.with(getActivity())
                                .load(userBean.getHead_icon())
                                .apply(options)
                                .into(imgHread);

                        // The nickname, account and phone rows each collapse to GONE rather than
                        // showing an empty label.
                        if (TextUtils.isEmpty(userBean.getNickname())) {
                            tvNickname.setVisibility(View.GONE);
                        } else {
                            tvNickname.setVisibility(View.VISIBLE);
                            tvNickname.setText(userBean.getNickname());
                        }

                        if (TextUtils.isEmpty(userBean.getAccount())) {
                            tvAccount.setVisibility(View.GONE);
                        } else {
                            tvAccount.setVisibility(View.VISIBLE);
                            tvAccount.setText("账号：" + userBean.getAccount());
                        }
                        //设置手机号

                        if (TextUtils.isEmpty(userBean.getPhone())) {
                            tvPhone.setVisibility(View.GONE);
                        } else {
                            // The number is passed through MCUtils.setTingPhone before it is
                            // shown.
                            tvPhone.setText("手机：" + MCUtils.setTingPhone(userBean.getPhone()));
                            tvPhone.setVisibility(View.VISIBLE);
                        }
                        //用户是否认证
                        if (userBean.getAge_status().equals("0")) {
                            // Only an age_status of exactly "0" shows unverified; any other value
                            // shows verified. A null status throws into the catch, and balance and
                            // points are then left unchanged.
                            tvAttest.setText("实名认证：未认证");

                        } else {
                            tvAttest.setText("实名认证：已认证");
                        }

                        // Balance and shop points are shown exactly as the server's strings.
                        tvPtb.setText(userBean.getBalance());//平台币
                        tvPoint.setText(userBean.getShop_point());//积分

                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<McResponse<UserDetBean>> response) {
                    if (response.getException() != null) {
                        MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                        MCUtils.TS(MCUtils.getErrorString(response));
                        if (!(response.getException() instanceof IOException)) {
                            SQLiteDbHelper.deleteLoginUser();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @OnClick({R.id.btn_pay, R.id.id_inviteEarnImg, R.id.btn_login, R.id.btn_edit, R.id.img_hread, R.id.btn_sign, R.id.btn_shop, R.id.id_trialMoneyView, R.id.id_inviteMoneyView, R.id.btn_regist, R.id.id_platformCurrency, R.id.layout_login_on, R.id.btn_cash, R.id.rl_layout_center})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.btn_sign
                || view.getId() == R.id.btn_pay
                || view.getId() == R.id.btn_login
                || view.getId() == R.id.btn_edit
                || view.getId() == R.id.img_hread
                || view.getId() == R.id.btn_cash
        ) {
            if (SQLiteDbHelper.getUser() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
        }

        switch (view.getId()) {
            case R.id.id_platformCurrency:
                Tools.getInstance().myToast(getActivity(), getString(R.string.platform_no_mention), true);
                break;

            // Not in the gate above, so with no user stored the tap is silently ignored instead of
            // redirecting to login.
            case R.id.rl_layout_center://个人中心
                if (SQLiteDbHelper.getUser() != null) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }

                break;
            // Both the register button and the whole logged-out card fall through to registration.
            case R.id.btn_regist://点击 进入注册页面
            case R.id.layout_login_on:
                startActivity(new Intent(getActivity(), RegisterActivity.class));

                break;
            case R.id.img_hread://点击进入个人信息页面
                startActivity(new Intent(getActivity(), UserInfoActivity.class));

                break;
            case R.id.btn_cash://提现
                Tools.getInstance().intoIntent(getActivity(), DepositActivity.class);

                break;
            case R.id.btn_edit://点击进入 修改个人用户信息界面
                startActivity(new Intent(getActivity(), UserInfoActivity.class));

                break;
            case R.id.btn_pay://点击进入平台充值中心
                startActivity(new Intent(getActivity(), PayCenterActivity.class));

                break;
            case R.id.btn_shop://商品兑换
                // The shop button is not in the shared gate, so it does its own login check here.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Tools.getInstance().intoIntent(getActivity(), ExchangePTBActivity.class);
                break;
            // CheckSign repeats the login check itself, so it is safe to call from anywhere.
            case R.id.btn_sign://签到
                CheckSign();

                break;

            // Opens the share page even when logged out; the server response decides what comes
            // back.
            case R.id.id_inviteEarnImg:
                getShareUrl();
                break;

            // Both earnings tiles fall through to the same bill detail screen.
            case R.id.id_inviteMoneyView:
            case R.id.id_trialMoneyView:
                //跳转到账单详情
                Tools.getInstance().intoIntent(getActivity(), BillDetailActivity.class);
                break;
        }

    }

    /**
     * After the login check it posts USER_CHECK_SIGN and then opens the sign-in web page with type
     * 1. It does this on success and on error alike, so the response never blocks navigation.
     */
    private void CheckSign() {
        if (SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        final PostRequest<McResponse<String>> request = OkGo.<McResponse<String>>post(HttpCom.USER_CHECK_SIGN).tag(this);
        request.execute(new JsonCallback<McResponse<String>>() {
            @Override
            public void onSuccess(Response<McResponse<String>> response) {
                try {
                    String hasSign = response.body().data;
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", HttpCom.USER_SIGN_VIEW);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", HttpCom.USER_SIGN_VIEW);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取web端部分参数---获取赚钱金额
     */
    private void getIndexDo() {
        // With no stored user it returns before any request, leaving the zeros that getData just
        // set.
        try {

            if (SQLiteDbHelper.getUser() == null) {
                return;
            }

            PostRequest<String> request = OkGo.<String>post(HttpCom.API_INDEX).tag(this);
            request.execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {

                        // jsonAnalysisData pulls the data part out of the raw body; if that is
                        // empty, none of the earnings views change.
                        String data = JsonTools.getInstance().jsonAnalysisData(response.body(), getActivity());
                        if (!Tools.getInstance().isEmpty(data)) {

                            // Each value is read through Tools.getString. For example, bonus
                            // "12.5" shows "12.5" as the total, and a missing or empty bonus shows
                            // "0.00".
                            Map<String, Object> map = JsonConvertor.getMap(data);
                            String bonus = Tools.getInstance().getString(map.get("bonus"));
                            String zbonus = Tools.getInstance().getString(map.get("zbonus"));
                            String play_zbonus = Tools.getInstance().getString(map.get("play_zbonus"));//试玩
                            String tui_zbonus = Tools.getInstance().getString(map.get("tui_zbonus"));//邀请


                            if (!Tools.getInstance().isEmpty(bonus)) {
                                mMoneyView.setText(bonus);
                            } else {
                                mMoneyView.setText("0.00");
                            }

                            // Trial and invite amounts are passed through as they are, even when
                            // empty.
                            mTrialMoneyView.setMoney(play_zbonus);
                            mInviteMoneyView.setMoney(tui_zbonus);
                        }

                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    try {
                        if (response.getException() != null) {
                            MCLog.e("获取比例失败", MCUtils.getErrorString(response));
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });


        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * 获取分享链接
     */
    private void getShareUrl() {
        MCUtils.ShowLoadDialog(getActivity());
        PostRequest<McResponse<ShareBean>> request = OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL).tag(this);
        request.execute(new JsonCallback<McResponse<ShareBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ShareBean>> response) {
                try {
                    // The result goes into the shared static MCUtils.shareBean field and is only
                    // used here if it is not null.
                    MCUtils.shareBean = response.body().data;
                    if (MCUtils.shareBean == null) {
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("页面跳转失败：shareBean is null !");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // Opens the share bean's home_url without the type extra that the sign-in page
                    // gets.
                    intent.putExtra("url", MCUtils.shareBean.getHome_url());
                    getActivity().startActivity(intent);
                    MCUtils.DissLoadDialog();

                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            @Override
            public void onError(Response<McResponse<ShareBean>> response) {
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Fired through BusUtils with tag "MYFRAGMENT_CLEAR". It re-runs getData, which checks the
     * stored user again and shows the logged-out card if there is none.
     */
    @BusUtils.Bus(tag = "MYFRAGMENT_CLEAR")
    public void clearData() {
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

}
