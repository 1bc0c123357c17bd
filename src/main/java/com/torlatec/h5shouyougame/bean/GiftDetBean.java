package com.torlatec.h5shouyougame.bean;

import java.util.List;

/**
 * 礼包详情（GIFT_DET）
 */
public class GiftDetBean {
    private String game_id;
    private String icon;
    private String giftbag_name;
    private String sdk_version;
    private int xia_status;
    private String play_url;
    private int novice_surplus;
    private String novice_all;
    private String start_time;
    private String end_time;
    private String desribe;
    private String digest;
    private int received;
    private String novice;
    private List<OtherGiftBean> otherGift;

    public String getGame_id() {
        return game_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGiftbag_name() {
        return giftbag_name;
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

    public int getNovice_surplus() {
        return novice_surplus;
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

    public String getDesribe() {
        return desribe;
    }

    public String getDigest() {
        return digest;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }

    public List<OtherGiftBean> getOtherGift() {
        return otherGift;
    }

    public static class OtherGiftBean {
        private String gift_id;
        private String giftbag_name;
        private String desribe;

        public String getGift_id() {
            return gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getDesribe() {
            return desribe;
        }
    }
}
