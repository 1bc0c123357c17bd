/*
 * Carries only the token string returned after binding a phone.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 绑定手机返回
 */
public class BindPhoneBean {
    private String token;

    public String getToken() {
        return token;
    }
}
