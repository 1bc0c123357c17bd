/*
 * Mutable grid cell: a drawable and a label, set directly.
 */
package com.torlatec.h5shouyougame.bean;

import android.graphics.drawable.Drawable;

/**
 * “我的”页宫格的一项
 */
public class MyGridBean {
    public Drawable img;
    public String name;
}
