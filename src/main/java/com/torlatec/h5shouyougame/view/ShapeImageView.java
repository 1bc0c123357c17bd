/*
 * Adds nothing to AppCompatImageView; its only constructor takes Context and AttributeSet, so
 * layouts can inflate it but code cannot build it from a Context alone.
 */
package com.torlatec.h5shouyougame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 排行榜列表行的游戏图标（holder/RackingHolder 的 img_icon）
 */
public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
