/*
 * Lists game servers from HttpCom.GAME_SERVER in a paged pull-to-refresh list, requesting 20 rows
 * per page and sending gameType as "sdk_version". gameType starts from MCUtils.gameType. The
 * SOON_OPEN_SERVER_H5 and SOON_OPEN_SERVER_SY bus events switch it and reload from page 1.
 * onResume compares the stored login state with SQLiteDbHelper.getUser() and reloads from page 1
 * when it has changed. The fragment registers with BusUtils in initView and unregisters in
 * onDestroy.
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
import com.torlatec.h5shouyougame.adapter.SoonOpenServerRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.GameServerBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

public class SoonOpenServerFragment extends BaseFragment{

    @BindView(R.id.recy_game)
    RecyclerView recyGame;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    private SoonOpenServerRecyAdapter soonOpenServerRecyAdapter;
    /**
     * Page number sent as "p"; it is reset to 1 by refresh, the bus handlers and login changes,
     * and advanced by load-more.
     */
    private int limit = 1;
    ArrayList<GameServerBean> list = new ArrayList<>();
    /**
     * Holds "3" or "1" and is sent as sdk_version on every request.
     */
    private String gameType;
    /**
     * Login state as last observed; onResume compares it with the current user to detect a change.
     */
    private boolean isLogin=false;

    @Override
    protected int setContentView() {
        return R.layout.fm_openserver;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Registration enables the @BusUtils.Bus handlers below and is paired with unregister in
        // onDestroy.
        BusUtils.register(this);

        // Maps the app-wide value to a request value: "2" becomes "3", and anything else becomes
        // "1".
        if (MCUtils.gameType.equals("2")){
            gameType = "3";
        }else {
            gameType = "1";
        }

        tvNoData.setText("暂无开服信息");

        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        SmartRefresh.setRefreshHeader(materialHeader);
        SmartRefresh.setRefreshFooter(classicsFooter);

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
                limit += 1;
                getData();
            }
        });

        soonOpenServerRecyAdapter = new SoonOpenServerRecyAdapter(list, getActivity());
        recyGame.setAdapter(soonOpenServerRecyAdapter);

        // Records the login state at view creation, so the following onResume reloads only if the
        // state changes after this point.
        if (SQLiteDbHelper.getUser()!=null){
            isLogin =true;
        }

    }

    @Override
    protected void lazyLoad() {
        // Runs after initView, so the adapter and gameType are already set.
        getData();
    }

    private void getData() {
        // Page 1 empties the list before the request, which covers refresh, bus switches and login
        // changes.
        if (limit == 1) {
            list.clear();
            soonOpenServerRecyAdapter.notifyDataSetChanged();
        }
        PostRequest postRequest = OkGo.<McResponse<ArrayList<GameServerBean>>>post(HttpCom.GAME_SERVER);
        postRequest.tag(this);
        // The server-list type is fixed at "1" in this fragment; only sdk_version varies.
        postRequest.params("type", "1");
        postRequest.params("sdk_version", gameType);
        postRequest.params("p", limit + "");
        postRequest.params("row", "20");

        postRequest.execute(new JsonCallback<McResponse<ArrayList<GameServerBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<GameServerBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                ArrayList<GameServerBean> gameServerBeans = response.body().data;
                // An empty page keeps the items already loaded; the no-data panel appears only
                // when the list is still empty.
                if (gameServerBeans != null && gameServerBeans.size() > 0) {
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);
                    list.addAll(gameServerBeans);
                    soonOpenServerRecyAdapter.notifyDataSetChanged();
                } else {
                    if (list.size() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void onError(Response<McResponse<ArrayList<GameServerBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                // Moves back a page after a failed load-more so the next attempt requests the same
                // page again.
                if (limit > 1) {
                    limit -= 1;
                }
                // Errors are only logged; the list and the no-data panel keep their current
                // visibility.
                if (response.getException() != null) {
                    MCLog.e("LazyLoadFragment", MCUtils.getErrorString(response));
                }
            }
        });
    }

    @BusUtils.Bus(tag = "SOON_OPEN_SERVER_H5")
    public void OpenServerH5() {
        gameType = "3";
        limit = 1;
        getData();
    }

    @BusUtils.Bus(tag = "SOON_OPEN_SERVER_SY")
    public void OpenServerSY() {
        gameType = "1";
        limit = 1;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only on a login state change in either direction. For example, logging in
        // elsewhere flips false to true, and logging out flips true to false; an unchanged state
        // does not reload.
        if (!isLogin && SQLiteDbHelper.getUser()!=null){
            isLogin = true;
            limit = 1;
            getData();
        }else if (isLogin &&  SQLiteDbHelper.getUser()==null){
            isLogin =false;
            limit = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView, so bus events stop reaching this destroyed
        // fragment.
        BusUtils.unregister(this);
    }

}
