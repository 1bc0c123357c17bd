package com.torlatec.h5shouyougame.third.pay;

/**
 * What a payment is for: code (the kind of purchase), price and, for a discount recharge, the game.
 */
public class PayParamBean {
    public String code;
    public String price;
    public String game_id;
    public String game_name;
}
