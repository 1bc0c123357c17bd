/*
 * Drives the home tab. It binds the views and paints the game lists and banner from JSON cached in
 * shared preferences. On lazy load it sends three requests: the banner, the home index and, one
 * second later if a user is stored, the receivable coupons. Each successful reply repaints the
 * page and refreshes the cache. The gameType string goes with each banner and index request and
 * flips between "1" and "3" through the title bar callback, which refetches both. isHot picks
 * which of the hot and new lists the shared list shows and survives recreation through the
 * saved-instance bundle.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.HomeBoutiqueGameRecyAdapter;
import com.torlatec.h5shouyougame.adapter.HomeGameRecyAdapter;
import com.torlatec.h5shouyougame.adapter.HomeGameTypeGridRecyAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.base.HomeBean;
import com.torlatec.h5shouyougame.bean.AdvBean;
import com.torlatec.h5shouyougame.bean.FullCouponBean;
import com.torlatec.h5shouyougame.bean.GameTypeJump;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.GlideImageLoader;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SharePreUtil;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.FullCouponActivity;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.GameDiscountActivity;
import com.torlatec.h5shouyougame.ui.activity.GameOpenServiceActivity;
import com.torlatec.h5shouyougame.ui.activity.GameRankingActivity;
import com.torlatec.h5shouyougame.ui.activity.LoadH5GameActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.activity.MainActivity;
import com.torlatec.h5shouyougame.ui.activity.NewsActivity;
import com.torlatec.h5shouyougame.ui.activity.SmallAccountTransactionActivity;
import com.torlatec.h5shouyougame.ui.activity.WebViewActivity;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;
import com.torlatec.h5shouyougame.ui.view.GoTopView;
import com.torlatec.h5shouyougame.ui.view.GridDividerItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页下面首页
 */

public class HomeHomeFragment extends BaseFragment implements SyOrH5BtnInterface {

    /**
     * Tag used only by the coupon request's error log.
     */
    private static final String TAG = "HomeHomeFragment";
    @BindView(R.id.gotopview)
    GoTopView gotopview;
    @BindView(R.id.layout_title)
    BtnTtitleView layoutTitle;
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    @BindView(R.id.home_Scroll)
    NestedScrollView homeScroll;
    @BindView(R.id.home_banner)
    Banner homeBanner;

    @BindView(R.id.btn_new)
    TextView btnNew;
    @BindView(R.id.btn_hot)
    TextView btnHot;
    @BindView(R.id.home_game_type)
    RecyclerView homeGameType;
    @BindView(R.id.btn_activity)
    RelativeLayout btnActivity;
    @BindView(R.id.btn_all_type)
    LinearLayout btnAllType;
    @BindView(R.id.btn_ranking)
    RelativeLayout btnRanking;
    @BindView(R.id.btn_discount)
    RelativeLayout btnDiscount;
    @BindView(R.id.btn_full_coupon)
    ImageView btnFullCoupon;
    @BindView(R.id.btn_smallaccount)
    RelativeLayout btnSmallAccount;
    @BindView(R.id.btn_openserver)
    RelativeLayout btnOpenserver;

