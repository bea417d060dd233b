/*
 * Wraps a private SharedPreferences file named by the caller for storing ints; a missing key reads
 * as 0, and writes are applied in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 以 SharedPreferences 保存整数状态。
 */
public class PrefsStore {

    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
