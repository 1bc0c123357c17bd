/*
 * Holds three read-only strings for an update check: version name, download address and notes.
 * Comparing against the installed version is left to callers.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 版本更新信息
 */
public class CheckUpAppBean {
    private String APP_VERSION_NAME;
    private String APP_DOWNLOAD;
    private String APP_UPDATE_CONTENT;

    public String getAPP_VERSION_NAME() {
        return APP_VERSION_NAME;
    }

    public String getAPP_DOWNLOAD() {
        return APP_DOWNLOAD;
    }

    public String getAPP_UPDATE_CONTENT() {
        return APP_UPDATE_CONTENT;
    }
}
