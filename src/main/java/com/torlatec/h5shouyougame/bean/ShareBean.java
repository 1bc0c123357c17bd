/*
 * Sharing data: home and registration urls, a title, content and icon for the shared item, plus
 * award_coin and invite_num for the invite summary. All are read-only strings, so counts and
 * amounts need parsing before arithmetic.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 分享信息（SHARE_URL）
 */
public class ShareBean {
    private String home_url;
    private String register_url;
    private String title;
    private String content;
    private String icon;
    private String award_coin;
    private String invite_num;

    public String getHome_url() {
        return home_url;
    }

    public String getRegister_url() {
        return register_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getAward_coin() {
        return award_coin;
    }

    public String getInvite_num() {
        return invite_num;
    }
}