    @BindView(R.id.home_hot_new_game)
    RecyclerView homeHotNewGame;
    @BindView(R.id.ll_hot_new_game_nodata)
    LinearLayout llHotNewGameNoData;
    /**
     * Sent as sdk_version with the home index request and used to choose the banner position;
     * initView sets it to "3" or "1" from MCUtils.gameType, and SyOrH5BtnSwitch changes it later.
     */
    private String gameType;
    private HomeGameRecyAdapter homeGameRecyAdapter;
    /**
     * Selects which of the two lists the shared hot/new list shows; true until changed, saved in
     * onSaveInstanceState, restored in onActivityCreated, and read by showHomeBean and the
     * more-games click.
     */
    private boolean isHot = true;
    private Gson mGson;
    /**
     * Latest hot and new lists kept by showHomeBean; HotOrNew reads only their sizes to choose
     * between the list and the no-data view.
     */
    private ArrayList<HomeBean.GameListsBean.HotGameListsBean> hotGameLists;
    private ArrayList<HomeBean.GameListsBean.HotGameListsBean> newGameLists;
    private HomeGameTypeGridRecyAdapter homeGameTypeGridRecyAdapter;
    @BindView(R.id.home_Boutique_game)
    RecyclerView homeBoutiqueGame;
    @BindView(R.id.ll_jingpin_game_nodata)
    LinearLayout llJingpinGameNoData;
    @BindView(R.id.btn_more_jp)
    LinearLayout btnMoreJp;
    private HomeBoutiqueGameRecyAdapter homeBoutiqueGameRecyAdapter;
    @BindView(R.id.btn_more_game)
    LinearLayout btnMoreGame;
    ArrayList<HomeBean.GameListsBean.BoGameListsBean> jingpin = new ArrayList<>();
    /**
     * Holds the delayed coupon check posted in lazyLoad; its callbacks are cleared in
     * onDestroyView so the check cannot fire after the view is gone.
     */
    private final Handler couponHandler = new Handler();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "isHot" must match the one read back in onActivityCreated.
        outState.putBoolean("isHot", isHot);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a recreated fragment gets a bundle; a fresh one keeps isHot true, while a restored
        // one reapplies the saved tab's styling and visibility.
        if (savedInstanceState != null) {
            HotOrNew(savedInstanceState.getBoolean("isHot"));
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_home;
    }


