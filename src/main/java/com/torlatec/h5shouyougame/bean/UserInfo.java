/*
 * Login or register result: token, user id and account as read-only strings, the same three values
 * DBUser holds.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 登录/注册返回的用户
 */
public class UserInfo {
    private String token;
    private String user_id;
    private String account;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }
}
