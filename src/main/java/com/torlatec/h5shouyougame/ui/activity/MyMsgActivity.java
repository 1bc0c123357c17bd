/*
 * Lists the user's messages in a RecyclerView inside a SmartRefreshLayout, paging through
 * HttpCom.MY_MSG with "type" 1 and the page number limit. Pull-to-refresh restarts at page 1 and
 * load-more asks for the next page. Results are appended to the list the adapter shares. The
 * empty-state layout shows only when no message has loaded. Unlike the gift screen, there is no
 * reload on resume; new data arrives only through onCreate or the refresh gestures.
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
import com.torlatec.h5shouyougame.adapter.MsgRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.MyMsgBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

public class MyMsgActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.recy_msg)
    RecyclerView recyMsg;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * Built in onCreate on the same list that getData fills.
     */
    private MsgRecyAdapter msgRecyAdapter;

    /**
     * Page number sent as "p". A value of 1 makes getData clear the list before requesting.
     */
    private int limit = 1;
    ArrayList<MyMsgBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_msg);
        ButterKnife.bind(this);
        layoutTitle.setTitle("信息中心");
        tvNoData.setText("暂无信息");
        MaterialHeader mHeader = new MaterialHeader(this);
        ClassicsFooter mFooter = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(mHeader);
        SmartRefresh.setRefreshFooter(mFooter);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getData clear the old items, so the reply replaces the list
                // instead of extending it.
                limit = 1;
                getData();
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; its items are appended after the ones already shown.
                limit++;
                getData();
            }
        });
        msgRecyAdapter = new MsgRecyAdapter(list , this);
        recyMsg.setAdapter(msgRecyAdapter);
        getData();
    }

    private void getData(){
        // The list is cleared before the request goes out, so the page-1 reply alone fills it.
        if(limit == 1) {
            list.clear();
            msgRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<ArrayList<MyMsgBean>>>post(HttpCom.MY_MSG)
                .tag(this)
                .params("type" , "1")
                .params("p" , "" +limit)
                .execute(new JsonCallback<McResponse<ArrayList<MyMsgBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        //完成刷新
                        SmartRefresh.finishRefresh();
                        //完成加载
                        SmartRefresh.finishLoadMore();
                        // This callback has no try/catch, so any exception from reading the body
                        // escapes this method.
                        ArrayList<MyMsgBean> dataList = response.body().data;
                        // Example: page 2 comes back empty, so page 1's messages stay on screen.
                        // If page 1 comes back empty, the cleared list leaves nothing, and the
                        // empty layout is shown.
                        if(null != dataList && dataList.size() > 0) {
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                            list.addAll(dataList);
                            msgRecyAdapter.notifyDataSetChanged();
                        }
                        else {
                            if(list.size() == 0){
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<MyMsgBean>>> response) {
                        //完成刷新
                        SmartRefresh.finishRefresh();
                        //完成加载
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null)  MCLog.e("我的消息失败", MCUtils.getErrorString(response));
                        if (limit > 1) limit--;
                        // A failed request keeps whatever is already listed; the empty layout
                        // appears only when the list has nothing in it.
                        if(list.size() == 0){
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
