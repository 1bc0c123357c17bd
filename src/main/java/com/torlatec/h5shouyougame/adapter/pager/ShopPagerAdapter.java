/*
 * Builds the three shop list pages, giving each page its type from TYPES in tab order.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.ShopListFragment;

import java.util.ArrayList;

/**
 * 积分商城：全部、虚拟、实物；每页的 type 即 SHOP_LIST 的 type（0 全部，2 虚拟，1 实物，同商品的 good_type）
 */
public class ShopPagerAdapter extends FragmentAdapter {

    /**
     * Tab index to type: 0 to 0, 1 to 2, 2 to 1; the values are not in index order.
     */
    private static final int[] TYPES = {0, 2, 1};

    public ShopPagerAdapter(FragmentManager fm) {
        super(fm, pages());
    }

    private static ArrayList<Fragment> pages() {
        ArrayList<Fragment> pages = new ArrayList<>();
        for (int type : TYPES) {
            ShopListFragment page = new ShopListFragment();
            page.setType(type);
            pages.add(page);
        }
        return pages;
    }
}