    /**
     * Binds views and registers with the bus before any view is touched, then picks gameType,
     * wires pull-to-refresh to getData and sets the category grid to five columns. Cached JSON
     * under HOME_DATA_KEY and HOME_BANNER_DATA_KEY is painted at once, so the page has content
     * before the network replies. Any exception is only logged, and the setup steps after the
     * failing one are skipped.
     */
    @Override
    protected void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            BusUtils.register(this);
            layoutTitle.setActivityOnGame(getActivity());
            layoutTitle.setListener(this);
            layoutTitle.ShowDowm();//展示下面的启动栏
            // MCUtils.gameType "2" maps to "3"; any other value maps to "1", e.g. "1" gives "1".
            if (MCUtils.gameType.equals("2")) {
                gameType = "3";
            } else {
                gameType = "1";
            }
            gotopview.setScrollView(homeScroll);
            MaterialHeader header = new MaterialHeader(getActivity());
            SmartRefresh.setRefreshHeader(header);
            SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    getData();
                }
            });

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
            homeGameType.setLayoutManager(gridLayoutManager);
            homeGameType.addItemDecoration(new GridDividerItemDecoration());
            if (MCUtils.SMALL_ACCOUNT_IS_OPEN) {
                btnSmallAccount.setVisibility(View.VISIBLE);
            }
            // The coupon button starts hidden and is shown only by getReceiveCoupon when the
            // server returns at least one coupon.
            btnFullCoupon.setVisibility(View.GONE);
            mGson = new Gson();

            String home_data_s = SharePreUtil.getString(getActivity(), "HOME_DATA_KEY");
            if (!Tools.getInstance().isEmpty(home_data_s)) {
                HomeBean homeBean = mGson.fromJson(home_data_s, HomeBean.class);

                if (null != homeBean) {
                    showHomeBean(homeBean);
                }
            }

            String adv_list_s = SharePreUtil.getString(getActivity(), "HOME_BANNER_DATA_KEY");
            if (!Tools.getInstance().isEmpty(adv_list_s)) {
                // The TypeToken keeps the generic element type, so Gson builds AdvBean objects
                // instead of untyped maps.
                Type type = new TypeToken<ArrayList<AdvBean>>() {
                }.getType();
                ArrayList<AdvBean> advBeans = mGson.fromJson(adv_list_s, type);
                showHomeBannerBean(advBeans);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void lazyLoad() {
        // Banner and home data are requested side by side; each callback repaints its part and
        // overwrites its own cache key.
        getAdv();
        getData();
        // Waits 1000 ms, then checks coupons only if a user is stored locally; the LOGIN_SUCCESS
        // bus handler covers users who log in later.
        couponHandler.postDelayed(new Runnable() {
            public void run() {
                if (SQLiteDbHelper.getUser() != null) {
                    getReceiveCoupon();
                }
            }
        }, 1000);

    }

    /**
     * Posts gameType as sdk_version to the home index endpoint, with the request tagged by this
     * fragment in OkGo. On success it repaints and stores the same HomeBean as JSON under
     * HOME_DATA_KEY for the next initView.
     */
    private void getData() {
        PostRequest request = OkGo.post(HttpCom.HOME_INDEX);
        request.tag(this);
        request.params("sdk_version", gameType);
        request.execute(new JsonCallback<McResponse<HomeBean>>() {
            @Override
            public void onSuccess(Response<McResponse<HomeBean>> response) {
                try {


                    // Finishing the refresh first keeps the pull-to-refresh header from staying
                    // open if repainting or caching throws.
                    SmartRefresh.finishRefresh();
                    // If data is null, showHomeBean returns at once and Gson writes the text
                    // "null" to the cache; on the next start fromJson gives null, which initView's
                    // null check skips.
                    HomeBean homeBean = response.body().data;
                    showHomeBean(homeBean);
                    String home_bean_json = mGson.toJson(homeBean);
                    SharePreUtil.saveString(getActivity(), "HOME_DATA_KEY", home_bean_json);

                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            /**
             * 请求失败
             */
            @Override
            public void onError(Response<McResponse<HomeBean>> response) {
                try {
                    // The error path also ends the refresh so the header closes; whatever is on
                    // screen, cached or fetched earlier, stays.
                    SmartRefresh.finishRefresh();
                    if (response.getException() != null) {
                        MCLog.e("获取首页数据失败", MCUtils.getErrorString(response));
                    }
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

        });

    }

    /**
     * Requests the banner slider position that matches gameType: "1" asks for app_sy_home_slider,
     * any other value (e.g. "3") for app_h5_home_slider. Success repaints the banner and caches
     * the list under HOME_BANNER_DATA_KEY; failure only logs and leaves the current banner.
     */
    private void getAdv() {
        PostRequest postRequest = OkGo.post(HttpCom.API_BANNER);
        postRequest.tag(this);
        if (gameType.equals("1")) {
            postRequest.params("adv_pos_name", "app_sy_home_slider");
        } else {
            postRequest.params("adv_pos_name", "app_h5_home_slider");
        }
        postRequest.execute(new JsonCallback<McResponse<ArrayList<AdvBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<AdvBean>>> response) {
                try {
                    ArrayList<AdvBean> advBeans = response.body().data;
                    showHomeBannerBean(advBeans);

                    String adv_list_json_s = mGson.toJson(advBeans);
                    SharePreUtil.saveString(getActivity(), "HOME_BANNER_DATA_KEY", adv_list_json_s);

                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            /**
             * 请求失败
             */
            @Override
            public void onError(Response<McResponse<ArrayList<AdvBean>>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取轮播图失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * Three buttons switch MainActivity to its game tab and post a GameTypeJump with gameType and
     * a label on the "Game_type" bus tag; the new and hot buttons toggle the list; the rest open
     * activities.
     */
    @OnClick({R.id.btn_new, R.id.btn_hot, R.id.btn_all_type, R.id.btn_ranking, R.id.btn_discount, R.id.btn_full_coupon, R.id.btn_smallaccount, R.id.btn_openserver, R.id.btn_activity, R.id.btn_more_jp, R.id.btn_more_game})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_more_game:
                ((MainActivity) getActivity()).GoGame();
                GameTypeJump gameTypeJumpH = new GameTypeJump();
                gameTypeJumpH.gameType = gameType;
                // The label follows the current toggle, so the more-games jump opens the list the
                // user was viewing.
                if (isHot) {
                    gameTypeJumpH.name = "热门";
                } else {
                    gameTypeJumpH.name = "最新";
                }
                BusUtils.post("Game_type", gameTypeJumpH);
                break;
            case R.id.btn_more_jp:
                ((MainActivity) getActivity()).GoGame();
                GameTypeJump gameTypeJump = new GameTypeJump();
                gameTypeJump.gameType = gameType;
                gameTypeJump.name = "精品";
                BusUtils.post("Game_type", gameTypeJump);
                break;
            case R.id.btn_new:
                HotOrNew(false);
                break;
            case R.id.btn_hot:
                HotOrNew(true);
                break;
            case R.id.btn_all_type:
                ((MainActivity) getActivity()).GoGame();
                GameTypeJump gameTypeJumpA = new GameTypeJump();
                gameTypeJumpA.gameType = gameType;
                gameTypeJumpA.name = "全部游戏";
                BusUtils.post("Game_type", gameTypeJumpA);
                break;
            case R.id.btn_ranking:
                startActivity(new Intent(getActivity(), GameRankingActivity.class));
                break;
            case R.id.btn_discount:
                startActivity(new Intent(getActivity(), GameDiscountActivity.class));
                break;
            case R.id.btn_full_coupon:
                // The full-coupon and small-account entries need a locally stored user; without
                // one the login screen opens instead of the target.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), FullCouponActivity.class));
                break;
            case R.id.btn_smallaccount:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // With no configured small-account URL the tap does nothing.
                if (!TextUtils.isEmpty(MCUtils.SMALL_ACCOUNT_URL)) {
                    Intent intent_sat = new Intent(getActivity(), SmallAccountTransactionActivity.class);
                    intent_sat.putExtra("url", MCUtils.SMALL_ACCOUNT_URL);
                    startActivity(intent_sat);
                }
                break;
            case R.id.btn_openserver:
                startActivity(new Intent(getActivity(), GameOpenServiceActivity.class));
                break;
            case R.id.btn_activity:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Records the choice, tells the adapter which list to show, and swaps the highlight background
     * and text colours between the two tabs. It then shows the list or the no-data view depending
     * on whether the chosen list has items. For example, choosing hot with hotGameLists empty and
     * three new games gives the no-data view, though the adapter still holds the new ones.
     */
    private void HotOrNew(boolean ishot) {
        try {
            this.isHot = ishot;
            // The adapter stays null until showHomeBean builds one, such as when the state is
            // restored before any data is painted.
            if (null != homeGameRecyAdapter) {
                homeGameRecyAdapter.setType(ishot);
            }
            if (ishot) {
                btnNew.setBackground(null);
                btnHot.setBackgroundResource(R.drawable.table_hot_new_bg);
                btnHot.setTextColor(getResources().getColor(R.color.white));
                btnNew.setTextColor(getResources().getColor(R.color.font_666666));
                if (null != hotGameLists && hotGameLists.size() > 0) {
                    homeHotNewGame.setVisibility(View.VISIBLE);
                    llHotNewGameNoData.setVisibility(View.GONE);
                } else {
                    homeHotNewGame.setVisibility(View.GONE);
                    llHotNewGameNoData.setVisibility(View.VISIBLE);
                }
            } else {
                btnHot.setBackground(null);
                btnNew.setBackgroundResource(R.drawable.table_hot_new_bg);
                btnHot.setTextColor(getResources().getColor(R.color.font_666666));
                btnNew.setTextColor(getResources().getColor(R.color.white));
                if (null != newGameLists && newGameLists.size() > 0) {
                    homeHotNewGame.setVisibility(View.VISIBLE);
                    llHotNewGameNoData.setVisibility(View.GONE);
                } else {
                    homeHotNewGame.setVisibility(View.GONE);
                    llHotNewGameNoData.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void SyOrH5BtnSwitch(boolean issy) {
        try {
            if (issy) {
                gameType = "1";
                getAdv();
                getData();
            } else {
                gameType = "3";
                getAdv();
                getData();
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }

    }

    /**
     * Runs on the LOGIN_SUCCESS bus tag, so a user who logs in after the delayed check can still
     * get the coupon button.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void BusMethod() {
        getReceiveCoupon();
    }

    /**
     * 获取全额优惠券
     */
    private void getReceiveCoupon() {
        // Requests page 1 of receivable coupons. A non-empty list shows the coupon button; an
        // empty list or an error leaves it unchanged, and nothing here hides it again.
        PostRequest postRequest = OkGo.post(HttpCom.CAN_RECEIVE_COUPON);
        postRequest.tag(this);
        postRequest.params("p", "1");
        postRequest.execute(new JsonCallback<McResponse<ArrayList<FullCouponBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<FullCouponBean>>> response) {
                try {
                    ArrayList<FullCouponBean> coupon_list = response.body().data;
                    if (null != coupon_list && coupon_list.size() > 0) {
                        btnFullCoupon.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<FullCouponBean>>> response) {
                Log.e(TAG, response.toString());
            }
        });
    }

    /**
     * Repaints from one HomeBean and returns early when the bean or its game lists are null,
     * keeping the previous content. The boutique list gets a new adapter only when it has items.
     * The hot/new list shows the list that isHot selects, but an adapter is built whenever either
     * list has items, so a later tab switch has data. The category grid is rebuilt whenever its
     * list is non-null, even if empty.
     */
    private void showHomeBean(HomeBean homeBean) {
        try {
            if (null == homeBean || null == homeBean.getGameLists()) {
                return;
            }
            ArrayList<HomeBean.GameListsBean.BoGameListsBean> boGameLists = homeBean.getGameLists().getBoGameLists();
            if (null != boGameLists && boGameLists.size() > 0) {
                homeBoutiqueGame.setVisibility(View.VISIBLE);
                llJingpinGameNoData.setVisibility(View.GONE);
                homeBoutiqueGameRecyAdapter = new HomeBoutiqueGameRecyAdapter(boGameLists, getActivity());
                homeBoutiqueGame.setAdapter(homeBoutiqueGameRecyAdapter);
            } else {
                homeBoutiqueGame.setVisibility(View.GONE);
                llJingpinGameNoData.setVisibility(View.VISIBLE);
            }
            // Kept in fields so HotOrNew can recheck visibility without the bean.
            hotGameLists = homeBean.getGameLists().getHotGameLists();
            newGameLists = homeBean.getGameLists().getNewGameLists();
            //根据热门游戏 和新游戏 的数量判断当前显示 热门最新状态
            if (isHot) {
                if (null != hotGameLists && hotGameLists.size() > 0) {
                    homeHotNewGame.setVisibility(View.VISIBLE);
                    llHotNewGameNoData.setVisibility(View.GONE);
                    // The adapter gets both game lists and both advertisement lists; setType
                    // decides which set it shows.
                    homeGameRecyAdapter = new HomeGameRecyAdapter(hotGameLists, newGameLists, homeBean.getAdvLists(), homeBean.getAdvNewLists(), getActivity());
                    homeHotNewGame.setAdapter(homeGameRecyAdapter);
                    homeGameRecyAdapter.setType(isHot);
                } else {
                    homeHotNewGame.setVisibility(View.GONE);
                    llHotNewGameNoData.setVisibility(View.VISIBLE);
                    // The selected hot list is empty, so the no-data view shows, yet a non-empty
                    // new list still backs an adapter for a later switch to new.
                    if (null != newGameLists && newGameLists.size() > 0) {
                        homeGameRecyAdapter = new HomeGameRecyAdapter(hotGameLists, newGameLists, homeBean.getAdvLists(), homeBean.getAdvNewLists(), getActivity());
                        homeHotNewGame.setAdapter(homeGameRecyAdapter);
                        homeGameRecyAdapter.setType(isHot);
                    }
                }
            } else {
                if (null != newGameLists && newGameLists.size() > 0) {
                    homeHotNewGame.setVisibility(View.VISIBLE);
                    llHotNewGameNoData.setVisibility(View.GONE);
                    homeGameRecyAdapter = new HomeGameRecyAdapter(hotGameLists, newGameLists, homeBean.getAdvLists(), homeBean.getAdvNewLists(), getActivity());
                    homeHotNewGame.setAdapter(homeGameRecyAdapter);
                    homeGameRecyAdapter.setType(isHot);
                } else {
                    homeHotNewGame.setVisibility(View.GONE);
                    llHotNewGameNoData.setVisibility(View.VISIBLE);
                    if (null != hotGameLists && hotGameLists.size() > 0) {
                        homeGameRecyAdapter = new HomeGameRecyAdapter(hotGameLists, newGameLists, homeBean.getAdvLists(), homeBean.getAdvNewLists(), getActivity());
                        homeHotNewGame.setAdapter(homeGameRecyAdapter);
                        homeGameRecyAdapter.setType(isHot);
                    }
                }
            }
            List<HomeBean.GameTypeListsBean> gameTypeLists = homeBean.getGameTypeLists();
            if (null != gameTypeLists) {
                // Passes gameType so category taps carry the current type; the cast needs a
                // MainActivity host.
                homeGameTypeGridRecyAdapter = new HomeGameTypeGridRecyAdapter(gameTypeLists, (MainActivity) (getActivity()), gameType);
                homeGameType.setAdapter(homeGameTypeGridRecyAdapter);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Turns the ads into image URLs in list order, then sets up and starts the banner: style 1,
     * foreground-to-background animation, 2000 ms per slide. A null or empty list yields one
     * placeholder entry so the banner still has an image.
     */
    private void showHomeBannerBean(ArrayList<AdvBean> list) {
        try {
            ArrayList<String> imageUrls = new ArrayList<>();
            if (null == list || list.size() <= 0) {
                imageUrls.add("http://www.baidu.com");
            } else {
                for (int i = 0; i < list.size(); i++) {
                    imageUrls.add(list.get(i).getImage());
                }
            }
            homeBanner.setImageLoader(new GlideImageLoader());
            homeBanner.setImages(imageUrls);
            homeBanner.setBannerStyle(1);
            homeBanner.setBannerAnimation(Transformer.ForegroundToBackground);
            homeBanner.setDelayTime(2000);
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    try {
                        // A placeholder slide has no AdvBean behind it, so taps are ignored when
                        // the list is empty.
                        if (list.size() == 0) {
                            return;
                        }
                        // Positions line up because imageUrls was filled from list in the same
                        // order; an empty image URL makes that slide inert.
                        String item = imageUrls.get(position);
                        if (null == item || item.equals("")) {
                            return;
                        }
                        AdvBean advBean = list.get(position);
                        String url = advBean.getUrl();
                        // A url of "go_trial" overrides content_type and switches MainActivity to
                        // its trial view.
                        if (!Tools.getInstance().isEmpty(url) && "go_trial".equals(url)) {//跳转H5试玩
                            ((MainActivity) getActivity()).GoTrial();
                            return;
                        }
                        // content_type "1" opens the url in WebViewActivity with type "invite".
                        // "2" loads it as an H5 game when a user is stored, otherwise opens login,
                        // and rejects null, empty or the literal "null". "3" passes the url as the
                        // game id to GameDetActivity; any other value does nothing.
                        if (advBean.getContent_type().equals("1")) {//内链
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", advBean.getUrl());//跳转所传递的值(这里跳转到原来界面传值为url)
                            intent.putExtra("type", "invite");//跳转所传递的值(这里跳转到原来界面传值为type)
                            startActivity(intent);//启动intent意图，跳转
                        } else if (advBean.getContent_type().equals("2")) {//游戏
                            if (SQLiteDbHelper.getUser() == null) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else {
                                if (null == advBean.getUrl() || advBean.getUrl().equals("") || advBean.getUrl().equals("null")) {
                                    MCLog.e("H5游戏链接", "游戏链接为空");
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), LoadH5GameActivity.class);
                                intent.putExtra("url", advBean.getUrl());
                                startActivity(intent);
                            }
                        } else if (advBean.getContent_type().equals("3")) {//详情
                            Intent intent = new Intent(getActivity(), GameDetActivity.class);
                            intent.putExtra("game_id", url);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
            homeBanner.start();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending coupon check and the bus subscription made in initView.
        super.onDestroyView();
        couponHandler.removeCallbacksAndMessages(null);
        BusUtils.unregister(this);
    }
}
