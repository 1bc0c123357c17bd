/*
 * Holds the exchange ratio and the available points as read-only strings, parsed by callers.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 积分兑换平台币比例与可用积分（SHOP_PointRatio）
 */
public class PointScaleBean {
    private String ratio;
    private String shop_point;

    public String getRatio() {
        return ratio;
    }

    public String getShop_point() {
        return shop_point;
    }
}
