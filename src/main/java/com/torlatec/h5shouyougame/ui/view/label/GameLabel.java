/*
 * Plain label record whose name and three color strings LabelListView reads to draw each label.
 */
package com.torlatec.h5shouyougame.ui.view.label;

public class GameLabel {
    /**
     * 名称
     */
    public String name;
    /*
     * 字体颜色
     */
    public String textColor;
    /*
     * 背景颜色
     */
    public String backgroudColor;
    /*
     * 边框色
     */
    public String strokeColor;
}
