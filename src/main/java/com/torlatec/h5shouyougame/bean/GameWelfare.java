package com.torlatec.h5shouyougame.bean;

/**
 * 游戏详情页的一条福利：1 返利、2 首充、5 续充、3 绑币折扣、4 活动（带活动 id）
 */
public class GameWelfare {
    public int type;
    public String con;
    public String id;
}
