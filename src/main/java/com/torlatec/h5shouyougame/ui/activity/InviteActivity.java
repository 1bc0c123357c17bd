/*
 * Shows the user's invite reward, their invite count and a paged list of invite records, and opens
 * the invite page. onCreate binds the views, installs the refresh header, footer and listeners,
 * attaches an adapter to the shared list, then sends two independent POST requests. getShareUrl
 * fills the reward and count and stores the ShareBean in the static MCUtils.shareBean. getData
 * loads the page numbered by limit into the list. Pull-to-refresh resets limit to 1, which makes
 * getData clear the list. Load-more increments limit so the next page is appended. The invite
 * button can only open the web page once getShareUrl has succeeded.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.InviteFriendRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.bean.ShareListBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 功能：邀请界面
 */
public class InviteActivity extends BaseActivity {
    private String TAG = "InviteActivity";

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_invite)
    TextView btnInvite;

    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_invite_num) TextView tvInviteNum;
    @BindView(R.id.recy_invite) RecyclerView recyInvite;

    @BindView(R.id.SmartRefresh) SmartRefreshLayout SmartRefresh;

    //无数据
    @BindView(R.id.tv_no_data) TextView tvNoData;
    @BindView(R.id.layout_nodata) RelativeLayout layoutNodata;

    private InviteFriendRecyAdapter inviteFriendRecyAdapter;
    private ShareBean data;
    /**
     * One-based page number sent as parameter "p"; refresh sets it back to 1 and load-more adds 1
     * before each request.
     */
    private int limit = 1;//第几页

    /**
     * The adapter is given this same instance, so getData's clear and addAll show up once
     * notifyDataSetChanged is called.
     */
    ArrayList<ShareListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite);
        // Must run before any use of the annotated fields, which stay null until bound.
        ButterKnife.bind(this);

        tvNoData.setText("暂无邀请记录");

        // The header, footer and listeners are in place before the first request, whose callbacks
        // call finishRefresh and finishLoadMore.
        initRefresh();

        inviteFriendRecyAdapter = new InviteFriendRecyAdapter(list, this);
        recyInvite.setAdapter(inviteFriendRecyAdapter);

        // The two requests run concurrently, and neither callback depends on the other having
        // finished.
        getShareUrl();
        getData();

    }


    /**
     * 获取分享链接
     */
    private void getShareUrl() {
        // Tagged with this activity so OkGo can cancel it by that tag.
        PostRequest<McResponse<ShareBean>> mcResponsePostRequest = OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL).tag(this);
        mcResponsePostRequest.execute(new JsonCallback<McResponse<ShareBean>>() {

            @Override
            public void onSuccess(Response<McResponse<ShareBean>> response) {
                data = response.body().data;
                // Shared statically; onViewClicked here and InviteFriendActivity read it.
                MCUtils.shareBean = data;
                //数量
                tvMoney.setText(data.getAward_coin() + "");
                tvInviteNum.setText("邀请人数：" + data.getInvite_num() + "人");
            }

            @Override
            public void onError(Response<McResponse<ShareBean>> response) {
                // Only logs; the reward and count views keep their layout values.
                if (response.getException() != null)
                    MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The list is cleared when the request is sent, not when the reply arrives, so on refresh
        // the old rows vanish at once.
        if (limit == 1) {
            list.clear();
            inviteFriendRecyAdapter.notifyDataSetChanged();
        }

        PostRequest mcResponsePostRequest = OkGo.<McResponse<ArrayList<ShareListBean>>>post(HttpCom.SHARE_LIST).tag(this);
        // After one load-more this sends p = "2".
        mcResponsePostRequest.params("p", limit + "");

        mcResponsePostRequest.execute(new JsonCallback<McResponse<ArrayList<ShareListBean>>>() {

            @Override
            public void onSuccess(Response<McResponse<ArrayList<ShareListBean>>> response) {
                // Both are called whatever gesture started the request, so either spinner is
                // stopped.
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();

                ArrayList<ShareListBean> temp = response.body().data;

                // A non-empty page is appended; e.g. page 1 with 10 rows then page 2 with 5 leaves
                // 15 rows.
                if (temp != null && temp.size() > 0) {
                    //有数据
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);

                    list.addAll(temp);
                    inviteFriendRecyAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier rows, such as reaching the end on load-more,
                    // keeps the list visible; only an empty first result shows the no-data view.
                    if (list.size() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<ShareListBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();

                // A failed page is requested again on the next load-more.
                if (limit > 1)
                    limit--;

                // A failed request shows the no-data view only when nothing has been loaded yet.
                if (response.getException() != null){
                    MCLog.e("获取邀请记录失败", MCUtils.getErrorString(response));
                    if (list.size() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }

                }


            }
        });

    }


    /**
     * 初始化刷新加载
     */
    private void initRefresh() {
        MaterialHeader header = new MaterialHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(header);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Setting 1 makes getData clear the list before requesting the first page.
                limit = 1;
                getData();
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ++limit;
                getData();
            }
        });
    }


    @OnClick({R.id.btn_back, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回
                finish();
                break;

            case R.id.btn_invite:
                //邀请好友
                if (MCUtils.shareBean == null) {
                    MCLog.e(TAG, "页面跳转失败：shareBean is null !");
                    return;
                }

                Intent intent = new Intent(this, WebViewActivity.class);
                // The page opened is the share data's home URL, passed under the key "url".
                intent.putExtra("url", MCUtils.shareBean.getHome_url());
                startActivity(intent);
                break;
        }
    }
}
