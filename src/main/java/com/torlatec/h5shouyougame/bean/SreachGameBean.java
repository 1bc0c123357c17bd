/*
 * Search result: GameBean plus a play_count string beside the inherited play_num.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 搜索结果（GAME_SREACH）
 */
public class SreachGameBean extends GameBean {
    private String play_count;

    public String getPlay_count() {
        return play_count;
    }
}
