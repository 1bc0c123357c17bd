/*
 * Round 顶部 button that scrolls a NestedScrollView back to the top. It starts hidden. setScrollView
 * installs a scroll listener that shows the button once scrolling passes one view height, and a
 * click handler that smooth-scrolls to 0.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * 回到顶部按钮：页面滚动超过一屏后出现，点击滚回顶部
 */
public class GoTopView extends AppCompatTextView {

    public GoTopView(Context context) {
        this(context, null);
    }

    public GoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("顶部");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#9955ADF2"));
        setBackground(bg);
        setVisibility(GONE);
    }

    public void setScrollView(final NestedScrollView scrollView) {
        // This replaces any scroll listener already set on the scroll view, since it holds only
        // one.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Visible only while scrollY exceeds the scroll view's own height; e.g. with
                // height 1000 it is hidden at 1000 and shown at 1001.
                setVisibility(scrollY > v.getHeight() ? VISIBLE : GONE);
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.smoothScrollTo(0, 0);
            }
        });
    }
}
