/*
 * Shows two pages, collected games and downloaded games, in a ViewPager kept in step with a
 * MagicIndicator tab strip, plus a button that toggles a managing state. onCreate sends a user
 * with no stored record to LoginActivity, then binds views, registers with BusUtils and opens the
 * page given by the "pos" extra. Each manager click, and each "BTN_DELETE" bus event, posts a pair
 * of bus tags: one pair on entering the managing state and the other on leaving it. isManager
 * records which pair the next click sends. The BusUtils registration made in onCreate is released
 * in onDestroy.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.GameCollectPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

public class MyGameActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_manager)
    TextView btnManager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.game_viewPager)
    ViewPager gameViewPager;

    /**
     * True while the manager button reads "取消". Each manager click flips it, and BusMethod resets
     * it to false.
     */
    boolean isManager = false;

    /**
     * Tab titles added by initMagicIndicator. The navigator's tab count is this list's size, so a
     * second call to initMagicIndicator would show each title twice.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    /**
     * Last page index reported by onPageSelected.
     */
    int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This check runs before super.onCreate. finish() does not return from onCreate, so the
        // setup below still runs before the activity closes.
        if(null == SQLiteDbHelper.getUser()){
            Intent home = new Intent(this, LoginActivity.class);
            startActivity(home);
            finish();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_game);
        ButterKnife.bind(this);
        // Stays registered until onDestroy, so BusMethod receives "BTN_DELETE" for the whole life
        // of the activity.
        BusUtils.register(this);
        Intent intent = getIntent();
        if(null != intent){
            // Defaults to 0, the first tab, when the extra is absent.
            pos1 = intent.getIntExtra("pos" , 0);
        }
        GameCollectPagerAdapter pagerAdapter = new GameCollectPagerAdapter(getSupportFragmentManager());
        gameViewPager.setAdapter(pagerAdapter);
        // This adds the page-change listener before setCurrentItem runs. With pos1 = 1 the jump
        // fires onPageSelected, and the indicator moves to the second tab. With pos1 = 0 the page
        // does not change, so no event fires and the indicator stays on the first tab.
        initMagicIndicator();
        gameViewPager.setCurrentItem(pos1);
        // When gameType is "2", the tab strip is hidden and the title changes, but the pager still
        // holds both pages.
        if(! MCUtils.gameType.equals("2")){
            tvTitle.setText("我的游戏");
            magicIndicator.setVisibility(View.VISIBLE);
        } else {
            magicIndicator.setVisibility(View.GONE);
            tvTitle.setText("我的收藏");
        }
    }

    /**
     * Starting page read from the launching intent.
     */
    private int pos1;

    @OnClick({R.id.btn_back, R.id.btn_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_manager:
                // First click: false becomes true, both "MANGER" tags are posted and the button
                // reads "取消". A second click posts both "CANCEL" tags and restores "管理".
                if(!isManager){
                    isManager = true;
                    BusUtils.post("MY_COLLECT_MANGER");
                    BusUtils.post("MY_GAME_MANGER");
                    btnManager.setText("取消");
                }else {
                    isManager = false;
                    BusUtils.post("MY_COLLECT_CANCEL");
                    BusUtils.post("MY_GAME_CANCEL");
                    btnManager.setText("管理");
                }
                break;
        }
    }

    /**
     * Fills titleArr, attaches a navigator that builds one colored title per entry and a
     * fixed-width line under the selected one, spaces the titles with invisible dividers, and
     * drives the indicator from the pager's page changes.
     */
    private void initMagicIndicator() {
        titleArr.add("我的收藏");
        titleArr.add("我的下载");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The title blends between the normal and selected colors as the pager scrolls.
                // The selected color comes from SkinCompatResources so it follows the active skin;
                // the normal color comes from plain resources.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(MyGameActivity.this, R.color.font_lan));
                simplePagerTitleView.setText(titleArr.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(15));
                // Each listener captures its own index, so tapping a title jumps to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gameViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 62pt width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(62));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setColors(SkinCompatResources.getColor(MyGameActivity.this, R.color.font_lan));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts a divider only between titles. The drawable is used only for
        // its 62pt intrinsic width, which sets the gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(62);
            }
        });
        // Animates the indicator to each selected page with an overshoot over 300 ms. It only
        // hears about changes through handlePageSelected in the listener below.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        gameViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * A "BTN_DELETE" event leaves the managing state exactly as a second manager click would,
     * posting both cancel tags and restoring the button text.
     */
    @BusUtils.Bus(tag = "BTN_DELETE")
    public void BusMethod() {
        isManager = false;
        BusUtils.post("MY_COLLECT_CANCEL");
        BusUtils.post("MY_GAME_CANCEL");
        btnManager.setText("管理");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so bus events can still reach the activity until this
        // line.
        BusUtils.unregister(this);
    }
}
