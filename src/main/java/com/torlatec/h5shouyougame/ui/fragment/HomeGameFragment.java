/*
 * Game hall screen: a title bar with a toggle between two game kinds, a scrollable row of tab
 * titles, and a ViewPager of category pages. lazyLoad puts four fixed titles in arrayList and
 * calls getData. getData fetches the category list and adds each category name as a further tab,
 * then builds the pager and indicator together. Jump requests arrive on the BusUtils tag
 * "Game_type". They are kept in typeName, switch the game kind when it differs from game_type, and
 * select the tab whose title contains the requested name; isload tells whether the category
 * request has already succeeded.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.GameGamePagerAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.GameTypeBean;
import com.torlatec.h5shouyougame.bean.GameTypeJump;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;
import com.torlatec.h5shouyougame.ui.view.GamePagerIndicator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

/*
 * 游戏大厅
 * */
public class HomeGameFragment extends BaseFragment implements SyOrH5BtnInterface {
    private static final String TAG = "HomeGameFragment";
    @BindView(R.id.titleView)
    BtnTtitleView titleView;//标题
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.game_pager)
    ViewPager gamePager;
    /**
     * Categories from the last successful response, handed to the pager adapter together with the
     * titles.
     */
    private ArrayList<GameTypeBean> data;
    /**
     * Holds "1" or "3" and is compared with GameTypeJump.gameType to decide whether a jump must
     * first flip the toggle.
     */
    private String game_type;//游戏类型
    /**
     * Latest jump from the bus, kept so onSuccess can apply it once the tabs exist.
     */
    private GameTypeJump typeName;
    /**
     * Tab titles in tab order: lazyLoad's four fixed entries first, then one per server category,
     * so the position in this list is the tab index.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Set after any successful category response, even an empty one; while false, BusMethod posts
     * the game kind switch again even when the kind already matches.
     */
    boolean isload = false;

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
        return R.layout.fm_home_game;
    }

    @Override
    protected void initView(View view) {
        try {
            ButterKnife.bind(this, view);
            titleView.setActivity(getActivity());
            titleView.setListener(this);
            titleView.setBackHide();
            titleView.setTitle("游戏大厅");
            // MCUtils.gameType "2" starts on "3"; any other value starts on "1".
            if (MCUtils.gameType.equals("2")) {
                game_type = "3";
            } else {
                game_type = "1";
            }
            //注册订阅者
            BusUtils.register(this);

            gamePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    protected void lazyLoad() {
        // These fixed titles come before the category names that onSuccess appends.
        arrayList.add("全部游戏");
        arrayList.add("折扣");
        arrayList.add("热门");
        arrayList.add("最新");
        getData();
    }

    private void getData() {
        // The request is tagged with this fragment so OkGo can find it by tag; no parameters are
        // sent.
        PostRequest<McResponse<ArrayList<GameTypeBean>>> postRequest = OkGo.<McResponse<ArrayList<GameTypeBean>>>post(HttpCom.GAME_TYPE).tag(this);
        postRequest.execute(new JsonCallback<McResponse<ArrayList<GameTypeBean>>>() {

            @Override
            public void onSuccess(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                try {
                    data = response.body().data;
                    // The pager and indicator are built only when at least one category arrives;
                    // with none, no adapter is set on the pager.
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            arrayList.add(data.get(i).getType_name());
                        }
                        initMagicIndicator();
                    }
                    // Set before the pending jump below is applied, so later jumps of the same
                    // kind only select a tab.
                    isload =true;
                    // Applies a jump that arrived before loading finished. Each title containing
                    // typeName.name selects its tab in turn, so the last match wins; for example,
                    // "热门" with no category name containing it selects tab 2.
                    if (!(typeName==null)){
                        for (int i = 0; i < arrayList.size(); i++) {
                            if (arrayList.get(i).contains(typeName.name)){
                                gamePager.setCurrentItem(i);
                            }
                        }
                    }
                } catch (Exception e) {
                    MCLog.e(TAG, "获取游戏分类失败" + e.toString());

                }

            }

            @Override
            public void onError(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                if (response.getException() != null) {
                    // A failure leaves isload false and builds no tabs; nothing here retries.
                    MCLog.e("获取游戏分类失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    private void initMagicIndicator() {
        // The limit equals the tab count, for example 4 fixed titles plus 6 categories gives 10,
        // so no page is torn down when swiping away from it.
        gamePager.setOffscreenPageLimit(arrayList.size());
        gamePager.setAdapter(new GameGamePagerAdapter(getChildFragmentManager(),arrayList,data));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.35 keeps the selected title at about 35% of the bar's width when the bar
        // scrolls.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return arrayList == null ? 0 : arrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                try {
                    simplePagerTitleView.setText(arrayList.get(index));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13));
                    // The first title gets a 19pt left inset instead of 12pt; the right padding is
                    // 12pt for all.
                    if (index == 0) {
                        simplePagerTitleView.setPadding(AdaptScreenUtils.pt2Px(19), 0, AdaptScreenUtils.pt2Px(12), 0);
                    } else {
                        simplePagerTitleView.setPadding(AdaptScreenUtils.pt2Px(12), 0, AdaptScreenUtils.pt2Px(12), 0);
                    }
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                    // The selected color comes from SkinCompatResources so it follows the active
                    // skin, while the normal color is read from plain resources.
                    simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is final, so each listener keeps its own tab position.
                            gamePager.setCurrentItem(index);
                        }
                    });
                } catch (Exception e) {

                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GamePagerIndicator gamePagerIndicator = new GamePagerIndicator(context);
                gamePagerIndicator.setFillColor(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                return gamePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set is transparent, so overriding its intrinsic width
        // turns it into a 2pt gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(2);
            }
        });
        // Bound last, after both sides are configured, so the indicator follows the pager's
        // scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, gamePager);
    }

    @Override
    public void SyOrH5BtnSwitch(boolean isSd) {
        if (isSd) {
            game_type = "1";
            BusUtils.post("GAME_TYPE_SY");
        } else {
            game_type = "3";
            BusUtils.post("GAME_TYPE_H5");
        }
    }

    @BusUtils.Bus(tag = "Game_type")
    public void BusMethod(GameTypeJump typeName) {
        this.typeName =typeName;
        if (isload&&this.typeName.gameType.equals(game_type)){
            SelectPager();
        }else{
            if (!this.typeName.gameType.equals(game_type)){
                titleView.SyOrH5View(this.typeName.gameType.equals("1"));
            }
            SyOrH5BtnSwitch(this.typeName.gameType.equals("1"));
            SelectPager();
        }
    }

    /**
     * Same title search as in onSuccess. With no tabs yet it selects nothing, and an exception
     * such as one from a null typeName.name is swallowed.
     */
    private void SelectPager() {
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).contains(typeName.name)){
                    gamePager.setCurrentItem(i);
                }
            }

        }catch (Exception e){

        }
    }

    /**
     * Unregisters the bus subscriber that initView registered, so "Game_type" posts stop reaching
     * a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        BusUtils.unregister(this);
    }
}
