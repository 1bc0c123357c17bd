/*
 * Holds one coupon as read-only strings: id, name, amount, threshold and end time. Amounts stay
 * text, so checking an order total against limit_money needs parsing by the caller.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 代金券（CAN_RECEIVE_COUPON, CAN_USE_COUPON, INCALID_COUPON）：满 limit_money 减 money
 */
public class FullCouponBean {
    private String id;
    private String coupon_name;
    private String money;
    private String limit_money;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getEnd_time() {
        return end_time;
    }
}
