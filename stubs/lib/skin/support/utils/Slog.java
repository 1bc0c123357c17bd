// Stand-in for skin-support's Slog (not served): its debug switch and log line.
package skin.support.utils;

import android.util.Log;

public class Slog {

    public static boolean DEBUG = false;

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, msg);
    }
}
