/*
 * Mutable pair of a token and an id, set directly.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 第三方登录信息
 */
public class ThirdLoginBean {
    public String token;
    public String id;
}
