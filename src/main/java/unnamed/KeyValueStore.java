/*
 * Stores and reads text values in one named, private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 以 SharedPreferences 保存文本值。
 */
public class KeyValueStore {

    private final SharedPreferences prefs;

    public KeyValueStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String read(String key) {
        // Returns null for a missing key.
        return prefs.getString(key, null);
    }

    public void write(String key, String value) {
        // apply() writes to disk in the background. A read right after sees the new value in
        // memory.
        prefs.edit().putString(key, value).apply();
    }
}
