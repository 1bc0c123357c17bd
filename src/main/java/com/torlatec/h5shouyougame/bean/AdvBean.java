/*
 * Holds one advertisement's image, link and type as read-only strings. It is Serializable and is
 * reused unchanged as the start-ad type in AppBean.
 */
package com.torlatec.h5shouyougame.bean;

import java.io.Serializable;

/**
 * 广告（首页轮播 API_BANNER、首页列表广告、启动广告）：content_type 1 网页，2 H5 游戏地址，3 游戏详情（url 为游戏 id）
 */
public class AdvBean implements Serializable {
    private String image;
    private String url;
    private String content_type;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getContent_type() {
        return content_type;
    }
}
