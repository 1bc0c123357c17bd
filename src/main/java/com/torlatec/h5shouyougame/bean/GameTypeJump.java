package com.torlatec.h5shouyougame.bean;

/**
 * 首页跳到游戏大厅某个分类（Bus 事件 "Game_type"）
 */
public class GameTypeJump {
    /** 1 手游，3 H5 */
    public String gameType;
    /** 要选中的分类标题（包含即可） */
    public String name;
}
