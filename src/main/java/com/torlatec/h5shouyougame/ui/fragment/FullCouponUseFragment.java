/*
 * Shows a paged list of coupons that can be used, loaded from HttpCom.CAN_USE_COUPON with the page
 * number sent as "p". initView binds the views, registers the fragment with BusUtils, hooks
 * refresh and load-more to getData, and attaches a FullCouponAdapter that shares this fragment's
 * list. lazyLoad makes the first fetch, and a bus event tagged RECEVICE_COUPON_SUCCESS reloads
 * from page 1. getData empties the list for page 1, posts the request, and in the callback appends
 * rows or shows the empty-state layout. The bus registration is removed in onDestroyView.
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
import com.torlatec.h5shouyougame.adapter.FullCouponAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.FullCouponBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

/**
 * 代金券可使用列表
 */
public class FullCouponUseFragment extends BaseFragment {


    @BindView(R.id.recy_game)
    RecyclerView recyGame;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    private static final String TAG = "FullCouponUseFragment";
    private FullCouponAdapter couponAdapter;
    /**
     * Page number sent as "p"; refresh and the bus event reset it to 1, load-more adds one, and a
     * failed request above page 1 steps it back.
     */
    private int linmit = 1;
    /**
     * Type code handed to FullCouponAdapter; 2 here, while the receivable-coupon list passes 1.
     */
    private int CouponType = 2;

    @Override
    protected int setContentView() {
        return R.layout.fm_full_coupon;
    }

    /**
     * The adapter is built with this same list object, so all updates happen in place and are
     * followed by a notify call.
     */
    private ArrayList<FullCouponBean> list = new ArrayList<>();

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);
        // Paired with BusUtils.unregister in onDestroyView, so BusMethod can only be called while
        // the view exists.
        BusUtils.register(this);


        tvNoData.setText("~暂无可使用代金券~");

        MaterialHeader header = new MaterialHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());

        SmartRefresh.setRefreshHeader(header);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                linmit = 1;
                getData();
            }
        });
        // 开启列表加载更多功能
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                linmit++;
                getData();
            }
        });

        couponAdapter = new FullCouponAdapter(list, getActivity(), CouponType);

        recyGame.setAdapter(couponAdapter);
    }


    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Runs when a bus event with this tag is posted, and reloads from page 1 so the list matches
     * the server again. Because getData empties the list first, rows already shown are replaced,
     * not appended to.
     */
    @BusUtils.Bus(tag = "RECEVICE_COUPON_SUCCESS")
    public void BusMethod() {
        linmit = 1;
        getData();
    }

    /**
     * A page-1 request empties the list before sending, so the reply replaces the old rows. Later
     * pages are appended to the rows already loaded.
     */
    private void getData() {
        if (linmit == 1) {
            list.clear();
            couponAdapter.notifyDataSetChanged();
        }
        // Tagged with the fragment, so OkGo can cancel this fragment's requests by tag.
        OkGo.<McResponse<ArrayList<FullCouponBean>>>post(HttpCom.CAN_USE_COUPON)
                .tag(this)
                .params("p", linmit + "")
                .execute(new JsonCallback<McResponse<ArrayList<FullCouponBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<FullCouponBean>>> response) {
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        ArrayList<FullCouponBean> clist = response.body().data;
                        // A null or empty page shows the empty state only when the list is empty;
                        // on a later page, the rows already loaded stay visible.
                        if (clist != null && clist.size() > 0) {
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                            list.addAll(clist);
                            couponAdapter.notifyDataSetChanged();
                        } else {
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<FullCouponBean>>> response) {
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        // Undoes the load-more increment. For example, if page 3 fails, linmit
                        // goes back to 2 and the next load-more asks for page 3 again.
                        if (linmit > 1) {
                            linmit--;
                        }
                        if (response.getException() != null) {
                            MCLog.e(TAG, MCUtils.getErrorString(response));
                        }
                        // With no rows loaded, a failure shows the empty-state layout.
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
    }
}
