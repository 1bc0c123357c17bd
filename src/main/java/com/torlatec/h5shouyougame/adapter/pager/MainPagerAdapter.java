/*
 * Supplies the five main tabs in a fixed order.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.HomeGameFragment;
import com.torlatec.h5shouyougame.ui.fragment.HomeHomeFragment;
import com.torlatec.h5shouyougame.ui.fragment.HomeMyFragment;
import com.torlatec.h5shouyougame.ui.fragment.HomeShopFragment;
import com.torlatec.h5shouyougame.ui.fragment.HomeTrialFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主页五个标签：首页、游戏、试玩、商城、我的（页码与 MainActivity 的底部按钮一致）
 */
public class MainPagerAdapter extends FragmentAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        // The list order is the page index; MainActivity's bottom buttons rely on it, so
        // reordering here changes which page each button opens.
        super(fm, new ArrayList<Fragment>(Arrays.asList(new HomeHomeFragment(), new HomeGameFragment(),
                new HomeTrialFragment(), new HomeShopFragment(), new HomeMyFragment())));
    }
}
