/*
 * Shows four ranking tabs above a ViewPager of four child fragments and keeps the highlighted tab
 * in step with the visible page. A tab click goes through onViewClicked, which restyles the
 * buttons with setStly and then moves the pager. A swipe reaches setStly through onPageSelected
 * instead. The button and pager fields are filled by ButterKnife.bind in onCreateView, so setStly
 * and onViewClicked only work after that call has run. Tab index i, page position i and the child
 * built with the argument i+1 all line up.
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
 * 排行---手游
 */

public class RackingShouyouFragment extends Fragment {

    @BindView(R.id.btn_tuijian)
    TextView btnTuijian;
    @BindView(R.id.btn_remen)
    TextView btnRemen;
    @BindView(R.id.btn_zuixin)
    TextView btnZuixin;
    @BindView(R.id.btn_xiazai)
    TextView btnXiazai;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_racking_shouyou, null);
        // Must come before the pager setup below, because viewPager stays null until ButterKnife
        // fills the annotated fields from this view.
        ButterKnife.bind(this, view);
        // There are four pages and the limit is 4, so every page is within the retained range from
        // any position. All four children are therefore created on first layout, and none is torn
        // down while swiping.
        viewPager.setOffscreenPageLimit(4);
        // Only onPageSelected does anything here: it restyles the tabs after a swipe so the
        // highlighted button follows the page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setStly(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // FragmentPagerAdapter calls getItem only when the child fragment manager has no fragment
        // for that position yet. Using getChildFragmentManager makes the pages owned by this
        // fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each position gets a new child whose constructor argument is the position plus
                // one; for example, position 2 yields new RackingChildShouyouFragment(3).
                switch (position) {
                    case 0:
                        RackingChildShouyouFragment rackingChildShouyouFragment = new RackingChildShouyouFragment(1);
                        return rackingChildShouyouFragment;
                    case 1:
                        RackingChildShouyouFragment rackingChildShouyouFragment2 = new RackingChildShouyouFragment(2);
                        return rackingChildShouyouFragment2;
                    case 2:
                        RackingChildShouyouFragment rackingChildShouyouFragment3 = new RackingChildShouyouFragment(3);
                        return rackingChildShouyouFragment3;
                    case 3:
                        RackingChildShouyouFragment rackingChildShouyouFragment4 = new RackingChildShouyouFragment(4);
                        return rackingChildShouyouFragment4;
                }
                // Reached only for positions outside 0 to 3, which the count of 4 keeps the pager
                // from asking for.
                return null;
            }

            @Override
            public int getCount() {
                // Must match the four cases in getItem and the four tab buttons.
                return 4;
            }
        });
        return view;
    }

    @OnClick({R.id.btn_tuijian, R.id.btn_remen, R.id.btn_zuixin, R.id.btn_xiazai})
    public void onViewClicked(View view) {
        // Maps each tab button to its page index.
        switch (view.getId()) {
            case R.id.btn_tuijian:
                // Styling here as well as in onPageSelected matters when the tapped tab is already
                // the current page. ViewPager fires no selection callback in that case, yet the
                // highlight is still applied. When the page does change, setStly runs twice with
                // the same index, with the same result.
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
            case R.id.btn_xiazai:
                setStly(3);
                viewPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * Highlights exactly one button: the button at index what gets a zhuse_lan background and
     * white text, and the other three get a white background and zhuse_lan text. For example,
     * setStly(2) highlights btnZuixin only. Any value outside 0 to 3 changes nothing. onCreateView
     * never calls this, so the tabs keep their layout colours until the first click or page
     * change.
     */
    private void setStly(int what) {
        switch (what) {
            case 0:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnXiazai.setBackgroundColor(getResources().getColor(R.color.white));
                btnXiazai.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 1:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnXiazai.setBackgroundColor(getResources().getColor(R.color.white));
                btnXiazai.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 2:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.white));
                btnXiazai.setBackgroundColor(getResources().getColor(R.color.white));
                btnXiazai.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                break;
            case 3:
                btnTuijian.setBackgroundColor(getResources().getColor(R.color.white));
                btnTuijian.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnRemen.setBackgroundColor(getResources().getColor(R.color.white));
                btnRemen.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnZuixin.setBackgroundColor(getResources().getColor(R.color.white));
                btnZuixin.setTextColor(getActivity().getResources().getColor(R.color.zhuse_lan));
                btnXiazai.setBackgroundColor(getResources().getColor(R.color.zhuse_lan));
                btnXiazai.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }
}
