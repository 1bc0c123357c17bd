/*
 * One points entry: remark, points and time, plus goods fields (name, cover, type, key) and
 * recipient fields (nickname, phone, address) that read null when not sent. Only getters exist, so
 * the record stays as received.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 积分收支记录（USER_POINTRecord）；商品订单也是这条记录：good_type 1 实物，2 虚拟
 */
public class PointRecordBean {
    private String remark;
    private String point;
    private String create_time;
    private String good_name;
    private String cover;
    /**
     * An int here but a String in ShopBean, so the two good_type values are compared differently;
     * this one reads 0 when absent.
     */
    private int good_type;
    private String good_key;
    private String nickname;
    private String phone;
    private String address;

    public String getRemark() {
        return remark;
    }

    public String getPoint() {
        return point;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getCover() {
        return cover;
    }

    public int getGood_type() {
        return good_type;
    }

    public String getGood_key() {
        return good_key;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
