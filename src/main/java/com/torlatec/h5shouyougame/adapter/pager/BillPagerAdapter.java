/*
 * Builds the two BillFragment pages of the bill screen and hands them to FragmentAdapter. Each
 * page's index equals the type set on it.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.BillFragment;

import java.util.ArrayList;

/**
 * 账单详情：收入（type 0）、支出（type 1）
 */
public class BillPagerAdapter extends FragmentAdapter {

    public BillPagerAdapter(FragmentManager fm) {
        super(fm, pages());
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists.
     */
    private static ArrayList<Fragment> pages() {
        ArrayList<Fragment> pages = new ArrayList<>();
        // The bound of 2 fixes the page count; page 0 gets type 0 and page 1 gets type 1.
        for (int type = 0; type < 2; type++) {
            BillFragment fragment = new BillFragment();
            fragment.setType(type);
            pages.add(fragment);
        }
        return pages;
    }
}
