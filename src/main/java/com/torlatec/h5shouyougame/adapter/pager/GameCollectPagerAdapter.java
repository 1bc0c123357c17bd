/*
 * Supplies the two pages of the my-games screen, collections first and downloads second. The order
 * given is the page order.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.ui.fragment.GameCollectFragment;
import com.torlatec.h5shouyougame.ui.fragment.GameDownFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的游戏：我的收藏、我的下载
 */
public class GameCollectPagerAdapter extends FragmentAdapter {

    public GameCollectPagerAdapter(FragmentManager fm) {
        // The fixed-size Arrays.asList result is copied into an ArrayList for the base
        // constructor.
        super(fm, new ArrayList<Fragment>(Arrays.asList(new GameCollectFragment(), new GameDownFragment())));
    }
}
