/*
 * Holds one shared instance and Glide request options that show the same game icon as the
 * placeholder and as the error image. The shared options are built on the first getInstance call,
 * which callers need before reaching either getApply.
 */
package com.torlatec.h5shouyougame.tools;

import com.bumptech.glide.request.RequestOptions;
import com.torlatec.h5shouyougame.R;

public class GlideUtils {
    private static GlideUtils glideUtils;
    private static RequestOptions options;

    public static GlideUtils getInstance() {
        if (null == glideUtils) glideUtils = new GlideUtils();
        if (null == options)
            options = new RequestOptions().placeholder(R.mipmap.gift_ico_gamne_n).error(R.mipmap.gift_ico_gamne_n);
        return glideUtils;
    }

    public RequestOptions getApply() {
        return options;
    }

    /**
     * Builds new options on each call, using defResId for both the placeholder and the error
     * image.
     */
    public RequestOptions getApply(int defResId) {
        return new RequestOptions().error(defResId).placeholder(defResId);
    }
}
