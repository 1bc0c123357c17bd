/*
 * Named getters and setters over fixed SharePreUtil keys for the skin URL and the last login
 * account and password. Each getter returns "" when nothing has been saved, and each setter writes
 * asynchronously through apply.
 */
package com.torlatec.h5shouyougame.tools;

import android.content.Context;

/**
 * The named preferences: the downloaded skin's url and the last login.
 */
public class SharedPreferencesUtils {

    /**
     * The key strings must stay unchanged, or values saved earlier can no longer be read.
     */
    public static String getSkinUrl(Context context) {
        return SharePreUtil.getString(context, "skin_url");
    }

    public static void setSkinUrl(Context context, String url) {
        SharePreUtil.saveString(context, "skin_url", url);
    }

    public static String getLoginAccount(Context context) {
        return SharePreUtil.getString(context, "login_account");
    }

    public static void setLoginAccount(Context context, String account) {
        SharePreUtil.saveString(context, "login_account", account);
    }

    public static String getLoginPass(Context context) {
        return SharePreUtil.getString(context, "login_pass");
    }

    public static void setLoginPass(Context context, String pass) {
        SharePreUtil.saveString(context, "login_pass", pass);
    }
}
