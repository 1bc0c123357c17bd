/*
 * Holds a shipping address as four read-only strings. Being Serializable, it and subclasses such
 * as ShopDetBean can be written out with standard Java serialization.
 */
package com.torlatec.h5shouyougame.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
    private String consignee;
    private String consignee_phone;
    private String consignee_address;
    private String detailed_address;

    public String getConsignee() {
        return consignee;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getDetailed_address() {
        return detailed_address;
    }
}
