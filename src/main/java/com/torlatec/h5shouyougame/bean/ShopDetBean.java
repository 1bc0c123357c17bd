/*
 * Shop item detail that extends AddressBean, so one object carries both the item and the user's
 * address fields and, through AddressBean, is Serializable. Item values such as price, number,
 * points, info and usage are read-only strings, as are the two uppercase-named text fields. No
 * serialVersionUID is declared here, so the default computed one applies.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 积分商城商品详情（SHOP_DET），带上用户的收货地址；传给确认订单页
 */
public class ShopDetBean extends AddressBean {
    private String id;
    private String good_name;
    private String short_name;
    private String detail_cover;
    private String price;
    private String number;
    private String shop_point;
    private String good_info;
    private String good_usage;
    private String SHOP_DISCLAIMER;
    private String SHOP_INSTRUCTIONS;

    public String getId() {
        return id;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getDetail_cover() {
        return detail_cover;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getShop_point() {
        return shop_point;
    }

    public String getGood_info() {
        return good_info;
    }

    public String getGood_usage() {
        return good_usage;
    }

    public String getSHOP_DISCLAIMER() {
        return SHOP_DISCLAIMER;
    }

    public String getSHOP_INSTRUCTIONS() {
        return SHOP_INSTRUCTIONS;
    }
}
