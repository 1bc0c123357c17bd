package com.torlatec.h5shouyougame.tools;

import java.io.File;

/**
 * The app's folders under its own external files dir (its files dir when there is none).
 */
public class FileTools {
    private static FileTools tools;

    public static FileTools getInstance() {
        if (null == tools) tools = new FileTools();
        return tools;
    }

    private File dir(String name) {
        File base = MCUtils.con.getExternalFilesDir(null);
        File dir = new File(base != null ? base : MCUtils.con.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    public String getSkinDir() {
        return dir("skin").getAbsolutePath();
    }

    public String getDownDir() {
        return dir("ApkDownLoad").getAbsolutePath();
    }

    /** Where DownLoadService saves the game's apk. */
    public String getGamePath(String id) {
        return getDownDir() + "/" + id + ".apk";
    }

    public File getIconDir() {
        return dir("icon");
    }

    public File getUpDataAppDir() {
        return dir("update");
    }
}
