/*
 * One shop item as read-only strings. good_type is text here, unlike the int in PointRecordBean,
 * so comparisons use string values.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 积分商城商品（SHOP_LIST）：good_type 1 实物，2 虚拟
 */
public class ShopBean {
    private String id;
    private String good_name;
    private String cover;
    private String price;
    private String good_type;

    public String getId() {
        return id;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getGood_type() {
        return good_type;
    }
}
