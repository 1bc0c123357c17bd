package com.torlatec.h5shouyougame.third.pay;

/**
 * What a payment is for: code (the kind of purchase) and price.
 */
public class PayParamBean {
    public String code;
    public String price;
}
