/*
 * Runs a two-tab recharge screen: a ViewPager filled by PayPagerAdapter under a MagicIndicator tab
 * strip. onCreate binds the views, reads "inputType" from the Intent, attaches the adapter and
 * builds the indicator. When inputType is 2, it then opens the second page. The strip and the
 * pager are kept in step both ways: tapping a title sets the pager's current item, and a
 * page-change listener passes the selected position to a FragmentContainerHelper that animates the
 * indicator.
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
import com.torlatec.h5shouyougame.adapter.pager.PayPagerAdapter;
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

public class PayCenterActivity extends BaseActivity {


    @BindView(R.id.title_view)
    TtitleView titleView;
    /**
     * Tab labels read by the navigator's getCount and getTitleView; initMagicIndicator adds them
     * before setNavigator, so they exist before the navigator asks for titles.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.pay_pager)
    ViewPager payPager;
    private PayPagerAdapter payPagerAdapter;
    /**
     * Entry mode taken from the Intent; it is 0 when the extra is absent, and only the value 2
     * changes behavior.
     */
    private int inputType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_center);
        ButterKnife.bind(this);
        titleView.setTitle("充值中心");
        inputType = getIntent().getIntExtra("inputType",0);
        payPagerAdapter = new PayPagerAdapter(getSupportFragmentManager());
        payPager.setAdapter(payPagerAdapter);
        // Built after the adapter is attached and before the jump below, so the page-change
        // listener is already registered when that jump happens.
        initMagicIndicator();
        // With inputType 2 the pager moves from index 0 to index 1, the "折扣充值" tab; the listener
        // registered in initMagicIndicator then moves the indicator to match.
        if (inputType==2){
            payPager.setCurrentItem(1);
        }
    }

    private void initMagicIndicator() {
        titleArr.add("平台币充值");
        titleArr.add("折扣充值");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_hei));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.font_lan));
                simplePagerTitleView.setText(titleArr.get(index));
                // The size is given in px, converted from 15 pt, so it scales like the rest of the
                // width-adapted layout.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(15));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 78 pt wide and 2 pt high, whatever
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(AdaptScreenUtils.pt2Px(78));
                linePagerIndicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                // The line color is read through SkinCompatResources so it follows the active
                // skin, while the title colors above come from plain getResources.
                linePagerIndicator.setColors(SkinCompatResources.getColor(PayCenterActivity.this,R.color.font_lan));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles, not at the outer edges.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable's intrinsic width is overridden to 40 pt, which sets the gap between
        // neighboring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(40);
            }
        });

        // The helper moves the indicator when told a page was selected; OvershootInterpolator with
        // tension 2.0 makes it pass the target and settle back, over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Swipes reach the tab strip only through this listener; title taps change the pager, and
        // the pager then reports back here.
        payPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }
}
