/*
 * Game detail that extends GameBean with an introduction, collection state, screenshots, a welfare
 * block and a server list. The nested FuliBean groups rebate terms, recharge discounts and
 * activity entries. Its HuodongBean type also serves as the single article field and as the base
 * of NewsDetBean.ArticleBean. collect_status is the only field here with a setter, so it can
 * change in place once the detail is loaded while everything else stays as received.
 */
package com.torlatec.h5shouyougame.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情（GAME_DET）
 */
public class GameDetBean extends GameBean {
    private String introduction;
    private String collect_status;
    /**
     * Typed as an activity entry, so it has the same id and title shape as each item in
     * fuli.huodong.
     */
    private FuliBean.HuodongBean article;
    private List<String> screenshots;
    private FuliBean fuli;
    /**
     * Declared as ArrayList rather than List, so callers get the concrete type directly.
     */
    private ArrayList<ServerBean> server;

    public String getIntroduction() {
        return introduction;
    }

    public String getCollect_status() {
        return collect_status;
    }

    /**
     * The value is a string like the rest, so callers must write the same form they later compare
     * against.
     */
    public void setCollect_status(String collect_status) {
        this.collect_status = collect_status;
    }

    public FuliBean.HuodongBean getArticle() {
        return article;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public FuliBean getFuli() {
        return fuli;
    }

    public ArrayList<ServerBean> getServer() {
        return server;
    }

    /**
     * Welfare block. The discounts are strings, and rebate or huodong read null when absent.
     */
    public static class FuliBean {
        private RebateBean rebate;
        private String first_discont;
        private String continue_discount;
        private String bind_recharge_discount;
        private List<HuodongBean> huodong;

        public RebateBean getRebate() {
            return rebate;
        }

        public String getFirst_discont() {
            return first_discont;
        }

        public String getContinue_discount() {
            return continue_discount;
        }

        public String getBind_recharge_discount() {
            return bind_recharge_discount;
        }

        public List<HuodongBean> getHuodong() {
            return huodong;
        }

        /**
         * Rebate terms as three strings: amount, ratio and a display text.
         */
        public static class RebateBean {
            private String money;
            private String ratio;
            private String set_text;

            public String getMoney() {
                return money;
            }

            public String getRatio() {
                return ratio;
            }

            public String getSet_text() {
                return set_text;
            }
        }

        /**
         * Activity entry with only an id and a title.
         */
        public static class HuodongBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    /**
     * One server opening: a name and a start time, both strings.
     */
    public static class ServerBean {
        private String server_name;
        private String start_time;

        public String getServer_name() {
            return server_name;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
