/*
 * Shows a paged news list for one category from HttpCom.NEWS_LIST, with pull-to-refresh and
 * load-more. setType fixes the category from a tab position, initView picks sdk_version from
 * MCUtils.gameType and wires the refresh layout, and lazyLoad sends the first request. Every
 * request touches the same state: the page number limit, the list and the adapter. Refresh and the
 * two bus handlers reset limit to 1, while load-more advances it. Each response then replaces the
 * list, extends it or leaves it alone. The fragment registers with BusUtils in initView and
 * unregisters in onDestroy.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.NewsRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.NewsBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.ArrayList;

/**
 * 游戏新闻
 */

public class NewsFragment extends BaseFragment {
    private static final String TAG = "NewsFragment";
    @BindView(R.id.recy_news)
    RecyclerView recyNews;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * Category sent to the server; stays 0 until setType gets a position from 0 to 3.
     */
    private int type;
    /**
     * sdk_version value, "3" or "1", set in initView and by the bus handlers.
     */
    private String gameType;
    /**
     * One-based page sent as "p"; when it is 1, the next successful response replaces the list.
     */
    private int limit = 1;
    private NewsRecyAdapter newsRecyAdapter;
    /**
     * Backing list given to the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the current items.
     */
    ArrayList<NewsBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_news;
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    @Override
    protected void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            // Registration makes NewsH5 and NewsSY reachable by their bus tags.
            BusUtils.register(this);
            tvNoData.setText("~空空如也~");
            // Example: MCUtils.gameType "2" gives sdk_version "3"; any other value, including "1",
            // gives "1".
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
                    // Page 1 makes the success handler clear the list before adding the fresh
                    // items.
                    limit = 1;
                    getData();

                }
            });
            SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advanced before the request, and onError steps it back. Example: on page 2,
                    // load-more sends p=3, and a failure returns limit to 2 so the next try asks
                    // for page 3 again.
                    limit++;
                    getData();
                }
            });

            newsRecyAdapter = new NewsRecyAdapter(list, getActivity());
            recyNews.setAdapter(newsRecyAdapter);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }


    private void getData() {
        // Tagged with this fragment. Category and page go as strings; for example, type 3 and
        // limit 2 send category "3" and p "2".
        OkGo.<McResponse<ArrayList<NewsBean>>>post(HttpCom.NEWS_LIST)
                .tag(this)
                .params("sdk_version", gameType)
                .params("category", type + "")
                .params("p", limit + "")
                .execute(new JsonCallback<McResponse<ArrayList<NewsBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<NewsBean>>> response) {
                        try {
                            // Old items are dropped only when page 1 arrives, so they stay on
                            // screen while a refresh is in flight.
                            if (limit == 1 && null != list) {
                                list.clear();
                            }
                            // Both finish calls run on every response because this one handler
                            // serves both refresh and load-more.
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            ArrayList<NewsBean> beanList = response.body().data;
                            // A non-empty page is appended. An empty or null page shows the
                            // no-data view only when nothing is loaded, so an empty later page
                            // keeps the existing items.
                            if (null != beanList && beanList.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                list.addAll(beanList);
                                newsRecyAdapter.notifyDataSetChanged();
                            } else if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Tools.getInstance().printLog(e);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<NewsBean>>> response) {
                        try {
                            // Reverts the load-more increment; page 1 is never lowered to 0.
                            if (limit > 1) {
                                limit--;
                            }
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            if (response.getException() != null)
                                MCLog.e(TAG, MCUtils.getErrorString(response));
                            // The empty-state view replaces the list only when no items are
                            // loaded.
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Tools.getInstance().printLog(e);
                        }
                    }
                });
    }

    // Maps the tab position to the category sent to the server
    public void setType(int type) {
        // Example: tab 0 sends category 3, tab 1 sends 2 and tab 3 sends 4; a position outside 0
        // to 3 leaves type unchanged.
        switch (type) {
            case 0:
                this.type = 3;
                break;
            case 1:
                this.type = 2;
                break;
            case 2:
                this.type = 1;
                break;
            case 3:
                this.type = 4;
                break;
        }
    }

    /**
     * Bus handler: switches to sdk_version "3" and reloads from page 1; the list is replaced when
     * the response arrives.
     */
    @BusUtils.Bus(tag = "NEWS_H5")
    public void NewsH5() {
        gameType = "3";
        limit = 1;
        getData();
    }

    /**
     * Same as NewsH5, but for sdk_version "1".
     */
    @BusUtils.Bus(tag = "NEWS_SY")
    public void NewsSY() {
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
