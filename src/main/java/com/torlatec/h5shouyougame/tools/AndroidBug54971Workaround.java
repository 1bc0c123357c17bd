/*
 * Tells whether the screen has a display cutout by asking the decor view's root window insets;
 * before Android P it always answers false.
 */
package com.torlatec.h5shouyougame.tools;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class AndroidBug54971Workaround {

    /**
     * 是否为刘海屏（Android P 以上按系统的 DisplayCutout 判断；窗口尚未附着时为 false）
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // The insets are null until the decor view is attached to a window, so an early call
        // answers false even on a notched screen.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
