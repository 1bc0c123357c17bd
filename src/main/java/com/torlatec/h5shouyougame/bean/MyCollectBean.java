package com.torlatec.h5shouyougame.bean;

/**
 * 我的收藏（MY_Collect）
 */
public class MyCollectBean extends GameBean {
}
