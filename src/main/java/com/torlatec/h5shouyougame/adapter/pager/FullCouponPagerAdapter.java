/*
 * Supplies the coupon screen's three pages in a fixed order: receivable, usable, invalid. The list
 * order is the page order.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.FullCouponIncalidFragment;
import com.torlatec.h5shouyougame.ui.fragment.FullCouponReceiveFragment;
import com.torlatec.h5shouyougame.ui.fragment.FullCouponUseFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 代金券：可领取、可使用、已失效
 */
public class FullCouponPagerAdapter extends FragmentAdapter {

    public FullCouponPagerAdapter(FragmentManager fm) {
        // Arrays.asList gives a fixed-size list, so it is copied into the ArrayList that the base
        // constructor takes.
        super(fm, new ArrayList<Fragment>(Arrays.asList(new FullCouponReceiveFragment(),
                new FullCouponUseFragment(), new FullCouponIncalidFragment())));
    }
}
