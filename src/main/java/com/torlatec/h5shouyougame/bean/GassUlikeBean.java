package com.torlatec.h5shouyougame.bean;

/**
 * 猜你喜欢（GAME_ULIKE）
 */
public class GassUlikeBean extends GameBean {
}
