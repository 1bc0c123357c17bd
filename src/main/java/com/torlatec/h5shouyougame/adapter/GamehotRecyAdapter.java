package com.torlatec.h5shouyougame.adapter;

/**
 * 热门游戏列表的适配器类型：GameGameFragment 只声明了这种字段而从不创建它（热门页用 GameGameRecyAdapter），
 * 所以这里没有成员。
 */
public class GamehotRecyAdapter {
}
