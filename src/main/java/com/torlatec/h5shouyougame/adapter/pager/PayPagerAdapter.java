/*
 * Supplies the two recharge pages: platform coin first, discount second.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.PayDiscountFragment;
import com.torlatec.h5shouyougame.ui.fragment.PayPTBFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 充值中心：平台币充值、折扣充值
 */
public class PayPagerAdapter extends FragmentAdapter {

    public PayPagerAdapter(FragmentManager fm) {
        // The fixed-size Arrays.asList result is copied into an ArrayList for the base
        // constructor.
        super(fm, new ArrayList<Fragment>(Arrays.asList(new PayPTBFragment(), new PayDiscountFragment())));
    }
}
