package com.torlatec.h5shouyougame.interfaces;

import android.view.View;

public interface OnChildItemClickListener<T> {
    /**
     * 二级item的点击
     *
     * @param parentPosition 当前父item的位置
     * @param itemPosition   当前子item的位置
     * @param itemData       对应的数据
     * @param view           当前点击的item
     */
    void onChildItemClick(int parentPosition, int itemPosition, T itemData, View view);
}
