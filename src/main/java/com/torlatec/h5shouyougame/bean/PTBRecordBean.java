/*
 * One balance change as read-only strings; amount is text, so its sign and format are shown as
 * received.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 平台币 / 绑定平台币收支记录（USER_BalanceRecord, USER_BindBalanceRecord）
 */
public class PTBRecordBean {
    private String remark;
    private String amount;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
