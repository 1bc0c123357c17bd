/*
 * Three login switches. Two are strings, while yk_switch is an int that reads 0 when absent.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 登录方式开关
 */
public class ThreeLoginTypeBean {
    private String qq_switch;
    private String wx_switch;
    private int yk_switch;

    public String getQq_switch() {
        return qq_switch;
    }

    public String getWx_switch() {
        return wx_switch;
    }

    public int getYk_switch() {
        return yk_switch;
    }
}
