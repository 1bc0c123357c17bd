package com.torlatec.h5shouyougame.tools;

import android.content.Context;

import skin.support.load.SkinSDCardLoader;

/**
 * Skin load strategy 300: the skin file lies in FileTools' skin folder.
 */
public class CustomSDCardLoader extends SkinSDCardLoader {
    public static final int SKIN_LOADER_STRATEGY_SDCARD = 300;

    @Override
    protected String getSkinPath(Context context, String skinName) {
        return FileTools.getInstance().getSkinDir() + "/" + skinName;
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }
}
