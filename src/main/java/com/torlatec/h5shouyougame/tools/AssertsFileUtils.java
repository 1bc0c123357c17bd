package com.torlatec.h5shouyougame.tools;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;

/**
 * Reads a text file from the app's assets.
 */
public class AssertsFileUtils {

    public static String readFileFromAssets(Context context, String fileName) throws IOException {
        return ConvertUtils.inputStream2String(context.getAssets().open(fileName), "UTF-8");
    }
}
