/*
 * Shows a paged list of either coin-transfer records or deposit records, chosen by the intent's
 * "type" extra. The value "2" selects the coin title and HttpCom.API_INDEX_COIN_LIST, and any
 * other value selects the deposit title and HttpCom.API_INDEX_APPLY_LIST. onCreate binds the
 * views, then initData sets the title, creates the list and adapter and asks for page 1, and
 * initEvent attaches the refresh and load-more listeners. Both gestures only set mCurrentPage and
 * call requsetDo. Its success callback replaces or appends to mMapList and switches between the
 * list and the empty-state layout.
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
import com.torlatec.h5shouyougame.adapter.cash.RecordDetailRecyclerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.JsonTools;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.widget.ActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordDetailActivity extends BaseActivity {
    @BindView(R.id.id_actionBar)
    ActionBar mActionBar;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * The raw "type" extra. Only "2" changes behaviour, both in the title set in initData and in
     * the URL chosen in requsetDo.
     */
    private String mType;
    /**
     * mCurrentPage is the page number posted with the next request; it is reset to 1 on refresh
     * and advanced on load-more.
     */
    private int mCurrentPage, mLastPage;
    /**
     * Rows gathered across pages since the last page-1 fetch; the adapter receives this same list.
     */
    private List<Map<String, Object>> mMapList;
    private RecordDetailRecyclerAdapter mRecyclerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate binds the views before initData, because initData sets mActionBar's text and
        // mRecyclerView's adapter.
        try {
            setContentView(R.layout.activity_record_detail);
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
            mType = getIntent().getStringExtra("type");
            // Any value other than "2", for example "1", falls to the deposit-record title.
            // requsetDo applies the same test, so the title and the endpoint always match.
            if (!Tools.getInstance().isEmpty(mType) && mType.equals("2")) {
                mActionBar.setActionBarTextView(getResources().getString(R.string.turn_coin_record));
            } else {
                mActionBar.setActionBarTextView(getResources().getString(R.string.deposit_record));
            }
            // Page and list are set before requsetDo runs, because its callback reads mCurrentPage
            // and writes to mMapList.
            mCurrentPage = 1;
            mMapList = new ArrayList<>();
            mRecyclerAdapter = new RecordDetailRecyclerAdapter(this);
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // The first page is requested before onCreate attaches the refresh listeners in
            // initEvent.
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
                    // A refresh restarts at page 1, so the callback clears the old rows before
                    // adding the new ones.
                    mCurrentPage = 1;
                    requsetDo();
                }
            });

            SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is advanced before the request is sent. For example, with pages 1
                    // and 2 shown, the next pull posts page=3, and its rows are appended.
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
            String url = HttpCom.API_INDEX_APPLY_LIST;
            // The URL is chosen again for every request, using the same "2" test as the title.
            if (!Tools.getInstance().isEmpty(mType) && mType.equals("2"))
                url = HttpCom.API_INDEX_COIN_LIST;
            // The activity is used as the request tag, so OkGo can match this request to this
            // screen by tag.
            PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
            stringPostRequest.params("page", mCurrentPage);
            stringPostRequest.execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        // jsonAnalysisData pulls the payload out of the body. When it yields an
                        // empty value, the list and visibility are left unchanged, but the
                        // indicators are still stopped below.
                        String data = JsonTools.getInstance().jsonAnalysisData(response.body(), RecordDetailActivity.this);
                        if (!Tools.getInstance().isEmpty(data)) {
                            // Only a page-1 response discards earlier rows; later pages append to
                            // them.
                            if (mCurrentPage == 1) {
                                mMapList.clear();
                            }
                            // Rows are read from the "data" key of the payload object, while
                            // BillDetailActivity parses its payload as a bare array.
                            List<Map<String, Object>> list = JsonConvertor.getList(data, "data");
                            mMapList.addAll(list);
                            // The check uses the accumulated list. If page 1 returns no rows, the
                            // list is hidden and the empty-state layout is shown.
                            if (mMapList.size() > 0) {
                                mRecyclerAdapter.setmListMap(mMapList);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                layoutNodata.setVisibility(View.GONE);
                            } else {
                                SmartRefresh.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        }
                        // Both finish calls run after every successful response, so the indicator
                        // of whichever gesture started the request is stopped.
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
                        // The loading dialog is dismissed on every error. A toast with
                        // MCUtils.getErrorString's message appears only when the response carries
                        // an exception.
                        MCUtils.DissLoadDialog();
                        if (mCurrentPage > 1) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null)
                            Tools.getInstance().myToast(RecordDetailActivity.this, MCUtils.getErrorString(response), true);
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
