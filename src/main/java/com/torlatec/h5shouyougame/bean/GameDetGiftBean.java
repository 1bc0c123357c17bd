/*
 * Gift pack as listed on a game page, and the base of GiftDetBean, OtherGiftBean and
 * HomeGiftBean.GblistBean, which therefore share these fields. Names and description are
 * read-only. The remaining count, the received value and novice have setters, so a displayed item
 * can be updated in place after a request.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 游戏详情页的礼包（GAME_DET_GIFT）
 */
public class GameDetGiftBean {
    private String gift_id;
    private String giftbag_name;
    private String giftbag_version;
    private String desribe;
    private int novice_surplus;
    private int received;
    private String novice;

    public String getGift_id() {
        return gift_id;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public String getDesribe() {
        return desribe;
    }

    public int getNovice_surplus() {
        return novice_surplus;
    }

    /**
     * The count is an int, so it reads 0 when absent.
     */
    public void setNovice_surplus(int novice_surplus) {
        this.novice_surplus = novice_surplus;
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
}
