/*
 * Shows voucher lists in three tabs over a view pager. The pager gets its fragment adapter first.
 * `initMagicIndicator` then builds the tab titles and an underline indicator from `titleArr`.
 * Tapping a title moves the pager. Pager selection is forwarded to a `FragmentContainerHelper`,
 * which animates the indicator, and is recorded in `pos`.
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
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.FullCouponPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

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

public class FullCouponActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.game_viewPager)
    ViewPager gameViewPager;


    /**
     * The tab labels. The title at index i selects pager page i, so their order must line up with
     * the pages of `FullCouponPagerAdapter`.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    /**
     * The currently selected page index, updated on every page selection; it starts at 0, matching
     * the pager's default page.
     */
    int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_full_coupon);
        ButterKnife.bind(this);

        layoutTitle.setTitle("代金券");

        // The adapter is set before the indicator is built, so title taps can call
        // `setCurrentItem` on a populated pager.
        gameViewPager.setAdapter(new FullCouponPagerAdapter(getSupportFragmentManager()));

        initMagicIndicator();
    }

    private void initMagicIndicator() {


        // Titles are appended rather than replaced, so calling this method a second time would
        // show six tabs.
        titleArr.add("可领取");
        titleArr.add("可使用");
        titleArr.add("已失效");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal grey and the skin-aware selected colour as
                // selection changes. The selected colour comes from the skin resources, so it
                // follows the active skin.
                SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(getResources().getColor(R.color.font_999999));
                title.setSelectedColor(SkinCompatResources.getColor(FullCouponActivity.this, R.color.font_lan));
                title.setText(titleArr.get(index));
                // The size is given in pixels converted from adapted points, so it scales with the
                // screen adaptation rather than the system font setting.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(15));
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gameViewPager.setCurrentItem(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line is always 62 pt wide and 2 pt high, whatever the width of
                // the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(62));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));

                indicator.setColors(SkinCompatResources.getColor(FullCouponActivity.this, R.color.font_lan));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A 62 pt gap is inserted only between titles, not at the edges, by giving an otherwise
        // empty drawable that width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(62);
            }
        });
        // The helper drives the indicator for selections only. Each switch is animated over 300 ms
        // with an overshoot tension of 2.0, so the line slightly passes its target before
        // settling.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Only page selection is forwarded; scroll offsets are not, so the indicator moves after a
        // swipe settles rather than following the finger.
        gameViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;

                fragmentContainerHelper.handlePageSelected(position);
            }
        });

    }
}
