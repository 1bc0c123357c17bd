/*
 * Lists the user's shop purchase records in pages of 20, with pull-to-refresh and load-more. limit
 * holds the current page number, and list holds every row loaded so far; the adapter shares that
 * list. Refresh resets limit to 1 and load-more increments it, and each then calls getData.
 * getData clears the list for page 1, posts the request, appends the returned rows and toggles the
 * empty-state layout.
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.ShopOrderRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.PointRecordBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

public class ShopOrderActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.recy_shop)
    RecyclerView recyShop;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * Page number sent as p, starting at 1. Page 1 means the list is rebuilt from scratch.
     */
    private int limit = 1;
    private ShopOrderRecyAdapter shopOrderRecyAdapter;
    /**
     * The adapter holds this same list instance, so rows added here appear after
     * notifyDataSetChanged. Replacing the list object would disconnect it from the adapter.
     */
    ArrayList<PointRecordBean> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_order);
        ButterKnife.bind(this);

        layoutTitle.setTitle("商品订单");
        tvNoData.setText("~ 暂无商品订单 ~");
        MaterialHeader header = new MaterialHeader(this);
        ClassicsFooter footer = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(header);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page, so getData will drop the old rows.
                limit = 1;
                getData();
            }
        });

        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page and two load-mores, limit is 3. getData then asks
                // for p=3 with 20 rows and appends them after the 40 already held.
                limit = limit + 1;
                getData();
            }
        });
        shopOrderRecyAdapter = new ShopOrderRecyAdapter(list, this);

        recyShop.setAdapter(shopOrderRecyAdapter);
        // The initial load runs with limit still at 1.
        getData();
    }

    private void getData() {
        // The list is cleared before the request is sent, not when the response arrives.
        if (limit == 1) {
            list.clear();
            shopOrderRecyAdapter.notifyDataSetChanged();
        }
        // The request is tagged with this activity. type is fixed at 3, and p and row carry the
        // page number and the page size of 20.
        OkGo.<McResponse<ArrayList<PointRecordBean>>>post(HttpCom.USER_POINTRecord)
                .tag(this)
                .params("type", "3") //类型
                .params("show_ptb_log", "2")    //2购买商品的记录
                .params("p", limit + "")

                .params("row", "20")
                .execute(new JsonCallback<McResponse<ArrayList<PointRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<PointRecordBean>>> response) {
                        // Both finish calls run whichever action started the request, so the
                        // refresh or load-more indicator always stops.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        ArrayList<PointRecordBean> data = response.body().data;

                        // A non-empty page is appended and hides the empty view. An empty page
                        // leaves the existing rows as they are and shows the empty view only when
                        // no rows have been loaded at all.
                        if (data != null && data.size() > 0) {
                            list.addAll(data);
                            shopOrderRecyAdapter.notifyDataSetChanged();
                            layoutNodata.setVisibility(View.GONE);

                        } else if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<PointRecordBean>>> response) {
                        // Errors also stop both indicators. The failure is logged only when an
                        // exception is attached, and the empty view appears only if no rows are
                        // held.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null) {
                            MCLog.e("获取订单列表", MCUtils.getErrorString(response));
                        }
                        if (limit > 1) {
                            limit = limit - 1;
                        }
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);

                        }
                    }
                });
    }
}
