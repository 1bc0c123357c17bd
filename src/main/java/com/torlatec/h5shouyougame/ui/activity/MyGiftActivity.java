/*
 * Lists the user's gifts in a RecyclerView inside a SmartRefreshLayout, one server page at a time.
 * Pull-to-refresh resets limit to 1 and load-more raises it. getData posts limit as "p" to
 * HttpCom.MY_GIFT and appends the returned items to the list the adapter reads. The empty-state
 * layout replaces the list only when nothing has been loaded. Coming back after a pause reloads
 * from page 1.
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
import com.torlatec.h5shouyougame.adapter.MyGiftRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.MyGiftBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

public class MyGiftActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * Page number sent as "p". A value of 1 also tells getData to clear the list first.
     */
    private int limit = 1;
    /**
     * The adapter is built on this same list, so appending here and calling notifyDataSetChanged
     * is what shows new items.
     */
    ArrayList<MyGiftBean> list = new ArrayList<>();
    private MyGiftRecyAdapter giftRecyAdapter;
    /**
     * Stays false until the first onPause, so the onResume that follows onCreate does not send a
     * second request alongside the one from onCreate.
     */
    private boolean canGetdata = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_gift);
        ButterKnife.bind(this);
        layoutTitle.setTitle("我的礼包");
        tvNoData.setText("~空空如也~");
        MaterialHeader mHeader = new MaterialHeader(this);
        ClassicsFooter mFooter = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(mHeader);
        SmartRefresh.setRefreshFooter(mFooter);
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
        giftRecyAdapter = new MyGiftRecyAdapter(list,this);
        gameRecy.setAdapter(giftRecyAdapter);
        getData();
    }

    private void getData(){
        // The list is cleared when the request is sent, not when it returns, so a page-1 response
        // rebuilds the list from that response alone.
        if(limit == 1) {
            list.clear();
            giftRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<ArrayList<MyGiftBean>>>post(HttpCom.MY_GIFT)
                .tag(this)
                .params("sdk_version" , "1")
                .params("p" , "" +limit)
                .execute(new JsonCallback<McResponse<ArrayList<MyGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<MyGiftBean>>> response) {
                        try{
                            //完成刷新
                            SmartRefresh.finishRefresh();
                            //完成加载
                            SmartRefresh.finishLoadMore();
                            ArrayList<MyGiftBean> dataList = response.body().data;
                            // Example: page 3 returns an empty list, so earlier items stay and the
                            // empty layout stays hidden. If page 1 returns empty, getData has
                            // already cleared the list, so the empty layout is shown.
                            if(null != dataList && dataList.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                list.addAll(dataList);
                                giftRecyAdapter.notifyDataSetChanged();
                            }
                            else {
                                if(list.size() == 0){
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }catch (Exception e){
                            // Any exception in this block, such as from a response with no body,
                            // is only logged, and the views keep their current state.
                            Tools.getInstance().printLog(e);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<MyGiftBean>>> response) {
                        //完成刷新
                        SmartRefresh.finishRefresh();
                        //完成加载
                        SmartRefresh.finishLoadMore();
                        if (limit > 1) limit--;
                        // The error is logged only when an exception is attached. The empty layout
                        // appears only when nothing is listed, so a failed load-more keeps the
                        // earlier pages visible.
                        if (response.getException() != null)  MCLog.e("获取我的礼包失败", MCUtils.getErrorString(response));
                        if(list.size() == 0){
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        canGetdata = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every return after a pause, replacing whatever pages were loaded.
        if(canGetdata){
            limit = 1;
            getData();
        }
    }
}
