/*
 * Shows the user's bound-coin balance records in a pageable list with pull-to-refresh and
 * load-more, and offers a top-up button. onCreate binds the views, sets up the refresh layout and
 * adapter, then calls getData. getData posts the page number held in limit and appends the
 * returned records to list, the same list the adapter holds. Visibility switches between the list
 * and an empty-state layout depending on whether any records have arrived. The top-up button sends
 * logged-out users to login first.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.BalanceRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.BalanceBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity {
    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.btn_cz)
    TextView btnCz;
    /**
     * 1-based page number sent as parameter p. getData clears list only when it is 1, so any other
     * value appends to the rows already shown.
     */
    private int limit = 1;
    private BalanceRecyAdapter balanceRecyAdapter;
    /**
     * Shared with balanceRecyAdapter, which gets this same list in its constructor and again
     * through setData.
     */
    ArrayList<BalanceBean.BinddataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_balance);
        ButterKnife.bind(this);
        tvNoData.setText("暂无绑币余额");
        //配置下拉刷新
        MaterialHeader materialHeader = new MaterialHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(materialHeader);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging to the first page. finishRefresh(2000) closes the header after a
                // 2000 ms delay.
                limit = 1;
                getData();
                SmartRefresh.finishRefresh(2000);
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page number and closes the footer after 2000 ms.
                limit++;
                getData();
                SmartRefresh.finishLoadMore(2000);
            }
        });
        balanceRecyAdapter = new BalanceRecyAdapter(list,this);
        gameRecy.setAdapter(balanceRecyAdapter);
        getData();
    }

    /**
     * Reads limit at call time, so callers must set the page first. The tag ties the request to
     * this activity so OkGo can cancel it by tag.
     */
    private void getData() {
        // Page 1 starts a fresh listing, so earlier rows are dropped before the request goes out.
        // They stay cleared even if the request then fails.
        if (limit == 1) {
            list.clear();
            balanceRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<BalanceBean>>post(HttpCom.USER_BALANCE)
                .tag(this)
                .params("p", limit)
                .execute(new JsonCallback<McResponse<BalanceBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<BalanceBean>> response) {
                        List<BalanceBean.BinddataBean> bean = response.body().data.getBinddata();
                        // A null or empty page switches to the empty state only when nothing has
                        // been loaded before. An empty later page leaves the rows already shown in
                        // place.
                        if (bean != null && bean.size()!=0)
                        {
                            list.addAll(bean);
                            balanceRecyAdapter.setData(list);
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                        } else {
                            if (limit > 1) {
                                limit--;
                            }
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<BalanceBean>> response) {
                        if (limit > 1) {
                            limit--;
                        }
                        // Beyond the page roll-back, only responses that carry an exception are
                        // handled. When no rows have loaded yet, the empty-state layout replaces the list.
                        if (response.getException() != null) {
                            MCLog.e("获取余额失败", MCUtils.getErrorString(response));
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
    @OnClick({R.id.btn_back, R.id.btn_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_cz:
                // A null user means no one is logged in, so the login screen opens instead of the
                // payment screen.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, PayCenterActivity.class);
                    intent.putExtra("inputType",2);
                    startActivity(intent);
                }
                break;
        }
    }
}
