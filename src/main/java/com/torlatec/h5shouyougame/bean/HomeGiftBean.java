/*
 * One game with its gift list. isExpand and isGroupExpand are public mutable view flags that start
 * false and are set by callers, unlike the read-only data fields.
 */
package com.torlatec.h5shouyougame.bean;

import java.util.List;

/**
 * 礼包中心的一个游戏及其礼包（GAME_GIFT）
 */
public class HomeGiftBean {
    private String icon;
    private String game_name;
    private List<GblistBean> gblist;
    public boolean isExpand;//礼包超过3个时是否展开全部
    public boolean isGroupExpand;

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public List<GblistBean> getGblist() {
        return gblist;
    }

    /** 一个礼包，字段同游戏详情页的礼包 */
    public static class GblistBean extends GameDetGiftBean {
    }
}
