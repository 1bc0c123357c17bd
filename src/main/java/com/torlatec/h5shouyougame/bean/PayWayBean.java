/*
 * Two read-only switch strings, compared as text by callers.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 开启的支付方式（PAY_WAY）："1" 开启
 */
public class PayWayBean {
    private String alipay;
    private String weixin;

    public String getAlipay() {
        return alipay;
    }

    public String getWeixin() {
        return weixin;
    }
}
