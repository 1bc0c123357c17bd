package com.torlatec.h5shouyougame.bean;

/**
 * 返利游戏（GAME_RebateLIST）
 */
public class RebateGameBean extends GameBean {
}
