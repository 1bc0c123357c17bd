/*
 * Server-opening entry extending GameBean, so it carries its own game_id beside the inherited id.
 * isnotice is an int with a setter, so it can change in place and reads 0 when absent.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 开服信息（GAME_SERVER）
 */
public class GameServerBean extends GameBean {
    private String server_id;
    private String server_name;
    private String start_time;
    private String game_id;
    private int isnotice;

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getGame_id() {
        return game_id;
    }

    public int getIsnotice() {
        return isnotice;
    }

    public void setIsnotice(int isnotice) {
        this.isnotice = isnotice;
    }
}
