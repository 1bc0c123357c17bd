/*
 * One news list item holding an id, a title and a creation time as read-only strings.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 资讯列表的一条（NEWS_LIST）
 */
public class NewsBean {
    private String id;
    private String title;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
