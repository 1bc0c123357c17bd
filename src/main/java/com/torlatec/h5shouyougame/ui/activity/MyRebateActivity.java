/*
 * Shows the user's rebate records as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, sets up the refresh layout and the adapter, then calls getData for the first
 * page. getData posts the page number held in limit to the rebate endpoint and appends the
 * returned beans to listData, which the adapter shares. The empty-state layout and the refresh
 * layout are toggled so that only one of them is visible.
 */
package com.torlatec.h5shouyougame.ui.activity;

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
import com.torlatec.h5shouyougame.adapter.MyRebateAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.MyRebateBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

public class MyRebateActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * Page number sent as "p". A value of 1 marks the first page and makes getData clear listData
     * before loading.
     */
    private int limit = 1;
    /**
     * The adapter was given this same list instance, so it is only cleared or appended to in place
     * and the adapter notified; it is never replaced.
     */
    private ArrayList<MyRebateBean> listData = new ArrayList<>();
    private MyRebateAdapter myRebateAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_rebate);
        ButterKnife.bind(this);
        tvNoData.setText("暂无返利记录");
        MaterialHeader scHeader = new MaterialHeader(this);
        ClassicsFooter scFooter = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(scHeader);
        SmartRefresh.setRefreshFooter(scFooter);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the next getData starts again from an empty list. The header is
                // closed after a 2000 ms delay.
                limit = 1;
                OkGo.getInstance().cancelTag(MyRebateActivity.this);
                getData();
                SmartRefresh.finishRefresh(2000);
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page number, for example from 1 to 2. The footer is closed
                // after 2000 ms.
                limit++;
                getData();
                SmartRefresh.finishLoadMore(2000);
            }
        });
        // The adapter must exist before getData runs, because onSuccess calls notifyDataSetChanged
        // on it.
        myRebateAdapter = new MyRebateAdapter(listData, this);
        gameRecy.setAdapter(myRebateAdapter);
        getData();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    private void getData() {
        if (limit == 1) {
            listData.clear();
            myRebateAdapter.notifyDataSetChanged();
        }
        // The request is tagged with the activity, so OkGo can cancel it by that tag.
        OkGo.<McResponse<ArrayList<MyRebateBean>>>post(HttpCom.MY_REBATE).tag(this)
                .params("p", limit).execute(new JsonCallback<McResponse<ArrayList<MyRebateBean>>>() {

            @Override
            public void onSuccess(Response<McResponse<ArrayList<MyRebateBean>>> response) {
                ArrayList<MyRebateBean> listBodyData = response.body().data;
                // A null or empty page counts as no data; the empty-state layout takes the place
                // of the list only when no earlier page has loaded.
                if (listBodyData != null && listBodyData.size() != 0) {
                    listData.addAll(listBodyData);
                    myRebateAdapter.notifyDataSetChanged();
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);
                } else if (listData.size() == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    SmartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<MyRebateBean>>> response) {
                if (limit > 1) {
                    limit--;
                }
                // Beyond the page roll-back, only failures that carry an exception are handled. The
                // empty state appears only when nothing has loaded yet, so rows from earlier pages stay on screen.
                if (response.getException() != null) {
                    MCLog.e("获取我的返利失败", MCUtils.getErrorString(response));
                    if (listData.size() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
