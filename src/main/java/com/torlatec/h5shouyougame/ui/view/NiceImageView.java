/*
 * ImageView that clips its drawing to a rounded rectangle or a circle. setCornerRadius (dp) and
 * isCircle store the shape and redraw. onDraw converts the radius to pixels, builds a rounded-rect
 * path over the view bounds, clips to it and lets the superclass draw the image inside. isCircle
 * takes precedence over the corner radius.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角 / 圆形图片
 */
public class NiceImageView extends AppCompatImageView {

    private int cornerRadius;//圆角半径，dp
    private boolean isCircle;//是否圆形
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 圆角半径（dp）
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * 是否显示为圆形
     */
    public void isCircle(boolean isCircle) {
        this.isCircle = isCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With no shape set, or before the view has a size, the image is drawn without clipping.
        if ((isCircle || cornerRadius > 0) && w > 0 && h > 0) {
            // For a circle the radius is half the shorter side, so a non-square view gets round
            // ends rather than a circle; e.g. 100×60 gives radius 30. A corner radius of 6 at
            // density 3 gives 18 px.
            float radius = isCircle ? Math.min(w, h) / 2f
                    : cornerRadius * getResources().getDisplayMetrics().density;
            rect.set(0, 0, w, h);
            clipPath.reset();
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // save and restore confine the clip to the image drawing.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
