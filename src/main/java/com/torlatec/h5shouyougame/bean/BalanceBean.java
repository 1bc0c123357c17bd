/*
 * Wraps a list of per-game bound balances. Name and balance both stay strings, so any summing or
 * formatting is left to callers, and the list is null when never set.
 */
package com.torlatec.h5shouyougame.bean;

import java.util.List;

/**
 * 绑币余额（USER_BALANCE）：每个游戏的绑定平台币
 */
public class BalanceBean {
    private List<BinddataBean> binddata;

    public List<BinddataBean> getBinddata() {
        return binddata;
    }

    /**
     * 一个游戏的绑币
     */
    public static class BinddataBean {
        private String game_name;
        private String bind_balance;

        public String getGame_name() {
            return game_name;
        }

        public String getBind_balance() {
            return bind_balance;
        }
    }
}
