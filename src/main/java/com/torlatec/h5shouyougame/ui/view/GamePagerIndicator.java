/*
 * Tab indicator drawn as a short rounded bar of fixed size; MODE_EXACTLY makes LinePagerIndicator
 * use lineWidth instead of the title width.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 游戏大厅分类标签的指示器：当前标题下方居中的一小段圆角条，随翻页平滑移动
 */
public class GamePagerIndicator extends LinePagerIndicator {

    public GamePagerIndicator(Context context) {
        super(context);
        // Sizes are dp times density: 16 dp long, 3 dp high, 1.5 dp corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        setMode(MODE_EXACTLY);
        setLineWidth(16 * density);
        setLineHeight(3 * density);
        setRoundRadius(1.5f * density);
    }

    /**
     * 指示条颜色
     */
    public void setFillColor(int color) {
        // A single colour is passed, so every tab uses it.
        setColors(color);
        invalidate();
    }
}
