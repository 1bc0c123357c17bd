/*
 * One of the user's gifts as six read-only strings. It uses gift_name instead of giftbag_name and
 * shares no base type with GameDetGiftBean, so the two cannot be used interchangeably.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 我的礼包（MY_GIFT）
 */
public class MyGiftBean {
    private String gift_id;
    private String gift_name;
    private String giftbag_version;
    private String icon;
    private String novice;
    private String create_time;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public String getIcon() {
        return icon;
    }

    public String getNovice() {
        return novice;
    }

    public String getCreate_time() {
        return create_time;
    }
}
