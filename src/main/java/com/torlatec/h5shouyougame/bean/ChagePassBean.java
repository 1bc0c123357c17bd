/*
 * Holds the single token string returned after changing the password.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 修改密码返回
 */
public class ChagePassBean {
    private String token;

    public String getToken() {
        return token;
    }
}
