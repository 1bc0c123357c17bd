/*
 * Switches the status bar text between dark and light by changing only the light-status-bar bit on
 * the decor view.
 */
package com.torlatec.h5shouyougame.tools;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具
 */
public class ToolBarUtils {

    /**
     * 状态栏文字颜色：dark 为 true 时深色文字（浅色背景用），否则浅色文字
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        // The flag exists only from Android M, so older versions keep their status bar text
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets the bit and AND-NOT clears it, leaving the other system UI flags as they were.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
