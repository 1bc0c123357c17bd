/*
 * Shows one tab of a paged game list in a pull-to-refresh view. The int type, set through setType
 * before the view is built, picks both the adapter and the request. Type 1 loads discount games
 * into disList. Every other type loads from the game-list endpoint into list, filtered by
 * game_type_id or rec_status, and types 4 and up also need the category list from setNameType.
 * Refresh, load-more, the first lazy load and two bus events that switch sdk_version all go
 * through getData. When a response arrives, getData replaces the matching list on page 1 and
 * appends otherwise; the empty-state layout replaces the list only while that list is empty.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torlatec.h5shouyougame.adapter.GameDiscountRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GameFanLiRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GameGameRecyAdapter;
import com.torlatec.h5shouyougame.adapter.GamehotRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.DiscountGameBean;
import com.torlatec.h5shouyougame.bean.GameBean;
import com.torlatec.h5shouyougame.bean.GameTypeBean;
import com.torlatec.h5shouyougame.bean.RebateGameBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

public class GameGameFragment extends BaseFragment {
    /**
     * Page sent as "p". It is 1 after a refresh or bus switch, goes up on pull-up, and is stepped
     * back when a later page fails.
     */
    private int limit = 1;
    private static final String TAG = "GameGameFragment";
    /**
     * list backs the game-list adapter and disList backs the discount adapter. Each is filled only
     * by the request branch that matches type.
     */
    ArrayList<GameBean> list = new ArrayList<>();
    ArrayList<DiscountGameBean> disList = new ArrayList<>();
    ArrayList<RebateGameBean> rebateList = new ArrayList<>();
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    private GamehotRecyAdapter HotrecyAdapter;
    private GameGameRecyAdapter JingpinrecyAdapter;
    private GameFanLiRecyAdapter FanLirecyAdapter;
    private GameDiscountRecyAdapter DiscountrecyAdapter;
    private GameDiscountRecyAdapter recyAdapter;
    /**
     * Selects the tab. 0 sends game_type_id "0", 1 uses the discount endpoint, 2 and 3 go as
     * rec_status, and 4 and up index the category list. Call setType before initView, because
     * initView picks the adapter only once.
     */
    private int type;
    private ArrayList<GameTypeBean> gameTypeBeans;
    /**
     * sdk_version as a string: "3" when MCUtils.gameType is "2", otherwise "1". The bus handlers
     * replace it later.
     */
    private String gameType;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_hot;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key", 2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.getInt("key");
        }
    }

    @Override
    protected void initView(View rootView) {

        // All setup steps share one try block, so an exception part-way is logged and the steps
        // after it are skipped, for example the listeners or the adapter.
        try {
            ButterKnife.bind(this, rootView);
            BusUtils.register(this);
            tvNoData.setText("暂无游戏");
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
                    limit++;
                    getData();
                }
            });
            // Only type 1 gets the discount adapter over disList; every other type uses the
            // game-list adapter over list.
            if (type == 1) {
                DiscountrecyAdapter = new GameDiscountRecyAdapter(disList, getActivity());
                gameRecy.setAdapter(DiscountrecyAdapter);
            } else {
                JingpinrecyAdapter = new GameGameRecyAdapter(list, getActivity());
                gameRecy.setAdapter(JingpinrecyAdapter);
            }
        } catch (Exception e) {
            Log.e(TAG, "initView failed", e);
        }
    }


    @Override
    protected void lazyLoad() {
        getData();
    }


    public void setType(int type) {
        this.type = type;
    }

    private void getData() {
        // Type 1 calls the discount endpoint with only sdk_version and the page. All other types
        // go to the game-list endpoint below.
        if (type == 1) {
            OkGo.<McResponse<ArrayList<DiscountGameBean>>>post(HttpCom.GAME_DiscountLIST)
                    .tag(this)
                    .params("sdk_version", gameType)
                    .params("p", limit + "")
                    .execute(new JsonCallback<McResponse<ArrayList<DiscountGameBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            try {
                                SmartRefresh.finishRefresh();
                                SmartRefresh.finishLoadMore();
                                // Clearing on the response, not before the request, keeps the old
                                // rows on screen until page 1 actually arrives.
                                if (limit == 1) {
                                    disList.clear();
                                }
                                ArrayList<DiscountGameBean> data = response.body().data;
                                // A null or empty page leaves the loaded rows in place. The empty
                                // state shows only when disList is still empty.
                                if (data != null && data.size() > 0) {
                                    layoutNodata.setVisibility(View.GONE);
                                    SmartRefresh.setVisibility(View.VISIBLE);
                                    disList.addAll(data);
                                    DiscountrecyAdapter.notifyDataSetChanged();
                                } else {
                                    if (disList.size() == 0) {
                                        layoutNodata.setVisibility(View.VISIBLE);
                                        SmartRefresh.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // Errors while reading the body or updating the views are logged.
                                // The empty state is shown only if nothing was loaded.
                                Log.e(TAG, "discount list update failed", e);
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            // Rolls back the pull-up increment. A failed page 4 returns limit to
                            // 3, so the next pull-up asks for page 4 again.
                            if (limit > 1) {
                                limit--;
                            }
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            // In this callback, the empty-state check runs only when the response
                            // carries an exception.
                            if (response.getException() != null) {
                                MCLog.e("获取折扣游戏失败", MCUtils.getErrorString(response));
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        } else {
            Log.e(TAG, "发送的sdk_version = " + gameType);
            PostRequest<McResponse<ArrayList<GameBean>>> request = OkGo.<McResponse<ArrayList<GameBean>>>post(HttpCom.GAME_LIST);
            // Type 1 never reaches this switch. Types 2 and 3 send their own number as rec_status.
            // For any other type the category index is type minus 4: type 4 uses entry 0 and type
            // 6 uses entry 2. So setNameType must have supplied at least type minus 3 entries.
            switch (type) {
                case 0:
                    request.params("game_type_id", "0");
                    break;
                case 2:
                    request.params("rec_status", "2");
                    break;
                case 3:
                    request.params("rec_status", "3");
                    break;
                default:
                    // types from 4 on index into the game type list
                    request.params("game_type_id", gameTypeBeans.get(type - 4).getId());
                    break;
            }
            request.params("sdk_version", gameType);
            request.params("p", limit + "");
            // Asks for a fixed page size of 20 rows.
            request.params("limit", "20");
            request.execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                @Override
                public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                    try {
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        // Page 1 replaces the list's contents; later pages append to it.
                        if (limit == 1) {
                            list.clear();
                        }
                        ArrayList<GameBean> data = response.body().data;
                        if (data != null && data.size() > 0) {
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                            list.addAll(data);
                            if (type == 1) {
                                DiscountrecyAdapter.notifyDataSetChanged();
                            } else {
                                JingpinrecyAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "game list update failed", e);
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                    if (limit > 1) {
                        limit--;
                    }
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    if (response.getException() != null) {
                        MCLog.e(TAG, MCUtils.getErrorString(response));
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Switches to sdk_version "3" and reloads from page 1. The old rows stay until that page's
     * response clears them.
     */
    @BusUtils.Bus(tag = "GAME_TYPE_H5")
    public void GameTypeH5() {
        gameType = "3";
        limit = 1;
        Log.e(TAG, "收到的sdk_version = 3");
        getData();
    }

    @BusUtils.Bus(tag = "GAME_TYPE_SY")
    public void GameTypeSY() {
        gameType = "1";
        limit = 1;
        Log.e(TAG, "收到的sdk_version = 1");
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Supplies the category list that types 4 and up index into. Call it before such a tab first
     * loads.
     */
    public void setNameType(ArrayList<GameTypeBean> gameTypeBeans) {
        this.gameTypeBeans = gameTypeBeans;
    }
}
