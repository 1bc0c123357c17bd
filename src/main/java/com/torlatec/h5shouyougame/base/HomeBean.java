/*
 * Holds the home page data: a GameListsBean with three game lists, two advertisement lists, and
 * the category cells. Read-only: each field has a getter and no setter.
 */
package com.torlatec.h5shouyougame.base;

import com.torlatec.h5shouyougame.bean.AdvBean;
import com.torlatec.h5shouyougame.bean.GameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据（HOME_INDEX）：精品、热门、最新游戏，热门/最新列表里的广告，游戏分类
 */
public class HomeBean {
    private GameListsBean gameLists;
    private ArrayList<AdvBean> advLists;
    private ArrayList<AdvBean> advNewLists;
    /**
     * Declared as List, unlike the ArrayList fields beside it.
     */
    private List<GameTypeListsBean> gameTypeLists;

    public GameListsBean getGameLists() {
        return gameLists;
    }

    public ArrayList<AdvBean> getAdvLists() {
        return advLists;
    }

    public ArrayList<AdvBean> getAdvNewLists() {
        return advNewLists;
    }

    public List<GameTypeListsBean> getGameTypeLists() {
        return gameTypeLists;
    }

    public static class GameListsBean {
        private ArrayList<BoGameListsBean> boGameLists;
        private ArrayList<HotGameListsBean> hotGameLists;
        /**
         * Newest games share the HotGameListsBean type with the hot list.
         */
        private ArrayList<HotGameListsBean> newGameLists;

        public ArrayList<BoGameListsBean> getBoGameLists() {
            return boGameLists;
        }

        public ArrayList<HotGameListsBean> getHotGameLists() {
            return hotGameLists;
        }

        public ArrayList<HotGameListsBean> getNewGameLists() {
            return newGameLists;
        }

        /** 精品游戏 */
        public static class BoGameListsBean extends GameBean {
        }

        /** 热门或最新游戏 */
        public static class HotGameListsBean extends GameBean {
        }
    }

    /** 首页的游戏分类格子 */
    public static class GameTypeListsBean {
        /**
         * The category id is kept as a String.
         */
        private String id;
        private String type_name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
