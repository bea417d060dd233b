/*
 * Imitates MMKV's initialize and mmkvWithID entry points and its int and string get and encode
 * calls. Values are kept in a plain JSON file per ID that is rewritten in full on each encode,
 * unlike the real library, which uses memory-mapped files.
 */
package com.tencent.mmkv;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the MMKV native library (com.tencent:mmkv), which cannot load here.
 * A small key-value store: each ID is one JSON file under the app's files dir, read and
 * written on every call, so a new instance reads what an old one wrote.
 */
public class MMKV {

    private static final Object lock = new Object();
    private static volatile File rootDir;

    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    /** 与原库一样在应用启动时调用一次，返回存储根目录 */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir;
        return dir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize() not called");
        }
        return new MMKV(new File(rootDir, mmapID + ".json"));
    }

    public int getInt(String key, int defValue) {
        synchronized (lock) {
            Object value = read().opt(key);
            return value instanceof Integer ? (Integer) value : defValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        synchronized (lock) {
            Object value = read().opt(key);
            return value instanceof String ? (String) value : defaultValue;
        }
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    private boolean put(String key, Object value) {
        synchronized (lock) {
            JSONObject values = read();
            try {
                values.put(key, value);
            } catch (JSONException e) {
                return false;
            }
            return write(values);
        }
    }

    private JSONObject read() {
        if (!file.exists()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    private boolean write(JSONObject values) {
        try {
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
