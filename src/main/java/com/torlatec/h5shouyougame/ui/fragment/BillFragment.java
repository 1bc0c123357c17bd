/*
 * Shows a transaction history for one of three record kinds: balance, bound balance or points.
 * Each loader method sets the label and DataType, posts a request whose "type" parameter comes
 * from the type field, and on reply replaces the list's adapter whole. It shows the no-data layout
 * when nothing came back. Pull-to-refresh reruns whichever loader DataType names, and the three
 * loaders can also be invoked through BusUtils by their tags while the fragment is registered,
 * from initView until onDestroy.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.BillRecyAdapter;
import com.torlatec.h5shouyougame.adapter.PointRecordRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.PTBRecordBean;
import com.torlatec.h5shouyougame.bean.PointRecordBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 功能：交易明细
 */

public class BillFragment extends BaseFragment {

    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    private static final String TAG = "BillFragment";
    /**
     * Set through setType before loading. A value of 0 sends type "1" for both balance kinds and
     * "2" for points; any other value sends "2" and "3".
     */
    private int type;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Which list is on screen: 1 balance, 2 bound balance, 3 points; written by each loader and
     * read by the refresh listener.
     */
    private int DataType = 1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_bill;
    }

    @Override
    protected void initView(View view) {
        // Registration lets the @BusUtils.Bus tags below call the loaders; it is undone in
        // onDestroy.
        BusUtils.register(this);

        ButterKnife.bind(this, view);
        tvNoData.setText("暂无记录");
        MaterialHeader mMaterialHeader = new MaterialHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());

        SmartRefresh.setRefreshHeader(mMaterialHeader);
        SmartRefresh.setRefreshFooter(footer);
        // The loaders send no page parameter, so only pull-to-refresh is offered.
        SmartRefresh.setEnableLoadMore(false);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the kind last selected; for example, after BILL_POINT has run, DataType
                // is 3 and billPoint() is called again.
                if (DataType == 1) {
                    billPtb();
                } else if (DataType == 2) {
                    billBindPtb();
                } else {
                    billPoint();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Only case 1 sends a request; with DataType 2 or 3 just the label is set and the list
        // keeps what it had.
        switch (DataType) {
            case 1:
                tvType.setText("平台币");
                billPtb();
                break;
            case 2:
                tvType.setText("绑定平台币");
                break;
            case 3:
                tvType.setText("积分");
                break;
        }
    }


    //平台币
    @BusUtils.Bus(tag = "BILL_PTB")
    public void billPtb() {
        tvType.setText("平台币");
        DataType = 1;
        // Posts the balance request with type=1 when type is 0 and type=2 otherwise, tagged with
        // this fragment.
        OkGo.<McResponse<ArrayList<PTBRecordBean>>>post(HttpCom.USER_BalanceRecord)
                .tag(this)
                .params("type", type == 0 ? "1" : "2")
                .execute(new JsonCallback<McResponse<ArrayList<PTBRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<PTBRecordBean>>> response) {
                        // Both success and error stop the refresh header before touching the list.
                        SmartRefresh.finishRefresh();
                        ArrayList<PTBRecordBean> mList = response.body().data;
                        // A null or empty list still gets a fresh adapter built with null, so the
                        // previous kind's adapter is replaced before the no-data layout shows.
                        if (mList != null && mList.size() > 0) {
                            gameRecy.setAdapter(new BillRecyAdapter(mList, getActivity(), type));
                            layoutNodata.setVisibility(View.GONE);
                        } else {
                            gameRecy.setAdapter(new BillRecyAdapter(null, getActivity(), type));
                            layoutNodata.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<PTBRecordBean>>> response) {
                        SmartRefresh.finishRefresh();
                        // Here the list is reset only when the reply carries an exception; an
                        // error without one leaves the current adapter and no-data state as they
                        // were.
                        if (response.getException() != null) {
                            MCLog.e(TAG, MCUtils.getErrorString(response));
                            gameRecy.setAdapter(new BillRecyAdapter(null, getActivity(), type));
                            layoutNodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    //绑定平台币
    @BusUtils.Bus(tag = "BILL_BIND_PTB")
    public void billBindPtb() {
        tvType.setText("绑定平台币");
        DataType = 2;
        OkGo.<McResponse<ArrayList<PTBRecordBean>>>post(HttpCom.USER_BindBalanceRecord)
                .tag(this)
                .params("type", type == 0 ? "1" : "2")
                .execute(new JsonCallback<McResponse<ArrayList<PTBRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<PTBRecordBean>>> response) {
                        SmartRefresh.finishRefresh();
                        ArrayList<PTBRecordBean> mList = response.body().data;
                        if (mList != null && mList.size() > 0) {
                            gameRecy.setAdapter(new BillRecyAdapter(mList, getActivity(), type));
                            layoutNodata.setVisibility(View.GONE);
                        } else {
                            gameRecy.setAdapter(new BillRecyAdapter(null, getActivity(), type));
                            layoutNodata.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<PTBRecordBean>>> response) {
                        SmartRefresh.finishRefresh();
                        if (response.getException() != null) {
                            MCLog.e(TAG, MCUtils.getErrorString(response));
                        }
                        // Unlike billPtb, the list is reset on every error, whether or not an
                        // exception is present.
                        gameRecy.setAdapter(new BillRecyAdapter(null, getActivity(), type));
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    //积分
    @BusUtils.Bus(tag = "BILL_POINT")
    public void billPoint() {
        tvType.setText("积分");
        DataType = 3;
        // Points post type=2 when type is 0 and type=3 otherwise, one above the balance requests.
        OkGo.<McResponse<ArrayList<PointRecordBean>>>post(HttpCom.USER_POINTRecord)
                .tag(this)
                .params("type", type == 0 ? "2" : "3")
                .execute(new JsonCallback<McResponse<ArrayList<PointRecordBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<PointRecordBean>>> response) {
                        SmartRefresh.finishRefresh();
                        ArrayList<PointRecordBean> mList = response.body().data;
                        if (mList != null && mList.size() > 0) {
                            // Point records go to PointRecordRecyAdapter, which takes the same
                            // list, activity and type arguments.
                            gameRecy.setAdapter(new PointRecordRecyAdapter(mList, getActivity(), type));
                            layoutNodata.setVisibility(View.GONE);
                        } else {
                            gameRecy.setAdapter(new PointRecordRecyAdapter(null, getActivity(), type));
                            layoutNodata.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<PointRecordBean>>> response) {
                        SmartRefresh.finishRefresh();
                        if (response.getException() != null) {
                            MCLog.e(TAG, MCUtils.getErrorString(response));
                        }
                        gameRecy.setAdapter(new PointRecordRecyAdapter(null, getActivity(), type));
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus no longer holds this fragment after
        // destruction.
        BusUtils.unregister(this);

    }

}
