/*
 * Shows a row of four tab buttons above a ViewPager of four ranking child fragments and keeps the
 * highlighted button in step with the visible page. Tab clicks go through onViewClicked, which
 * recolors the buttons with setStly and then moves the pager; swipes reach setStly through the
 * page-change listener's onPageSelected. The pager's adapter builds each page as a
 * RackingChildH5Fragment from its position, and all four pages stay alive because the offscreen
 * limit covers them.
 */
package com.torlatec.h5shouyougame.fragment.fragment_racking;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;

/**
 * 功能描述：H5游戏---排行榜fragment
 */

public class RackingH5Fragment extends Fragment {


    /**
     * Filled in by ButterKnife.bind in onCreateView; each button maps to one pager index, from 0
     * for btnTuijian to 3 for btnZaiwan.
     */
    @BindView(R.id.btn_tuijian)
    TextView btnTuijian;
    @BindView(R.id.btn_remen)
    TextView btnRemen;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_zaiwan)
    TextView btnZaiwan;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private RackingChildH5Fragment rackingChildH5Fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_racking_h5, null);
        // Must run before viewPager is touched below, because until binding the annotated fields
        // are null.
        ButterKnife.bind(this, view);
        // With four pages and a limit of four on each side of the current page, the pager keeps
        // every page's fragment and view instead of recreating them on a swipe.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step when the user swipes; a tab click also lands here once
                // the page actually changes, repainting the colors setStly already applied.
                setStly(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Pager positions 0 to 3 become constructor arguments 1 to 4; for example the
                // btnRemen tab, position 1, builds a RackingChildH5Fragment with 2. The adapter
                // calls getItem only when it holds no fragment for that position.
                RackingChildH5Fragment rackingChildH5Fragment = new RackingChildH5Fragment(position + 1);
                return rackingChildH5Fragment;
            }

            @Override
            public int getCount() {
                // Must match the four tab buttons and the four cases in setStly; a larger count
                // would add pages with no button and no highlight.
                return 4;
            }
        });
        return view;
    }


    @OnClick({R.id.btn_tuijian, R.id.btn_remen, R.id.btn_zuixin, R.id.btn_zaiwan})
    public void onViewClicked(View view) {
        // Each case colors the buttons before switching pages; selecting the page already shown
        // fires no onPageSelected, so this call alone keeps the colors right then.
        switch (view.getId()) {
            case R.id.btn_tuijian:
                setStly(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_remen:
                setStly(1);
                viewPager.setCurrentItem(1);

                break;
            case R.id.btn_zuixin:
                setStly(2);
                viewPager.setCurrentItem(2);

                break;
            case R.id.btn_zaiwan:
                setStly(3);
                viewPager.setCurrentItem(3);

                break;
        }
    }

    /**
     * Gives the button at index what a zhuse_lan background with white text and the other three a
     * white background with zhuse_lan text; a value outside 0 to 3 leaves all four unchanged. For
     * example what = 2 highlights btnZuixin only.
     */
    private void setStly(int what) {
        switch (what) {
            case 0:
                // Background colors come from this fragment's resources and text colors from the
                // activity's, so the fragment must be attached to an activity.
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZaiwan.setBackgroundColor(getResources().getColor(R.color.white));
                btnZaiwan.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 1:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZaiwan.setBackgroundColor(getResources().getColor(R.color.white));
                btnZaiwan.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 2:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnZaiwan.setBackgroundColor(getResources().getColor(R.color.white));
                btnZaiwan.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 3:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZaiwan.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnZaiwan.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }
}
