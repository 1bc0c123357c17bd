/*
 * Guest login result. Account, password and id match what DBYkUser keeps, while the token matches
 * the field DBUser keeps.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 游客登录返回
 */
public class YKLoginBean {
    private String account;
    private String password;
    private String token;
    private String user_id;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
