/*
 * Hosts four activity-related child pages in a MyCollectionViewPager under a row of four text
 * tabs, and keeps the highlighted tab matched to the page shown. onCreateView binds the views,
 * then calls initView, which wires the page listener and an adapter that creates each child on
 * first request and caches it in a field. Tab clicks go through onViewClicked to setStyle and
 * setCurrentItem; swipes reach setStyle through onPageSelected. Indexes 0 to 3 map to
 * HuoDongFragment, GongGaoFragment, ZiXunFragment and GongLueFragment, and to tvHuodong through
 * tvGonglue.
 */
package com.torlatec.h5shouyougame.fragment.home_huodong;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.fragment.BaseFragment;
import com.torlatec.h5shouyougame.view.MyCollectionViewPager;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @文件描述：游戏活动界面
 */

public class HomeActivitysFragment extends BaseFragment {

    @BindView(R.id.vp_game_activities_content)
    MyCollectionViewPager mVpGameActivitiesContent;
    /**
     * These four child pages are filled by getItem. Each stays null until the pager first asks for
     * its position, and later requests return the same instance.
     */
    private HuoDongFragment activitiesFragment;
    private GongGaoFragment gamePublishFragment;
    private ZiXunFragment ziXunFragment;
    private GongLueFragment gongLueFragment;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.tv_gonggao)
    TextView tvGonggao;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_gonglue)
    TextView tvGonglue;
    @BindView(R.id.ll_game_activities_tab)
    AutoLinearLayout llGameActivitiesTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_game_activities, null);
        // Must run before initView, which dereferences the bound pager and tab views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        mVpGameActivitiesContent.setPagingEnabled(true);
        // Only onPageSelected acts: after a swipe it restyles the tabs for the new page.
        mVpGameActivitiesContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // FragmentPagerAdapter asks getItem only when the child fragment manager has no fragment
        // for that position. The null checks below make any repeat request return the cached
        // instance instead of a second one.
        mVpGameActivitiesContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Stays null for a position outside 0 to 3; the count of 4 keeps the pager inside
                // that range.
                BaseFragment baseFragment = null;
                switch (position) {
                    case 0:
                        if (activitiesFragment == null) {
                            activitiesFragment = new HuoDongFragment();
                        }
                        baseFragment = activitiesFragment;
                        break;
                    case 1:
                        if (gamePublishFragment == null) {
                            gamePublishFragment = new GongGaoFragment();
                        }
                        baseFragment = gamePublishFragment;
                        break;
                    case 2:
                        if (ziXunFragment == null) {
                            ziXunFragment = new ZiXunFragment();
                        }
                        baseFragment = ziXunFragment;
                        break;
                    case 3:
                        if (gongLueFragment == null) {
                            gongLueFragment = new GongLueFragment();
                        }
                        baseFragment = gongLueFragment;
                        break;
                }
                return baseFragment;
            }

            @Override
            public int getCount() {
                // Must equal the four cases in getItem and the four tabs.
                return 4;
            }
        });
    }

    /**
     * 按钮监听事件
     *
     * @param view
     */
    @OnClick({R.id.tv_huodong, R.id.tv_gonggao, R.id.tv_zixun, R.id.tv_gonglue})
    public void onViewClicked(View view) {
        // setStyle is called directly as well as through onPageSelected. A click on the tab of the
        // current page changes no page and fires no callback, but the highlight is still set.
        switch (view.getId()) {
            case R.id.tv_huodong:
                setStyle(0);
                mVpGameActivitiesContent.setCurrentItem(0);
                break;
            case R.id.tv_gonggao:
                setStyle(1);
                mVpGameActivitiesContent.setCurrentItem(1);
                break;
            case R.id.tv_zixun:
                setStyle(2);
                mVpGameActivitiesContent.setCurrentItem(2);
                break;
            case R.id.tv_gonglue:
                setStyle(3);
                mVpGameActivitiesContent.setCurrentItem(3);
                break;
        }
    }

    /**
     * Highlights exactly one tab: index what gets white text on zhuse_lan, and the other three get
     * zhuse_lan text on white. For example, setStyle(1) highlights tvGonggao only. Values outside
     * 0 to 3 change nothing. Nothing calls this during setup, so the layout's own colours show
     * until the first click or swipe.
     */
    private void setStyle(int what) {
        switch (what) {
            case 0:
                tvHuodong.setTextColor(getResources().getColor(R.color.white));
                tvHuodong.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));

                tvGonggao.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonggao.setBackgroundColor(getResources().getColor(R.color.white));

                tvZixun.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvZixun.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonglue.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonglue.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvHuodong.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvHuodong.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonggao.setTextColor(getResources().getColor(R.color.white));
                tvGonggao.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));

                tvZixun.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvZixun.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonglue.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonglue.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvHuodong.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvHuodong.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonggao.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonggao.setBackgroundColor(getResources().getColor(R.color.white));

                tvZixun.setTextColor(getResources().getColor(R.color.white));
                tvZixun.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));

                tvGonglue.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonglue.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvHuodong.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvHuodong.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonggao.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvGonggao.setBackgroundColor(getResources().getColor(R.color.white));

                tvZixun.setTextColor(getResources().getColor(R.color.zhuse_lan));
                tvZixun.setBackgroundColor(getResources().getColor(R.color.white));

                tvGonglue.setTextColor(getResources().getColor(R.color.white));
                tvGonglue.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                break;
        }
    }
}
