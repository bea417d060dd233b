/*
 * Process-wide, thread-safe map of settings by key; a later register for the same key replaces the
 * value, and get returns null for unknown keys.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按键登记与读取设置值。
 */
public final class SettingsRegistry {

    private static final Map<String, Object> settings = new ConcurrentHashMap<>();

    private SettingsRegistry() {
    }

    public static void register(String key, Object value) {
        settings.put(key, value);
    }

    public static Object get(String key) {
        return settings.get(key);
    }
}
