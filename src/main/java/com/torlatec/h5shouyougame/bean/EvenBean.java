package com.torlatec.h5shouyougame.bean;

/**
 * 验证码倒计时事件：status 为状态（2 计时中，3 结束），time 为按钮文字
 */
public class EvenBean {
    public int status;
    public String time;
}
