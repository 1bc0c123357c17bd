/*
 * Hosts the news screen: a title bar with a switch button, a tab strip, and a ViewPager whose
 * pages come from NewsPagerAdapter. onCreate binds the views, configures the title bar and the
 * pager, and then builds the tab strip in initMagicIndicator and links it to the pager.
 * SyOrH5BtnSwitch broadcasts a bus event instead of touching the pages directly. Setup errors are
 * caught and logged, so a failure leaves a partly built screen rather than crashing.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.NewsPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.interfaces.SyOrH5BtnInterface;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.BtnTtitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

public class NewsActivity extends BaseActivity implements SyOrH5BtnInterface {

    @BindView(R.id.layout_title)
    BtnTtitleView layoutTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.news_viewPager)
    ViewPager newsViewPager;

    ArrayList<String> titleArr = new ArrayList<>();
    int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.act_news);
            ButterKnife.bind(this);
            layoutTitle.setTitle("活动资讯");
            layoutTitle.setActivity(this);
            // The activity is registered as the switch listener, so taps on the title bar's button
            // arrive in SyOrH5BtnSwitch.
            layoutTitle.setListener(this);

            // Keeps up to three pages on each side of the current one alive. With one page per
            // title, all four pages stay in memory.
            newsViewPager.setOffscreenPageLimit(3);//缓存页数
            newsViewPager.setAdapter(new NewsPagerAdapter(getSupportFragmentManager()));

            initMagicIndicator();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public void SyOrH5BtnSwitch(boolean isSy) {
        if (isSy == true) {
            BusUtils.post("NEWS_SY");
        } else {
            BusUtils.post("NEWS_H5");
        }
    }

    private void initMagicIndicator() {
        try {
            // The tab count and the labels come from this list. Positions 0 to 3 map to the pager
            // pages at the same positions through setCurrentItem.
            titleArr.add("活动");
            titleArr.add("公告");
            titleArr.add("资讯");
            titleArr.add("攻略");

            CommonNavigator commonNavigator = new CommonNavigator(this);
            // Adjust mode spreads the tabs across the full width instead of scrolling them. The
            // shares come from getTitleWeight.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titleArr.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(titleArr.get(index));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(15));//字号
                    // The unselected colour is read from plain resources. The selected colour and
                    // the line colour come from SkinCompatResources, so they follow the active
                    // skin.
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));//未选中字体
                    simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(NewsActivity.this, R.color.font_lan));//选中字体
                    // index is final, so each listener keeps its own tab's position.
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            newsViewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // The leading edge of the line accelerates and the trailing edge decelerates,
                    // so the line stretches and then shrinks while sliding between tabs.
                    linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());//动画
                    linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));//动画
                    linePagerIndicator.setLineHeight(AdaptScreenUtils.pt2Px(2));//高度
                    linePagerIndicator.setColors(SkinCompatResources.getColor(NewsActivity.this, R.color.font_lan));//颜色
                    return linePagerIndicator;
                }

                @Override
                public float getTitleWeight(Context context, int index) {
                    // Every tab gets the same weight, so with four tabs each gets a quarter of the
                    // width left after the dividers.
                    return 1.0f;//平局比例
                }
            });

            magicIndicator.setNavigator(commonNavigator);
            LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            // The ColorDrawable has no colour set, so it draws nothing and only adds a 33 pt gap
            // between titles through its intrinsic width.
            titleContainer.setDividerDrawable(new ColorDrawable() {//分割线
                @Override
                public int getIntrinsicWidth() {
                    return AdaptScreenUtils.pt2Px(33);
                }
            });
            // Forwards the pager's scroll and selection events to the indicator, so a swipe moves
            // the highlighted tab and the line.
            ViewPagerHelper.bind(magicIndicator, newsViewPager);

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
