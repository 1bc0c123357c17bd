/*
 * Pairs a returned url with the id of the game it belongs to.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 游戏下载地址（play_url 的回复）
 */
public class GameUrlBean {
    private String url;
    private String game_id;

    public String getUrl() {
        return url;
    }

    public String getGame_id() {
        return game_id;
    }
}
