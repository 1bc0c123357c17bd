/*
 * Supplies the two pages of the discount-and-rebate screen, discount first and rebate second. The
 * order given is the page order.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.GameDiscountFragment;
import com.torlatec.h5shouyougame.ui.fragment.GameFanLiFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 折扣返利：充值折扣、充值返利
 */
public class GameDiscountPagerAdapter extends FragmentAdapter {

    public GameDiscountPagerAdapter(FragmentManager fm) {
        // Page index 0 is the discount list and 1 is the rebate list.
        super(fm, new ArrayList<Fragment>(Arrays.asList(new GameDiscountFragment(), new GameFanLiFragment())));
    }
}
