// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (not served): no QQ service is connected, so sign-in and sharing answer with an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Signs nobody in and shares nothing: each call tells its listener that QQ is not available.
 * It opens no QQ screen, so no activity result is ever its own.
 */
public class Tencent {

    private static final int NOT_AVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return notAvailable(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    private int notAvailable(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(NOT_AVAILABLE, "QQ服务不可用", "no QQ service for app " + appId));
        }
        return NOT_AVAILABLE;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
