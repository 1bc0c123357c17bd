package com.torlatec.h5shouyougame.db;

/**
 * A downloaded or downloading game: its download url and status (the codes DownLoadService and
 * GameDetActivity set).
 */
public class DBGame {
    public String id;
    public String name;
    public String icon;
    public String url;
    public String packageName;
    public int status;
}
