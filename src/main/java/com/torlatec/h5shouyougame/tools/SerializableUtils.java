/*
 * Stores one Java-serialized object per file. getSerializableFile resolves the file and creates
 * its folder, readObject returns null when there is nothing to read, and writeObject overwrites
 * the file with a single object.
 */
package com.torlatec.h5shouyougame.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化到文件（闪屏数据 splash.srr）
 */
public class SerializableUtils {

    /**
     * 目录 dir 下名为 name 的序列化文件（目录不存在时创建）
     */
    public static File getSerializableFile(String dir, String name) throws IOException {
        File folder = new File(dir);
        // exists is checked first because mkdirs also returns false when the folder is already
        // there; the method throws only when the folder truly cannot be made.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        return new File(folder, name);
    }

    /**
     * 读出文件里的对象；文件不存在或为空时返回 null
     */
    public static Object readObject(File file) throws IOException {
        // A zero-length file is treated as absent, because reading the stream header from it would
        // throw instead of returning null.
        if (file == null || !file.exists() || file.length() == 0) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (ClassNotFoundException e) {
            // Wrapped so that callers handle a single exception type.
            throw new IOException(e);
        }
    }

    /**
     * 把对象写入文件
     */
    public static void writeObject(Object object, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        }
    }
}
