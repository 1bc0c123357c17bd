package com.torlatec.h5shouyougame.bean;

import java.util.ArrayList;

/**
 * 资讯详情（Article_Det）：关联游戏、相关文章与页面地址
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
     * 文章关联的游戏：sdk_version 1 手游，3 H5
     */
    public static class GameBean {
        private String id;
        private String game_name;
        private String icon;
        private String sdk_version;
        private String game_size;
        private int xia_status;
        private String play_num;
        private String features;
        private String game_type_name;
        private String play_url;

        public String getId() {
            return id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSdk_version() {
            return sdk_version;
        }

        public String getGame_size() {
            return game_size;
        }

        public int getXia_status() {
            return xia_status;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getFeatures() {
            return features;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getPlay_url() {
            return play_url;
        }
    }

    /**
     * 相关文章
     */
    public static class ArticleBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
