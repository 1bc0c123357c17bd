/*
 * Shows home-page boutique games with the same rows as GameGameRecyAdapter.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;

import com.torlatec.h5shouyougame.base.HomeBean;
import com.torlatec.h5shouyougame.bean.GameBean;

import java.util.ArrayList;

/**
 * 首页精品游戏：行与游戏大厅的列表相同（下载/开始，点行进详情）
 */
public class HomeBoutiqueGameRecyAdapter extends GameGameRecyAdapter {

    public HomeBoutiqueGameRecyAdapter(ArrayList<HomeBean.GameListsBean.BoGameListsBean> listData, Activity activity) {
        // Copies the beans into a new GameBean list, so later changes to the caller's list are not
        // seen.
        super(new ArrayList<GameBean>(listData), activity);
    }
}
