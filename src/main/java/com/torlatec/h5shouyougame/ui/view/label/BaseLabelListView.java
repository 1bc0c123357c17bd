/*
 * Abstract view group that shows a list of items as rounded text labels, taking each label's name
 * and colours from the ILabelInfo getters a subclass implements. setData rebuilds one TextView per
 * item, and onMeasure and onLayout place them left to right with a fixed gap. In search mode
 * labels are larger and wrap onto new lines. Otherwise only one line is shown, and every label
 * from the first that does not fit onward is laid out with zero size. Clicks report the label text
 * and its index to the listener.
 */
package com.torlatec.h5shouyougame.ui.view.label;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 标签列表：把数据显示成一排圆角标签。游戏列表里只占一行（放不下的不显示），
 * 搜索页（setSearch(true)）自动换行；点击标签回调 IOnItemClickListener。
 */
public abstract class BaseLabelListView<T> extends ViewGroup implements ILabelInfo<T> {

    private int textSize = 12;//sp
    private boolean isSearch;
    private IOnItemClickListener listener;

    public BaseLabelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 标签文字大小（sp）
     */
    public void setSize(int size) {
        // Read only when labels are created, so it must be set before setData to take effect.
        this.textSize = size;
    }

    /**
     * 搜索页样式：标签大一些并自动换行
     */
    public void setSearch(boolean isSearch) {
        // Padding and corner radius are fixed when setData creates the labels, while spacing and
        // wrapping follow the flag at the next measure and layout; set it before setData.
        this.isSearch = isSearch;
    }

    public void setOnClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置标签
     */
    public void setData(ArrayList<T> list) {
        removeAllViews();
        // A null list leaves the view empty.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index passed along is the item's position in list and is what a click later
            // reports.
            addView(createLabel(list.get(i), i));
        }
    }

    /**
     * 清空标签
     */
    public void Clear() {
        removeAllViews();
    }

    private TextView createLabel(T label, final int position) {
        final TextView tv = new TextView(getContext());
        tv.setText(getLabelName(label));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        // Missing or invalid colours fall back to white text and a transparent background.
        tv.setTextColor(parseColor(getTextColor(label), Color.WHITE));
        int padH = dp(isSearch ? 12 : 4);
        int padV = dp(isSearch ? 5 : 1);
        tv.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(isSearch ? 14 : 2));
        bg.setColor(parseColor(getBackgroundColor(label), Color.TRANSPARENT));
        String stroke = getStrokeColor(label);
        // The 1 dp border is drawn only when a stroke colour is given.
        if (!TextUtils.isEmpty(stroke)) {
            bg.setStroke(dp(1), parseColor(stroke, Color.TRANSPARENT));
        }
        tv.setBackground(bg);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The reported text is the name given by getLabelName.
                    listener.onClick(tv.getText().toString(), position);
                }
            }
        });
        return tv;
    }

    /**
     * Null or empty strings return the default, and strings Color.parseColor rejects are caught
     * and also return the default.
     */
    private static int parseColor(String color, int def) {
        try {
            return TextUtils.isEmpty(color) ? def : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel; e.g. 5 dp at density 2.75 is 13.75 + 0.5, truncated to 14.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int spacing() {
        return dp(isSearch ? 10 : 5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so every label fits on the first line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int space = spacing();
        int x = 0, lineHeight = 0, height = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Labels are measured unconstrained, so each takes the full width of its single-line
            // text.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x holds each placed label's width plus one gap. With room 300, gap 10 and widths
            // 120, 120, 80, x reaches 130, then 260, and 260 + 80 > 300, so the third label starts
            // a new line in search mode or ends measuring otherwise. Requiring x > 0 means the
            // first label of a line is always placed, even if wider than the row.
            if (x > 0 && x + cw > maxWidth) {
                if (!isSearch) {
                    break;
                }
                height += lineHeight + space;
                x = 0;
                lineHeight = 0;
            }
            x += cw + space;
            // Subtracting the trailing gap gives 250 as the width used in the example above.
            usedWidth = Math.max(usedWidth, x - space);
            lineHeight = Math.max(lineHeight, ch);
        }
        // Adds the height of the last line; outside search mode this is the only line.
        height += lineHeight;
        // resolveSize fits the content size to the parent's spec, e.g. capping it at an AT_MOST
        // limit.
        int w = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int space = spacing();
        int x = 0, y = 0, lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Same fitting rule as onMeasure; once the single line is full, full stays true and
            // every later label is hidden, even one narrow enough to fit.
            if (!full && x > 0 && x + cw > maxWidth) {
                if (isSearch) {
                    y += lineHeight + space;
                    x = 0;
                    lineHeight = 0;
                } else {
                    full = true;
                }
            }
            if (full) {
                child.layout(0, 0, 0, 0);//一行放不下的不显示
                continue;
            }
            // Positions are offset by the padding; y grows by line height plus gap for each
            // wrapped line.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + cw, getPaddingTop() + y + ch);
            x += cw + space;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
