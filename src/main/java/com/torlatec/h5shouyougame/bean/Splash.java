/*
 * Serializable holder for a saved image path. The fixed serialVersionUID keeps stored copies
 * readable after compatible class changes.
 */
package com.torlatec.h5shouyougame.bean;

import java.io.Serializable;

/**
 * 本地保存的欢迎页图片（序列化为 splash.srr）
 */
public class Splash implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 图片文件路径 */
    public String savePath;
}
