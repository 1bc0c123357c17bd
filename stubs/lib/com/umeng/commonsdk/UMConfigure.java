// Stand-in for UMeng's UMConfigure: the served jar (com.umeng.sdk:common 1.5.3) fails the JVM's bytecode verifier, so here analytics start nowhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
