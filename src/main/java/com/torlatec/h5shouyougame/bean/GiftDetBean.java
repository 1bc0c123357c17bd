/*
 * Gift detail extending GameDetGiftBean, so it keeps the gift's own fields and three setters. It
 * adds the game's id, icon, sdk_version, xia_status and play_url, plus total count, validity times
 * and a digest. OtherGiftBean adds nothing, so each entry in otherGift has exactly the base gift
 * fields.
 */
package com.torlatec.h5shouyougame.bean;

import java.util.List;

/**
 * 礼包详情（GIFT_DET）
 */
public class GiftDetBean extends GameDetGiftBean {
    private String game_id;
    private String icon;
    private String sdk_version;
    private int xia_status;
    private String play_url;
    private String novice_all;
    private String start_time;
    private String end_time;
    private String digest;
    /**
     * Null when absent. Each item can be updated through the inherited setters.
     */
    private List<OtherGiftBean> otherGift;

    public String getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public int getXia_status() {
        return xia_status;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getNovice_all() {
        return novice_all;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDigest() {
        return digest;
    }

    public List<OtherGiftBean> getOtherGift() {
        return otherGift;
    }

    /**
     * 同一游戏的其他礼包
     */
    public static class OtherGiftBean extends GameDetGiftBean {
    }
}
