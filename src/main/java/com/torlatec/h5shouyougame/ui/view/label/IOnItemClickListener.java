/*
 * Single-method callback that receives a label's text and its position.
 */
package com.torlatec.h5shouyougame.ui.view.label;

/**
 * 标签选中状态改变
 */
public interface IOnItemClickListener {

    void onClick(String text, int position);

}
