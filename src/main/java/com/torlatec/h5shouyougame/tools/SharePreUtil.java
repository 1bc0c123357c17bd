package com.torlatec.h5shouyougame.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Text values kept in the app's preferences.
 */
public class SharePreUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("h5shouyougame", Context.MODE_PRIVATE);
    }

    /** The saved value, or "" when none. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
