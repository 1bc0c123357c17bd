/*
 * One rebate record: game, paid amount, rebate amount and time as read-only strings. Amounts must
 * be parsed before any arithmetic.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 返利记录（MY_REBATE）
 */
public class MyRebateBean {
    private String game_name;
    private String pay_amount;
    private String rebate_amount;
    private String create_time;

    public String getGame_name() {
        return game_name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
