/*
 * Extends GameBean with five discount-related strings, so a discount list item carries every
 * common game field plus its flags and rates. Flags are text too, so callers compare strings
 * rather than numbers.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 折扣游戏（GAME_DiscountLIST）
 */
public class DiscountGameBean extends GameBean {
    private String promote_status;
    private String first_discount;
    private String cont_status;
    private String continue_discount;
    private String discount;

    public String getPromote_status() {
        return promote_status;
    }

    public String getFirst_discount() {
        return first_discount;
    }

    public String getCont_status() {
        return cont_status;
    }

    public String getContinue_discount() {
        return continue_discount;
    }

    public String getDiscount() {
        return discount;
    }
}
