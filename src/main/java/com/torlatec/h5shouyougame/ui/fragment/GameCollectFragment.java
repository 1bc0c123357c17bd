/*
 * Shows the user's collection as a paged list from HttpCom.MY_Collect and lets several entries be
 * removed at once. initView binds the views, registers with BusUtils, hooks refresh and load-more
 * to getData, and attaches a GameCollectRecyAdapter that shares this fragment's list. Bus tags
 * MY_COLLECT_MANGER and MY_COLLECT_CANCEL turn a manage mode on and off; in that mode the
 * select-all button and delete bar work through the adapter. Delete sends the adapter's selected
 * ids to HttpCom.CANCEL_COLLECT and reloads from page 1 when that succeeds. Nearly every callback
 * catches exceptions and logs them through Tools, so errors are logged, not rethrown.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.GameCollectRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.MyCollectBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class GameCollectFragment extends BaseFragment {


    @BindView(R.id.recy_msg)
    RecyclerView recyMsg;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.img_gou)
    ImageView imgGou;

    @BindView(R.id.btn_select_all)
    LinearLayout btnSelectAll;

    /**
     * Page number sent as "p"; refresh and a successful delete reset it to 1, load-more adds one,
     * and a failed load above page 1 steps it back.
     */
    private int limit = 1;
    private GameCollectRecyAdapter gameCollectRecyAdapter;
    /**
     * The adapter holds this same list object, so getData clears and fills it in place and then
     * notifies the adapter.
     */
    ArrayList<MyCollectBean> list = new ArrayList<>();
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;

    /**
     * Tracks the select-all state; each tap on btn_select_all flips it, and the checkbox image is
     * set to match.
     */
    boolean isSelectAll = false;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_collect;
    }

    @Override
    protected void initView(View contentView) {
        // Any exception during setup is logged through Tools and not rethrown, so the rest of the
        // setup steps are skipped.
        try {
            ButterKnife.bind(this, contentView);
            BusUtils.register(this);
            tvNoData.setText("~空空如也~");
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
            // 开启列表加载更多功能
            SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    limit++;
                    getData();
                }
            });

            gameCollectRecyAdapter = new GameCollectRecyAdapter(list, getActivity());

            recyMsg.setAdapter(gameCollectRecyAdapter);

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * For page 1 the list is emptied before the request, so a refresh or a reload after delete
     * replaces the rows instead of adding to them. An exception thrown while building or sending
     * the request is logged and not rethrown.
     */
    private void getData() {
        try {
            if (limit == 1) {
                list.clear();
                gameCollectRecyAdapter.notifyDataSetChanged();
            }


            // Sends a fixed "sdk_version" of "1" along with the page number. The request is tagged
            // with the fragment, so OkGo can cancel it by that tag.
            OkGo.<McResponse<ArrayList<MyCollectBean>>>post(HttpCom.MY_Collect).tag(this).params("sdk_version", "1").params("p", limit + "")
                    .execute(new JsonCallback<McResponse<ArrayList<MyCollectBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<MyCollectBean>>> response) {
                            try {
                                SmartRefresh.finishRefresh();
                                SmartRefresh.finishLoadMore();
                                ArrayList<MyCollectBean> clist = response.body().data;
                                // A non-empty page is appended and the list is shown. An empty or
                                // null page shows the empty-state view only when no rows are
                                // loaded, so an empty later page keeps the loaded rows on screen.
                                if (clist != null && clist.size() > 0) {
                                    layoutNodata.setVisibility(View.GONE);
                                    SmartRefresh.setVisibility(View.VISIBLE);
                                    list.addAll(clist);
                                    gameCollectRecyAdapter.notifyDataSetChanged();
                                } else {
                                    if (list.size() == 0) {
                                        layoutNodata.setVisibility(View.VISIBLE);
                                        SmartRefresh.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                Tools.getInstance().printLog(e);
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<MyCollectBean>>> response) {
                            try {
                                SmartRefresh.finishRefresh();
                                SmartRefresh.finishLoadMore();
                                if (response.getException() != null) {
                                    MCLog.e("获取我的收藏失败", MCUtils.getErrorString(response));
                                }
                                // Undoes the load-more increment so a retry asks for the same
                                // page. For example, if page 2 fails, limit goes back to 1 and the
                                // next load-more asks for page 2 again.
                                if (limit > 1) {
                                    limit--;
                                }
                                // If the failure leaves nothing loaded, the empty-state layout
                                // replaces the list.
                                if (list.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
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

    @Override
    protected void lazyLoad() {
        getData();
    }


    /**
     * Turns on manage mode: it shows the delete bar, switches the adapter into its selection
     * display, and turns off refresh and load-more. With those off, the list is not emptied or
     * extended while rows are being picked.
     */
    @BusUtils.Bus(tag = "MY_COLLECT_MANGER")
    public void Show() {
        try {
            btnDelete.setVisibility(View.VISIBLE);
            SmartRefresh.setEnableRefresh(false);
            SmartRefresh.setEnableLoadMore(false);
            gameCollectRecyAdapter.Show(true);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }

    /**
     * Leaves manage mode by undoing each step of Show: it hides the delete bar, turns refresh and
     * load-more back on, and turns off the adapter's selection display.
     */
    @BusUtils.Bus(tag = "MY_COLLECT_CANCEL")
    public void Hind() {
        try {
            btnDelete.setVisibility(View.GONE);
            SmartRefresh.setEnableRefresh(true);
            SmartRefresh.setEnableLoadMore(true);
            gameCollectRecyAdapter.Show(false);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }


    /**
     * Handles both manage-mode buttons; any exception, including one thrown from Delete, is caught
     * here and logged.
     */
    @OnClick({R.id.btn_delete, R.id.btn_select_all})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btn_delete:
                    Delete();
                    break;
                case R.id.btn_select_all:

                    // Each tap flips the flag and swaps the checkbox image. For example, from
                    // false a tap sets true and shows the chosen image; the next tap sets false
                    // and shows the unchosen image.
                    if (isSelectAll) {
                        isSelectAll = false;
                        imgGou.setBackgroundResource(R.mipmap.adress_btn_choose_n);
                    } else {
                        isSelectAll = true;
                        imgGou.setBackgroundResource(R.mipmap.allchaoose_btn_choose_s);
                    }

                    // The adapter gets the new state after each tap, so select-all and clear-all
                    // both go through the same call.
                    gameCollectRecyAdapter.isSelectAll(isSelectAll);
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }


    /**
     * Removes the entries the adapter reports as selected. It reads their ids as one string, then
     * posts a bus event and sends that string as "game_id" to CANCEL_COLLECT.
     */
    private void Delete() {
        String id = gameCollectRecyAdapter.getDelete();
        // An empty id string ends the method early: no bus event is posted and no request is sent.
        if (id.equals("")) {
            return;
        }
        // The event is posted before the request is sent, so listeners get it whether the removal
        // succeeds or fails.
        BusUtils.post("BTN_DELETE");
        OkGo.<McResponse<ArrayList>>post(HttpCom.CANCEL_COLLECT).tag(this).params("game_id", id).execute(new JsonCallback<McResponse<ArrayList>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList>> response) {
                try {
                    ToastUtils.showShortToast(getActivity(), "删除成功");
                    ArrayList data = response.body().data;
                    // Reloads from page 1; getData empties the list first, so only what the server
                    // returns is shown afterwards.
                    limit = 1;
                    getData();
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList>> response) {
                try {
                    if (response.getException() != null) {
                        MCLog.e("删除收藏失败", MCUtils.getErrorString(response));
                    }
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
