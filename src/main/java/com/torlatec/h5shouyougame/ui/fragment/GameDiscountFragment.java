/*
 * Shows a paged list of discounted games fetched from the server: pull-to-refresh goes back to
 * page one and load-more asks for the next page. The page counter linmit and the platform code
 * gameType are state that every request reads. Refresh, load-more, the lazy first load and two bus
 * events each set them and then call getData. Results are appended to list, which the adapter
 * renders, and the empty-state layout replaces the list while nothing has been loaded.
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
import com.torlatec.h5shouyougame.adapter.GameDiscountRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.DiscountGameBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

public class GameDiscountFragment extends BaseFragment {

    private static final String TAG = "GameDiscountFragment";
    @BindView(R.id.recy_game)
    RecyclerView recyGame;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    /**
     * Page number sent as the "p" parameter, starting at 1; getData clears the list only when it
     * is 1.
     */
    private int linmit = 1;
    private GameDiscountRecyAdapter recyAdapter;
    /**
     * Sent as sdk_version: 3 when MCUtils.gameType is "2" and 1 otherwise, and later switched by
     * the bus events.
     */
    private int gameType = 0;
    private ArrayList<DiscountGameBean> list = new ArrayList<>();
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        if (MCUtils.gameType.equals("2")) {
            gameType = 3;
        } else {
            gameType = 1;
        }

        final MaterialHeader header = new MaterialHeader(getActivity());
        final ClassicsFooter footer = new ClassicsFooter(getActivity());
        SmartRefresh.setRefreshHeader(header);
        SmartRefresh.setRefreshFooter(footer);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                linmit = 1;
                getData();
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching; onError steps it back so a failed page is requested
                // again, e.g. page 3 fails, linmit returns to 2 and the next load-more asks for 3.
                linmit++;
                getData();
            }

        });

        recyAdapter = new GameDiscountRecyAdapter(list, getActivity());
        recyGame.setAdapter(recyAdapter);
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_game_discount;
    }

    @Override
    protected void lazyLoad() {
        getData();
    }


    /**
     * Bus event that switches to the code-3 listing and resets to page 1, so the old platform's
     * rows are cleared before the new ones arrive.
     */
    @BusUtils.Bus(tag = "GAME_DISCOUNT_H5_DIS")
    public void GameH5() {
        linmit = 1;
        gameType = 3;
        getData();
    }

    @BusUtils.Bus(tag = "GAME_DISCOUNT_SY_DIS")
    public void GameSY() {
        linmit = 1;
        gameType = 1;
        getData();
    }

    private void getData() {
        // Page one replaces the list, so existing rows are dropped and the adapter is notified
        // before the request goes out.
        if (linmit==1) {
            list.clear();
            recyAdapter.notifyDataSetChanged();
        }
        // Cancels any earlier request tagged with this fragment, so a slow older response cannot
        // append rows after a newer request has started.
        OkGo.getInstance().cancelTag(this);
        OkGo.<McResponse<ArrayList<DiscountGameBean>>>post(HttpCom.GAME_DiscountLIST)
                .tag(this)
                .params("sdk_version",gameType+"",true)
                .params("p", linmit + "", true)
                .execute(new JsonCallback<McResponse<ArrayList<DiscountGameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        ArrayList<DiscountGameBean> data = response.body().data;
                        if (data != null && data.size() > 0) {
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                            list.addAll(data);
                            recyAdapter.notifyDataSetChanged();
                        }else {
                            // An empty later page leaves the rows already loaded visible; the
                            // empty-state view appears only when nothing at all is loaded.
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                        // Page 1 is never decremented, so the counter stays at 1 or above.
                        if (linmit > 1) {
                            linmit--;
                        }
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null) {
                            MCLog.e(TAG, MCUtils.getErrorString(response));
                        }
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the destroyed fragment.
        BusUtils.unregister(this);
    }

}
