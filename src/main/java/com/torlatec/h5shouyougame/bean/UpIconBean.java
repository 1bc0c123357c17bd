/*
 * Holds the head icon value returned by an upload.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 上传头像返回
 */
public class UpIconBean {
    private String head_icon;

    public String getHead_icon() {
        return head_icon;
    }
}
