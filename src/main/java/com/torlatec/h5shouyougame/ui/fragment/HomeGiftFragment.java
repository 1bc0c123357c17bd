/*
 * Gift list screen: a pull-to-refresh, paged ExpandableListView of gift groups for the game kind
 * chosen in the title toggle. Every load goes through getData, which sends the game kind as
 * sdk_version and the page number limit as p. It clears the shared list first when limit is 1 and
 * appends the results otherwise. Refresh, a toggle switch and a login change seen in onResume
 * reset limit to 1; load-more advances it and steps it back when a page comes back empty or fails.
 * With nothing listed, the no-data layout replaces the refresh layout.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.torlatec.h5shouyougame.adapter.HomeGiftAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.HomeGiftBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import java.util.ArrayList;

public class HomeGiftFragment extends BaseFragment implements SyOrH5BtnInterface {
    private static final String TAG = "HomeGiftFragment";
    @BindView(R.id.titleView)
    BtnTtitleView titleView;
    @BindView(R.id.ev_home_gift_list)
    ExpandableListView evHomeGiftList;
    private HomeGiftAdapter homeGiftAdapter;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout SmartRefresh;
    /**
     * Page number sent as p, starting at 1; set back to 1 before each full reload.
     */
    private int limit = 1;
    /**
     * Backing list shared with homeGiftAdapter; changed in place, with notifyDataSetChanged after
     * each change.
     */
    ArrayList<HomeGiftBean> list = new ArrayList<>();
    /**
     * Holds "1" or "3" and is sent as sdk_version.
     */
    private String gameType;//游戏类型
    /**
     * Last login state seen; onResume compares it with SQLiteDbHelper.getUser() to reload when a
     * user logs in or out.
     */
    private boolean isLogin = false;
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MCLog.e(TAG,"保存数据");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState!=null){
            MCLog.e(TAG,"恢复数据"+savedInstanceState.getInt("aaa"));
        }
    }
    @Override
    protected int setContentView() {
        return R.layout.fm_home_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        titleView.setActivity(getActivity());
        titleView.setBackHide();
        titleView.setListener(this);
        titleView.setTitle("游戏礼包");
        tvNoData.setText("暂无礼包");
        // MCUtils.gameType "2" starts on "3"; any other value starts on "1".
        if (MCUtils.gameType.equals("2")) {
            gameType="3";
        } else {
            gameType="1";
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
        // The adapter must exist before getData runs, because getData notifies it when clearing
        // page 1.
        homeGiftAdapter = new HomeGiftAdapter(getActivity(), list);
        evHomeGiftList.setAdapter(homeGiftAdapter);

        evHomeGiftList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Records the expansion on the bean itself, then redraws the list.
                list.get(groupPosition).isGroupExpand = true;
                homeGiftAdapter.notifyDataSetChanged();
            }
        });
        evHomeGiftList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                list.get(groupPosition).isGroupExpand = false;
                homeGiftAdapter.notifyDataSetChanged();
            }
        });
        // Initial login state, so onResume reloads only on a later change.
        if (SQLiteDbHelper.getUser()!=null){
            isLogin =true;
        }
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked in order, with at most one reload: a new login first, then the
        // otherPagerReceived flag (cleared here), then a logout.
        if (!isLogin&&SQLiteDbHelper.getUser()!=null){//当前未登陆
            isLogin =true;
            limit = 1;
            getData();
        }else if (MCUtils.otherPagerReceived) {
            MCUtils.otherPagerReceived = false;
            limit = 1;
            getData();
        }else if (isLogin&&SQLiteDbHelper.getUser()==null){
            isLogin = false;
            limit = 1;
            getData();
        }

    }

    @Override
    public void SyOrH5BtnSwitch(boolean isSD) {
        // Both kinds restart from page 1, so the list is replaced rather than mixed.
        if (isSD) {
            gameType="1";
            limit = 1;
            getData();
        } else {
            gameType="3";
            limit = 1;
            getData();
        }
    }

    private void getData() {
        // Clearing at page 1 lets refresh, toggles and login changes replace the list instead of
        // appending to it.
        if (limit == 1) {
            list.clear();
            homeGiftAdapter.notifyDataSetChanged();
        }
        PostRequest<McResponse<ArrayList<HomeGiftBean>>> postRequest = OkGo.<McResponse<ArrayList<HomeGiftBean>>>post(HttpCom.GAME_GIFT).tag(this);
        postRequest.params("sdk_version", gameType).params("p",""+limit).execute(new JsonCallback<McResponse<ArrayList<HomeGiftBean>>>() {

            @Override
            public void onSuccess(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                // Both finish calls run whichever gesture started the load, stopping any indicator
                // that is showing.
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                ArrayList<HomeGiftBean> data = response.body().data;
                if (data!=null&&data.size()>0){
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);
                    list.addAll(data);
                    homeGiftAdapter.notifyDataSetChanged();
                }else {
                    // Example: a load-more from page 2 asks for p 3; an empty answer steps limit
                    // back to 2, so the next pull-up asks for page 3 again.
                    if (limit > 1) limit--;
                    // The no-data layout appears only when nothing is listed; an empty later page
                    // keeps earlier rows visible.
                    if (list.size()==0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                if (response.getException() != null) {
                    MCLog.e("获取礼包列表失败", MCUtils.getErrorString(response));
                }
                // Same rollback as for an empty page, so a failed load-more can be retried for the
                // same page.
                if (limit > 1) limit--;
                if (list.size()==0) {
                    layoutNodata.setVisibility(View.VISIBLE);
                    SmartRefresh.setVisibility(View.GONE);
                }
            }
        });
    }
}
