/*
 * ViewPager that ignores touch so pages never change by swiping. Returning false from
 * onInterceptTouchEvent leaves touches to the child pages, and returning false from onTouchEvent
 * means the pager never consumes a drag. Pages change only through calls such as setCurrentItem.
 */
package com.torlatec.h5shouyougame.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的 ViewPager（首页各 tab 只由底部按钮切换）
 */
public class NoSlidePager extends ViewPager {

    public NoSlidePager(Context context) {
        super(context);
    }

    public NoSlidePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
