/*
 * Builds one GameGameFragment per tab title and uses the titles as the tab labels, so the page
 * count always equals the title count. Each page gets its index as its type and the same category
 * list.
 */
package com.torlatec.h5shouyougame.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.bean.GameTypeBean;
import com.torlatec.h5shouyougame.ui.fragment.GameGameFragment;

import java.util.ArrayList;

/**
 * 游戏大厅：每个标题一页 GameGameFragment，页码即类型（0 全部，1 折扣，2 热门，3 最新，4 起为服务器的分类）
 */
public class GameGamePagerAdapter extends FragmentAdapter {

    public GameGamePagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<GameTypeBean> data) {
        // The count comes from titles, not from data; e.g. 6 titles make pages of type 0 to 5,
        // whatever data holds.
        super(fm, pages(titles.size(), data));
        // Set after super because it is an instance call; the array order matches the page order.
        setmTabArray(titles.toArray(new String[0]));
    }

    private static ArrayList<Fragment> pages(int count, ArrayList<GameTypeBean> data) {
        ArrayList<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            GameGameFragment page = new GameGameFragment();
            page.setType(i);
            // Every page receives the same data list object.
            page.setNameType(data);
            pages.add(page);
        }
        return pages;
    }
}
