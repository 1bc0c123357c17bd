/*
 * Shows a two-tab screen in a ViewPager with a MagicIndicator tab strip, and relays the title
 * bar's switch between two game kinds to the pages as bus events. onCreate binds the views, hooks
 * the title bar to this activity, sets the pager adapter and then builds the tab strip. The strip
 * and the pager stay in step through two links: tapping a title sets the pager's item, and each
 * page selection records the position in pos and drives the indicator animation.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.GameDiscountPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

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

/**
 * Implements SyOrH5BtnInterface so that the title bar, given this activity as its listener in
 * onCreate, can call SyOrH5BtnSwitch.
 */
public class GameDiscountActivity extends BaseActivity implements SyOrH5BtnInterface {
    @BindView(R.id.title_btn)
    BtnTtitleView titleBtn;
    @BindView(R.id.game_viewPager)
    ViewPager gameViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Tab labels, filled in initMagicIndicator; the navigator adapter reads both the count and the
     * text from this list.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    /**
     * Index of the last selected page, set in onPageSelected; it starts at 0, the pager's first
     * page.
     */
    int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_discount);
        // Binding must come before the next lines, which dereference titleBtn, gameViewPager and
        // magicIndicator.
        ButterKnife.bind(this);
        titleBtn.setActivity(this);
        titleBtn.setListener(this);
        titleBtn.setTitle("折扣返利");
        gameViewPager.setAdapter(new GameDiscountPagerAdapter(getSupportFragmentManager()));
        initMagicIndicator();
    }

    //折扣游戏
    private void initMagicIndicator() {
        titleArr.add("充值折扣");
        titleArr.add("充值返利");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the selection moves between titles.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.font_999999));
                // The selected colour is read through SkinCompatResources so it follows the active
                // skin, while the normal colour is read directly from resources.
                titleView.setSelectedColor(SkinCompatResources.getColor(GameDiscountActivity.this,R.color.font_lan));
                titleView.setText(titleArr.get(index));
                // pt2Px returns pixels, so the size is set with COMPLEX_UNIT_PX; for example, 15
                // pt becomes whatever pixel count the adapted screen gives.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(15));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If index differs from the current page, the pager fires onPageSelected
                        // below, which updates pos and moves the indicator.
                        gameViewPager.setCurrentItem(index);
                    }
                });
                return titleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set next, 62 pt, rather than
                // following each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(62));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setColors(SkinCompatResources.getColor(GameDiscountActivity.this,R.color.font_lan));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider has no colour, only an intrinsic width of 62 pt, so it acts as a blank gap
        // between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(62);
            }
        });

        // The helper animates the indicator to a selected index with a 300 ms overshoot; here it
        // is fed only from onPageSelected.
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

    @Override
    public void SyOrH5BtnSwitch(boolean isSy) {
        // Each branch posts two tags; true posts the SY tags and false the H5 tags. Only
        // subscribers registered under exactly these tag strings receive them.
        if(isSy){
            BusUtils.post("GAME_DISCOUNT_SY_DIS");
            BusUtils.post("GAME_DISCOUNT_SY_FL");
        }else {
            BusUtils.post("GAME_DISCOUNT_H5_DIS");
            BusUtils.post("GAME_DISCOUNT_H5_FL");
        }
    }


}
