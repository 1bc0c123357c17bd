package com.torlatec.h5shouyougame.bean;

/**
 * 热门搜索（GAME_HOT_SREACH）
 */
public class HotSreachBean extends GameBean {
}
