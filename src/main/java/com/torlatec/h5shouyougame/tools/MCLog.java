/*
 * Forwards error and warning messages to Android's Log, but only while HttpCom.isDebug is true;
 * otherwise the call does nothing.
 */
package com.torlatec.h5shouyougame.tools;

import android.util.Log;

import com.torlatec.h5shouyougame.http.HttpCom;

public class MCLog {
    public static void e(String TAG,String disc){
        if (HttpCom.isDebug){
            Log.e(TAG,disc);
        }
    }
    public static void w(String TAG,String disc){
        if (HttpCom.isDebug){
            Log.w(TAG,disc);
        }
    }

}
