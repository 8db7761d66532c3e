/*
 * Reads a whole asset file into memory and decodes it as UTF-8 text.
 */
package com.brinovex.youxuan.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets下的json文件
 */
public class ReadAssetsJson {

    /**
     * Returns the file's text, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream on both the normal and the failing path.
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Decoding once after all bytes are read keeps a multi-byte UTF-8 char split across two
        // 4096-byte reads intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
