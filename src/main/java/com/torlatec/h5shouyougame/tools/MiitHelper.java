// Stand-in for the MSA device-id (OAID) SDK helper: no such SDK here, so the device reports no OAID.
package com.torlatec.h5shouyougame.tools;

import android.content.Context;

import com.torlatec.h5shouyougame.interfaces.EventListener;

public class MiitHelper {

    /** Where the SDK would load its library; nothing to load here. */
    public static void install(Context context) {
    }

    /** Answers the device's OAID: always "" here. */
    public static void getDeviceIds(Context context, EventListener listener) {
        listener.listener("");
    }
}
