/*
 * Shows a paged list of server openings from HttpCom.GAME_SERVER, 20 rows per page, with
 * pull-to-refresh and load-more. setType turns a tab position into the type parameter, and
 * initView picks sdk_version from MCUtils.gameType, wires the refresh layout and builds the
 * adapter. lazyLoad sends the first request. Every request shares limit, list and the adapter:
 * page 1 clears the list before the request goes out, and later pages append to it. BusUtils
 * handlers switch between sdk_version "3" and "1" and reload from page 1.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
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
import com.torlatec.h5shouyougame.adapter.OpenServerRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.GameServerBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 开服表
 */

public class OpenServerFragment extends BaseFragment {
    private static final String TAG = "OpenServerFragment";
    @BindView(R.id.recy_game)
    RecyclerView recyGame;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * Sent as "type" (2, 1 or 0 from setType); it is also handed to the adapter as a string when
     * the view is built.
     */
    private int type;
    private String gameType;
    /**
     * One-based page number; at 1, getData clears the list before fetching.
     */
    private int limit = 1;
    private OpenServerRecyAdapter openServerRecyAdapter;

    ArrayList<GameServerBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_openserver;
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        tvNoData.setText("暂无开服信息");
        // Example: MCUtils.gameType "2" maps to sdk_version "3"; anything else maps to "1".
        if (MCUtils.gameType.equals("2")) {
            gameType = "3";
        } else {
            gameType = "1";
        }

        MaterialHeader header = new MaterialHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        SmartRefresh.setRefreshHeader(header);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                limit = 1;
                getData();

            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting; onError reverts the step, so a failed
                // p=4 leaves limit at 3.
                limit++;
                getData();
            }
        });


        // The adapter gets type only once, here, so setType must run before initView for the
        // adapter and the requests to use the same type.
        openServerRecyAdapter = new OpenServerRecyAdapter(list, getActivity(), type + "");
        recyGame.setAdapter(openServerRecyAdapter);


    }


    private void getData() {
        // Clearing and notifying before the request empties the screen at once, so nothing shows
        // until the new page arrives.
        if (limit == 1) {
            list.clear();
            openServerRecyAdapter.notifyDataSetChanged();
        }
        PostRequest<McResponse<ArrayList<GameServerBean>>> request = OkGo.post(HttpCom.GAME_SERVER);
        request.tag(this);
        request.params("type", type + "");
        request.params("sdk_version", gameType);
        request.params("p", limit + "");
        // Page size is fixed at 20 rows per request.
        request.params("row", "20");
        request.execute(new JsonCallback<McResponse<ArrayList<GameServerBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<GameServerBean>>> response) {

                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                ArrayList<GameServerBean> beanList = response.body().data;
                // An empty or null page shows the no-data view only when nothing is loaded; an
                // empty later page keeps the existing rows.
                if (null != beanList && beanList.size() > 0) {
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);
                    list.addAll(beanList);
                    openServerRecyAdapter.notifyDataSetChanged();
                } else if (list.size() == 0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    SmartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<GameServerBean>>> response) {
                // A failed load-more steps back so the same page is asked for next time; the list
                // and the empty-state view are left as they were.
                if (limit > 1) limit--;
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                if (response.getException() != null)
                    MCLog.e(TAG, MCUtils.getErrorString(response));
            }
        });
    }


    // Maps the tab position to the server list type sent to the server
    public void setType(int type) {
        // Example: tab 0 sends type 2, tab 1 sends 1 and tab 2 sends 0; other positions leave type
        // unchanged.
        switch (type) {
            case 0:
                this.type = 2;
                break;
            case 1:
                this.type = 1;
                break;
            case 2:
                this.type = 0;
                break;
        }
    }

    /**
     * Bus handler: switches to sdk_version "3" and reloads from page 1, which clears the list
     * immediately.
     */
    @BusUtils.Bus(tag = "OPEN_SERVER_H5")
    public void OpenServerH5() {
        gameType = "3";
        limit = 1;
        getData();
    }

    /**
     * Counterpart of OpenServerH5 for sdk_version "1".
     */
    @BusUtils.Bus(tag = "OPEN_SERVER_SY")
    public void OpenServerSY() {
        gameType = "1";
        limit = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with BusUtils.register in initView.
        BusUtils.unregister(this);
    }

}
