/*
 * Shows a paged, pull-to-refresh, two-column grid of shop items fetched from HttpCom.SHOP_LIST for
 * one type. initView binds the views, wires refresh to reset the page and load-more to advance it,
 * and attaches an adapter over the shared list. lazyLoad triggers the first fetch. getData clears
 * the list on page 1, posts the page and type, and appends whatever comes back. setType must be
 * called before the first load, because type is read on every request.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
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
import com.torlatec.h5shouyougame.adapter.ShopRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.ShopBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.HomeShopGridDividerItemDecoration;

import java.util.ArrayList;

public class ShopListFragment extends BaseFragment {
    private static final String TAG = "ShopListFragment";

    @BindView(R.id.recy_shop)
    RecyclerView recyShop;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * Current page number sent as "p"; it starts at 1 and is changed by refresh, load-more and
     * error rollback.
     */
    private int limit = 1;

    /**
     * Shared with the adapter, which holds this same instance, so it is only cleared and appended
     * to in place, never replaced.
     */
    ArrayList<ShopBean> list = new ArrayList<>();

    private ShopRecyAdapter newsRecyAdapter;

    /**
     * Defaults to 0 when setType is never called, and is sent as-is in the "type" parameter.
     */
    private int type;

    @Override
    protected int setContentView() {
        return R.layout.fm_shop_list;
    }

    @Override
    protected void initView(View view) {
        // Must run first, because every @BindView field used below is null until this assigns it.
        ButterKnife.bind(this, view);

        tvNoData.setText("暂无商品");

        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        SmartRefresh.setRefreshHeader(materialHeader);
        SmartRefresh.setRefreshFooter(classicsFooter);

        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes getData empty the list before
                // reloading.
                limit = 1;
                getData();
            }
        });

        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching; onError rolls it back if the request fails.
                limit += 1;
                getData();
            }
        });

        recyShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Item gaps of 8 pt are converted to pixels by AdaptScreenUtils so the spacing scales with
        // the screen adaptation.
        recyShop.addItemDecoration(new HomeShopGridDividerItemDecoration(getActivity()
                , AdaptScreenUtils.pt2Px(8)
                , AdaptScreenUtils.pt2Px(8)
                , false
                , true
                , getResources().getColor(R.color.xian))
        );
        newsRecyAdapter = new ShopRecyAdapter(list, getActivity());
        recyShop.setAdapter(newsRecyAdapter);
    }

    @Override
    protected void lazyLoad() {
        // Runs only after initView, so newsRecyAdapter already exists when getData notifies it.
        getData();
    }

    private void getData() {
        // On page 1 the old items are removed at once, so the grid is empty until the response
        // arrives.
        if (limit == 1) {
            list.clear();
            newsRecyAdapter.notifyDataSetChanged();
        }
        PostRequest postRequest = OkGo.<McResponse<ArrayList<ShopBean>>>post(HttpCom.SHOP_LIST);
        // Tagging the request with this fragment lets OkGo cancel it by tag.
        postRequest.tag(this)
                .params("p", "" + limit)
                .params("type", "" + type)
                .execute(new JsonCallback<McResponse<ArrayList<ShopBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<ShopBean>>> response) {
                        // Both are finished because either a refresh or a load-more may be the one
                        // in progress.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        ArrayList<ShopBean> shopBeans = response.body().data;
                        // An empty or null page appends nothing. For example, an empty page 3
                        // after 40 loaded items leaves those 40 showing, and the no-data panel
                        // appears only when nothing was loaded at all.
                        if (shopBeans != null && shopBeans.size() > 0) {
                            list.addAll(shopBeans);
                            newsRecyAdapter.notifyDataSetChanged();
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                        } else {
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<ShopBean>>> response) {
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        // Rolls the page back so the next load-more asks for the same page again,
                        // for example 3 falls to 2 and the retry requests 3. Page 1 is never
                        // decremented.
                        if (limit > 1) {
                            limit -= 1;
                        }
                        // The no-data panel is shown only when an exception is present and the
                        // list is empty, so a failed load-more keeps the loaded items visible.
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

    /**
     * Takes effect on the next getData call; it does not reload by itself.
     */
    public void setType(int type) {
        this.type = type;
    }

}
