/*
 * One server-opening message with game, server, start time, type name and creation time as
 * read-only strings. Times stay text, so any sorting or formatting happens in callers.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 开服消息（MY_MSG）
 */
public class MyMsgBean {
    private String game_name;
    private String server_name;
    private String start_time;
    private String type_name;
    private String create_time;

    public String getGame_name() {
        return game_name;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getType_name() {
        return type_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
