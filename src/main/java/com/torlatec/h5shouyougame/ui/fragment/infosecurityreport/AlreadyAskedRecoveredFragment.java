/*
 * Shows a paged, pull-to-refresh list of records fetched from the book-index endpoint for one
 * type. getInstance stores the type as a string argument, onCreate reads it into mType, and
 * initView binds the views, then runs initData and initEvent. The first load, the refresh listener
 * and the load-more listener all go through requestDo, which posts the type and page number. Its
 * callback either replaces the rows (page 1) or appends them in mMapList, then switches between
 * the list and the no-data layout. mCurrentPage is shared by the listeners and the callback, so
 * the callback acts on the page value current when the response arrives.
 */
package com.torlatec.h5shouyougame.ui.fragment.infosecurityreport;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.AlreadyAskedAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlreadyAskedRecoveredFragment extends BaseFragment {

    /**
     * The "type" request parameter, read from the arguments in onCreate; it stays null if the
     * arguments are missing or lack "TYPE".
     */
    private String mType;
    @BindView(R.id.game_recy)
    RecyclerView mRecyclerView;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    private int mLastPage;
    /**
     * 当前页数
     **/
    private int mCurrentPage;
    /**
     * Rows gathered across all loaded pages; the same list object is handed to the adapter on
     * every non-empty response.
     */
    private List<Map<String, Object>> mMapList;
    private AlreadyAskedAdapter mAlreadyAskedAdapter;

    /**
     * Turns a zero-based index into a one-based string argument, e.g. type 0 is stored as "1" and
     * type 2 as "3".
     */
    public static BaseFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", (type + 1) + "");
        BaseFragment baseFragment = new AlreadyAskedRecoveredFragment();
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without getInstance; the exception is only
        // logged and mType stays null.
        try {
            mType = getArguments().getString("TYPE");
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView.
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_already_asked_recovered;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        try {
            // Binding has to come first because initData and initEvent use the bound views; if any
            // step throws, the remaining steps are skipped.
            ButterKnife.bind(this, rootView);
            BusUtils.register(this);
            initData();
            initEvent();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    protected void initData() {
        try {
            // Both counters start at 1, so the first response is treated as a fresh list and
            // clears mMapList.
            mCurrentPage = 1;
            mLastPage = 1;
            // Sends the first page request; its callback later fills mMapList and the adapter set
            // up below.
            requestDo(mCurrentPage);
            mMapList = new ArrayList<>();
            mAlreadyAskedAdapter = new AlreadyAskedAdapter(getActivity());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mAlreadyAskedAdapter);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    protected void initEvent() {
        try {
            mCurrentPage = 1;
            mMapList = new ArrayList<>();
            MaterialHeader materialHeader = new MaterialHeader(getActivity());    // 刷新头
            ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());    // 加载头
            SmartRefresh.setRefreshHeader(materialHeader);
            SmartRefresh.setRefreshFooter(classicsFooter);
            SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    try {
                        // A refresh always restarts at page 1, so the callback clears the old rows
                        // before adding the new ones.
                        mCurrentPage = 1;
                        requestDo(mCurrentPage);
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
            SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    try {
                        // The page moves forward before the request; if the response is empty, the
                        // callback steps it back, e.g. 3 becomes 4 and then 3 again, so the next
                        // pull asks for the same page.
                        mCurrentPage += 1;
                        requestDo(mCurrentPage);
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void requestDo(int currentPage) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("type", mType);
            map.put("page", currentPage + "");
            RequestTools.getInstance().requestDo(getActivity(), HttpCom.API_BOOK_INDEX, map, new RequestCallBack() {
                @Override
                public void callback(String result) {
                    try {
                        // Both indicators are stopped whatever gesture started the request, so
                        // whichever one is showing closes.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        // An empty result leaves the rows as they are; only a load-more page is
                        // rolled back, and page 1 stays at 1.
                        if (!Tools.getInstance().isEmpty(result)) {
                            List<Map<String, Object>> dataList = JsonConvertor.getList(result, "data");
                            // Reads the shared field, not the currentPage parameter, to decide
                            // between replacing and appending.
                            if (mCurrentPage == 1) {
                                mMapList.clear();
                            }
                            mMapList.addAll(dataList);
                            // An empty list after a refresh hides the whole refresh layout and
                            // shows the no-data layout instead.
                            if (mMapList.size() > 0) {
                                mAlreadyAskedAdapter.setmListMap(mMapList);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                layoutNodata.setVisibility(View.GONE);
                            } else {
                                SmartRefresh.setVisibility(View.GONE);
                                layoutNodata.setVisibility(View.VISIBLE);
                            }
                        } else if (mCurrentPage > 1) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
