/*
 * Abstracts how a label list reads a name and three color strings from any label type T.
 */
package com.torlatec.h5shouyougame.ui.view.label;

public interface ILabelInfo<T> {

    /**
     * 获取标签名
     */
    String getLabelName(T label);

    /**
     * 字体颜色
     */
    String getTextColor(T label);


    /*
     * 背景颜色
     */
    String getBackgroundColor(T label);

    /*
     * 描边颜色
     */
    String getStrokeColor(T t);

}
