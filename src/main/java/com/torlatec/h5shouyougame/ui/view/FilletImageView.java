/*
 * Image view with a fixed 6 dp corner radius: the constructor passes it to NiceImageView, whose
 * onDraw clips the image to that rounded rectangle.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（游戏详情截图）
 */
public class FilletImageView extends NiceImageView {

    private static final int CORNER_RADIUS = 6;//dp

    public FilletImageView(Context context) {
        this(context, null);
    }

    public FilletImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadius(CORNER_RADIUS);
    }
}
