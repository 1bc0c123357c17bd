/*
 * Builds four NewsFragment pages, one per news category, each with its index as type.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.NewsFragment;

import java.util.ArrayList;

/**
 * 活动资讯：活动、公告、资讯、攻略，每页一个 NewsFragment
 */
public class NewsPagerAdapter extends FragmentAdapter {

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm, pages());
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists.
     */
    private static ArrayList<Fragment> pages() {
        ArrayList<Fragment> pages = new ArrayList<>();
        // Index 0 to 3 map to activity, notice, news and guide, in that order.
        for (int position = 0; position < 4; position++) {
            NewsFragment fragment = new NewsFragment();
            fragment.setType(position);
            pages.add(fragment);
        }
        return pages;
    }
}
