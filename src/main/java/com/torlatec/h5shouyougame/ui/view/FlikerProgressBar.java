/*
 * Draws a pill-shaped download button that doubles as a progress bar, with a centred text label.
 * setProgress clamps to 0–100 and setText maps null to an empty string, and both redraw at once.
 * onDraw paints the full pill in the background colour, then the same pill clipped to the progress
 * width in the progress colour, then the text on top.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下载按钮式进度条：已完成部分填充颜色，中间显示文字（下载游戏 / 45% / 继续下载 ...）
 */
public class FlikerProgressBar extends View {

    private static final int COLOR_PROGRESS = Color.parseColor("#55ADF2");
    private static final int COLOR_BACKGROUND = Color.parseColor("#D6EBFB");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;//0 - 100
    private String text = "";

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 times scaledDensity makes the text follow the user's font scale, like 15sp.
        paint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height as corner radius gives fully round ends.
        float radius = h / 2;
        paint.setColor(COLOR_BACKGROUND);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(COLOR_PROGRESS);
        canvas.save();
        // Clipping instead of drawing a narrower pill keeps the left end round and cuts the filled
        // part straight; e.g. width 200 at progress 45 fills x 0 to 90.
        canvas.clipRect(0, 0, w * progress / 100f, h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restore();
        paint.setColor(Color.WHITE);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs are vertically centred.
        float baseline = h / 2 - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, w / 2, baseline, paint);
    }
}
