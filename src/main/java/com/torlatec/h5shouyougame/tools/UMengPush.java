// Stand-in for the UMeng push registration: no push service here, so the device registers nowhere.
package com.torlatec.h5shouyougame.tools;

import android.content.Context;

public class UMengPush {
    private static UMengPush push;

    public static UMengPush getInstance() {
        if (null == push) push = new UMengPush();
        return push;
    }

    public void initUmPush(Context context) {
        MCLog.w("UMengPush", "推送服务不可用");
    }
}
