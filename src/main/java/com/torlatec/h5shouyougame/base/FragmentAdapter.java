/*
 * Serves a ViewPager from a list of fragments and an optional title array set separately.
 */
package com.torlatec.h5shouyougame.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private String[] mTabArray;

    public void setmTabArray(String[] mTabArray) {
        this.mTabArray = mTabArray;
    }

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        // Out-of-range positions throw from the list; getCount keeps the pager within its size.
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages.
        return null != fragments ? fragments.size() : 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles fall back to an empty string: with 3 fragments and titles {"A","B"}, page 2 shows
        // "".
        return null != mTabArray && mTabArray.length > position ? mTabArray[position] : "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //返回POSITION_NONE，刷新数据时重新创建页面
        return POSITION_NONE;
    }
}
