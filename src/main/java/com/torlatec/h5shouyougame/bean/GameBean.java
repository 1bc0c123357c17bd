/*
 * Base record for game list entries, extended by DiscountGameBean, GameDetBean, GameServerBean,
 * SreachGameBean and others, which add their own fields on top. Every value is read-only. All are
 * strings except xia_status, so numbers such as size and play count arrive as display text.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 游戏列表中的一款游戏（GAME_LIST 等列表的公共字段）
 */
public class GameBean {
    private String id;
    private String game_name;
    private String icon;
    private String game_type_name;
    private String game_size;
    private String play_num;
    private String sdk_version;
    /**
     * Unlike the string fields, this int cannot be null and reads 0 when absent.
     */
    private int xia_status;
    private String game_tag;
    private String play_url;
    private String features;

    public String getId() {
        return id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getPlay_num() {
        return play_num;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public int getXia_status() {
        return xia_status;
    }

    public String getGame_tag() {
        return game_tag;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getFeatures() {
        return features;
    }
}
