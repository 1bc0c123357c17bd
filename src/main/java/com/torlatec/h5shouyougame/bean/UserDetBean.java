/*
 * Profile record: account, nickname, icon, phone, registration and identity values, balance and
 * points, all read-only strings, plus a nested address. The nested ShopAddressBean exposes only
 * consignee, unlike AddressBean with its four fields, so phone or address text is not available
 * from here. shop_address is null when absent, so reading the consignee needs a null check first.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 个人资料
 */
public class UserDetBean {
    private String account;
    private String nickname;
    private String head_icon;
    private String phone;
    private String register_way;
    private String is_modify_account;
    private String age_status;
    private String real_name;
    private String idcard;
    private String bind_phone_point;
    private String balance;
    private String shop_point;
    /**
     * Null when the profile carries no address.
     */
    private ShopAddressBean shop_address;

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegister_way() {
        return register_way;
    }

    public String getIs_modify_account() {
        return is_modify_account;
    }

    public String getAge_status() {
        return age_status;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getBind_phone_point() {
        return bind_phone_point;
    }

    public String getBalance() {
        return balance;
    }

    public String getShop_point() {
        return shop_point;
    }

    public ShopAddressBean getShop_address() {
        return shop_address;
    }

    public static class ShopAddressBean {
        private String consignee;

        public String getConsignee() {
            return consignee;
        }
    }
}
