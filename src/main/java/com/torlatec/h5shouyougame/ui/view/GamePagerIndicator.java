package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 游戏大厅分类标签的指示器：当前标题下方居中的一小段圆角条，随翻页平滑移动
 */
public class GamePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mBarWidth;
    private final float mBarHeight;
    private List<PositionData> mPositions;

    public GamePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mBarWidth = 16 * density;
        mBarHeight = 3 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 指示条颜色
     */
    public void setFillColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        float current = at(position).horizontalCenter();
        float next = at(position + 1).horizontalCenter();
        float center = current + (next - current) * positionOffset;
        mRect.set(center - mBarWidth / 2, getHeight() - mBarHeight, center + mBarWidth / 2, getHeight());
        invalidate();
    }

    private PositionData at(int index) {
        return mPositions.get(Math.max(0, Math.min(index, mPositions.size() - 1)));
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mRect, mBarHeight / 2, mBarHeight / 2, mPaint);
    }
}
