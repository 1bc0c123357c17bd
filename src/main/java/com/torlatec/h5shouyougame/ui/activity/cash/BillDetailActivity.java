/*
 * Shows a paged list of records fetched from HttpCom.API_BOUNSLOG, with pull-to-refresh and
 * load-more. onCreate inflates the layout and binds the views, then initData creates the list and
 * adapter and asks for page 1, and initEvent attaches the header, footer and gesture listeners.
 * Both gestures only set mCurrentPage and call requsetDo. Its success callback replaces or appends
 * to mMapList, hands the list to the adapter and switches between the list and the empty-state
 * layout. mCurrentPage and mMapList are the state shared by the listeners and the network
 * callbacks.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import android.os.Bundle;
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
import com.torlatec.h5shouyougame.adapter.cash.BillDetailRecyclerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.JsonTools;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * mCurrentPage is the page number posted with the next request; it starts at 1 and grows by
     * one on each load-more.
     */
    private int mCurrentPage, mLastPage;
    /**
     * Rows gathered from every page loaded since the last page-1 fetch; this same list object is
     * handed to the adapter.
     */
    private List<Map<String, Object>> mMapList;
    private BillDetailRecyclerAdapter mRecyclerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData and initEvent because both dereference the bound fields;
        // any exception is logged, which leaves the screen partly set up instead of crashing it.
        try {
            setContentView(R.layout.activity_bill_detail);
            ButterKnife.bind(this);
            initData();
            initEvent();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        try {
            ButterKnife.bind(this);
            BusUtils.register(this);
            // Page and list are set before requsetDo runs, because its callback clears or appends
            // to mMapList depending on mCurrentPage.
            mCurrentPage = 1;
            mMapList = new ArrayList<>();
            mRecyclerAdapter = new BillDetailRecyclerAdapter(this);
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // The first page is requested here, before onCreate goes on to initEvent and the
            // refresh listeners are attached.
            requsetDo();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        try {
            MaterialHeader materialHeader = new MaterialHeader(this);
            ClassicsFooter classicsFooter = new ClassicsFooter(this);
            SmartRefresh.setRefreshHeader(materialHeader);
            SmartRefresh.setRefreshFooter(classicsFooter);

            SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh goes back to page 1, so the success callback drops the rows
                    // already shown before adding the new ones.
                    mCurrentPage = 1;
                    requsetDo();
                }
            });

            SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is advanced before the request is sent. For example, after pages 1
                    // and 2 have loaded, the next pull posts page=3 and its rows are appended
                    // after the existing ones.
                    mCurrentPage = mCurrentPage + 1;
                    requsetDo();
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void requsetDo() {
        try {
            // The activity is used as the request tag, so OkGo can match this request to this
            // screen by tag.
            PostRequest<String> stringPostRequest = OkGo.<String>post(HttpCom.API_BOUNSLOG).tag(this);
            stringPostRequest.params("page", mCurrentPage);
            stringPostRequest.execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // jsonAnalysisData pulls the payload out of the response body. When it
                        // yields an empty value, the list and the visibility are left as they
                        // were, but the indicators below are still stopped.
                        String data = JsonTools.getInstance().jsonAnalysisData(response.body(), BillDetailActivity.this);
                        if (!Tools.getInstance().isEmpty(data)) {
                            // Page 1 means a fresh load, so earlier rows are cleared; any later
                            // page keeps them and appends.
                            if (mCurrentPage == 1) {
                                mMapList.clear();
                            }
                            // Here the payload is parsed as a bare JSON array, while
                            // RecordDetailActivity reads its rows from a "data" key.
                            List<Map<String, Object>> list = JsonConvertor.jsonArray2List(data);
                            mMapList.addAll(list);
                            // The decision uses the whole accumulated list. If page 1 returns [],
                            // the size is 0, so the refresh layout is hidden and the empty-state
                            // layout is shown.
                            if (mMapList.size() > 0) {
                                mRecyclerAdapter.setmListMap(mMapList);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                layoutNodata.setVisibility(View.GONE);
                            } else {
                                SmartRefresh.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both finish calls run after every successful response, so whichever
                        // gesture started the request has its indicator stopped.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);

                    try {
                        // The loading dialog is dismissed on every error. A toast with the message
                        // from MCUtils.getErrorString appears only when the response carries an
                        // exception.
                        MCUtils.DissLoadDialog();
                        if (mCurrentPage > 1) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null)
                            Tools.getInstance().myToast(BillDetailActivity.this, MCUtils.getErrorString(response), true);
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
