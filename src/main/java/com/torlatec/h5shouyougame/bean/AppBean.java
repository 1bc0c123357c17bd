/*
 * Carries start-up settings as read-only values: one int flag, several strings and a nested
 * start-ad object. The nested type adds nothing to AdvBean, so a start ad is read with the same
 * image, url and content_type getters. AppBean itself is not Serializable, but its ad object is
 * through AdvBean.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 初始化设置（APP_INIT）
 */
public class AppBean {
    /**
     * The only int setting here, so when it is absent it reads 0, while the string settings read
     * null.
     */
    private int DEAL_OPEN;
    private String DEAL_URL;
    private String APP_COPYRIGHT;
    private String APP_SHOW_BLOCK;
    private String SERVICE_QQ;
    private String APP_UPLOAD_SKIN;
    private String APP_SET_COVER;
    private APPSTARTADVBean APP_START_ADV;

    public int getDEAL_OPEN() {
        return DEAL_OPEN;
    }

    public String getDEAL_URL() {
        return DEAL_URL;
    }

    public String getAPP_COPYRIGHT() {
        return APP_COPYRIGHT;
    }

    public String getAPP_SHOW_BLOCK() {
        return APP_SHOW_BLOCK;
    }

    public String getSERVICE_QQ() {
        return SERVICE_QQ;
    }

    public String getAPP_UPLOAD_SKIN() {
        return APP_UPLOAD_SKIN;
    }

    public String getAPP_SET_COVER() {
        return APP_SET_COVER;
    }

    public APPSTARTADVBean getAPP_START_ADV() {
        return APP_START_ADV;
    }

    /**
     * 启动广告：content_type 1 打开网页 url，3 打开游戏（url 为游戏 id）
     */
    public static class APPSTARTADVBean extends AdvBean {
    }
}
