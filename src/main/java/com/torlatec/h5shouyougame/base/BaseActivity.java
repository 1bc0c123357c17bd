/*
 * Base activity that sets up the status bar in onCreate. By default the bar is white. When
 * isHideTask is false, the bar is transparent and the layout extends under it. setNagtiveBar makes
 * the bar transparent and puts an image behind it. initData and initEvent are empty hooks that
 * subclasses override and call themselves.
 */
package com.torlatec.h5shouyougame.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.torlatec.h5shouyougame.tools.ToolBarUtils;

/**
 * 所有页面的父类：状态栏处理，以及子类覆写的 initData / initEvent。
 * 子类在 onCreate 里自己 setContentView 并 ButterKnife.bind。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * true（默认）：状态栏用白底深色字，与标题栏连成一片；
     * false：页面自己的顶部背景延伸到状态栏下面（在 super.onCreate 之前赋值）。
     */
    protected boolean isHideTask = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws its system bar backgrounds,
        // so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isHideTask) {
            window.setStatusBarColor(Color.WHITE);
            // Asks ToolBarUtils for a text color that contrasts with the white bar.
            ToolBarUtils.setStatusTextColor(true, this);
        } else {
            setTransparentStatusBar();
        }
    }

    /**
     * 状态栏背景：透明状态栏，下面露出给定的图片
     */
    public void setNagtiveBar(int resId) {
        setTransparentStatusBar();
        // The window background shows through the transparent bar because content is laid out
        // beneath it.
        getWindow().setBackgroundDrawableResource(resId);
    }

    private void setTransparentStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR keeps the flags already set; the two layout flags let content draw behind the bar
        // without hiding the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 初始化数据，由子类覆写并自行调用
     */
    protected void initData() {
    }

    /**
     * 初始化事件，由子类覆写并自行调用
     */
    protected void initEvent() {
    }
}
