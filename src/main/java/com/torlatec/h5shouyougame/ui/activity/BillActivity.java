/*
 * Shows bill details with three category buttons above an income/expense pager whose pages come
 * from BillPagerAdapter. The buttons do not change the page. Each one broadcasts a BusUtils tag
 * naming its category and restyles the row so the chosen button is highlighted. A MagicIndicator
 * shows the two tab titles, switches pages on tap and follows page changes through a
 * FragmentContainerHelper. An inputType of 3 in the launching intent preselects the points button
 * and sends its tag shortly after creation.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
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
import com.torlatec.h5shouyougame.adapter.pager.BillPagerAdapter;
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

public class BillActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.img_ptb)
    ImageView imgPtb;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.btn_ptb)
    RelativeLayout btnPtb;
    @BindView(R.id.img_bind_ptb)
    ImageView imgBindPtb;
    @BindView(R.id.tv_bind_ptb)
    TextView tvBindPtb;
    @BindView(R.id.btn_bind_ptb)
    RelativeLayout btnBindPtb;
    @BindView(R.id.img_point)
    ImageView imgPoint;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.btn_point)
    RelativeLayout btnPoint;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.game_viewPager)
    ViewPager gameViewPager;
    private BillPagerAdapter billPagerAdapter;
    /**
     * Read once from the launching intent, defaulting to 0. Only the value 3 changes the initial
     * state.
     */
    private int inputType;
    /**
     * Tab titles that the navigator adapter reads live in getCount and getTitleView, so the list
     * must be filled before the navigator is attached.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    /**
     * Index of the page last selected in the pager, updated from onPageSelected. Starts at 0.
     */
    int pos = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bill);
        ButterKnife.bind(this);
        layoutTitle.setTitle("账单详情");
        inputType = getIntent().getIntExtra("inputType",0);
        billPagerAdapter = new BillPagerAdapter(getSupportFragmentManager());
        // Pages up to two positions from the current one stay attached rather than being
        // destroyed.
        gameViewPager.setOffscreenPageLimit(2);
        gameViewPager.setAdapter(billPagerAdapter);
        // Runs once from here. Calling it again would add the two titles a second time.
        initMagicIndicator();
        // For inputType 3 the points button shows as selected before any click, in the same state
        // a click on btn_point would set.
        if (inputType == 3){
            imgPtb.setBackgroundResource(R.mipmap.bill_ico_platform_n);
            imgBindPtb.setBackgroundResource(R.mipmap.bill_ico_binding_n);
            imgPoint.setBackgroundResource(R.mipmap.bill_ico_score_s);


            tvPtb.setTextColor(getResources().getColor(R.color.font_999999));
            tvBindPtb.setTextColor(getResources().getColor(R.color.font_999999));
            tvPoint.setTextColor(getResources().getColor(R.color.font_hei));
            // The tag is posted 300 ms later on the main thread rather than at once. That way it
            // is sent after onCreate has returned and the pager has had time to build its pages.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BusUtils.post("BILL_POINT");
                }
            },300);
        }
    }

    /**
     * Each button posts its own bus tag, then marks itself selected: its icon takes the _s
     * resource and its text the font_hei colour, while the other two get the _n icon and
     * font_999999. No field records the choice; the selection lives only in these views.
     */
    @OnClick({R.id.btn_ptb, R.id.btn_bind_ptb, R.id.btn_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ptb:
                BusUtils.post("BILL_PTB");
                imgPtb.setBackgroundResource(R.mipmap.bill_ico_platform_s);
                imgBindPtb.setBackgroundResource(R.mipmap.bill_ico_binding_n);
                imgPoint.setBackgroundResource(R.mipmap.bill_ico_score_n);


                tvPtb.setTextColor(getResources().getColor(R.color.font_hei));
                tvBindPtb.setTextColor(getResources().getColor(R.color.font_999999));
                tvPoint.setTextColor(getResources().getColor(R.color.font_999999));
                break;
            case R.id.btn_bind_ptb:
                BusUtils.post("BILL_BIND_PTB");
                imgPtb.setBackgroundResource(R.mipmap.bill_ico_platform_n);
                imgBindPtb.setBackgroundResource(R.mipmap.bill_ico_binding_s);
                imgPoint.setBackgroundResource(R.mipmap.bill_ico_score_n);


                tvPtb.setTextColor(getResources().getColor(R.color.font_999999));
                tvBindPtb.setTextColor(getResources().getColor(R.color.font_hei));
                tvPoint.setTextColor(getResources().getColor(R.color.font_999999));
                break;
            case R.id.btn_point:
                BusUtils.post("BILL_POINT");
                imgPtb.setBackgroundResource(R.mipmap.bill_ico_platform_n);
                imgBindPtb.setBackgroundResource(R.mipmap.bill_ico_binding_n);
                imgPoint.setBackgroundResource(R.mipmap.bill_ico_score_s);


                tvPtb.setTextColor(getResources().getColor(R.color.font_999999));
                tvBindPtb.setTextColor(getResources().getColor(R.color.font_999999));
                tvPoint.setTextColor(getResources().getColor(R.color.font_hei));
                break;
        }
    }

    /**
     * 初始化收入、支出的标题游标
     */
    private void initMagicIndicator() {
        titleArr.add("收入");
        titleArr.add("支出");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the selection moves. The colours come through SkinCompatResources so they follow
                // the active skin.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(SkinCompatResources.getColor(BillActivity.this, R.color.font_hei));
                titleView.setSelectedColor(SkinCompatResources.getColor(BillActivity.this, R.color.font_lan));
                titleView.setText(titleArr.get(index));
                titleView.setTextSize(15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the matching pager page. index is final, so each
                        // listener keeps its own position.
                        gameViewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width, here 50 pt converted to pixels,
                // instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(50));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setColors(SkinCompatResources.getColor(BillActivity.this, R.color.font_lan));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A no-argument ColorDrawable is transparent. It only reports a 62 pt intrinsic width,
        // which LinearLayout uses as the gap between the two titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(62);
            }
        });

        // The helper animates the indicator to a new position when told of a selection,
        // overshooting with tension 2.0 over 300 ms.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);

        // Only selection is forwarded, not scroll offsets. The indicator moves with the helper's
        // animation once a page is selected instead of tracking a drag.
        gameViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                pos = i;
                fragmentContainerHelper.handlePageSelected(i);
            }
        });
    }
}
