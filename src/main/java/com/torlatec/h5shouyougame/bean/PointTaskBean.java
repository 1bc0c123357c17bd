/*
 * Points-task data: current points, a sign-in block and four tasks sharing TaskBean (bind phone,
 * share game, share article, invite friend). Each task gives its reward as a string and its
 * completion as an int, so a missing flag reads 0. SignInBean adds a remark and two point strings
 * beside its own completion flag.
 */
package com.torlatec.h5shouyougame.bean;

/**
 * 积分任务（SHOP_POINT）
 */
public class PointTaskBean {
    private UserPointBean user_point;
    private SignInBean sign_in;
    private TaskBean bind_phone;
    private TaskBean share_game;
    private TaskBean share_article;
    private TaskBean invite_friend;

    public UserPointBean getUser_point() {
        return user_point;
    }

    public SignInBean getSign_in() {
        return sign_in;
    }

    public TaskBean getBind_phone() {
        return bind_phone;
    }

    public TaskBean getShare_game() {
        return share_game;
    }

    public TaskBean getShare_article() {
        return share_article;
    }

    public TaskBean getInvite_friend() {
        return invite_friend;
    }

    /**
     * 当前积分
     */
    public static class UserPointBean {
        /**
         * Current points as text.
         */
        private String shop_point;

        public String getShop_point() {
            return shop_point;
        }
    }

    /**
     * 签到：is_complete 1 已签到
     */
    public static class SignInBean {
        private String remark;
        /**
         * An int, so it reads 0 when the flag is absent.
         */
        private int is_complete;
        private String topoint;
        private String addpoint;

        public String getRemark() {
            return remark;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public String getTopoint() {
            return topoint;
        }

        public String getAddpoint() {
            return addpoint;
        }
    }

    /**
     * 一项任务的积分：is_complete 1 已完成
     */
    public static class TaskBean {
        /**
         * Reward kept as text and shown as received.
         */
        private String point;
        private int is_complete;

        public String getPoint() {
            return point;
        }

        public int getIs_complete() {
            return is_complete;
        }
    }
}
