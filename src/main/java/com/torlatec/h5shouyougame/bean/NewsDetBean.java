/*
 * Article detail with the linked game as a plain GameBean, related articles and a page url. game
 * and article read null when absent, and each related item exposes only getId and getTitle.
 */
package com.torlatec.h5shouyougame.bean;

import java.util.ArrayList;

/**
 * 资讯详情（Article_Det）：关联游戏（sdk_version 1 手游，3 H5）、相关文章与页面地址
 */
public class NewsDetBean {
    private GameBean game;
    private ArrayList<ArticleBean> article;
    private String url;

    public GameBean getGame() {
        return game;
    }

    public ArrayList<ArticleBean> getArticle() {
        return article;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 相关文章（与游戏详情的活动文章相同：id、标题）
     */
    public static class ArticleBean extends GameDetBean.FuliBean.HuodongBean {
    }
}
