/*
 * Static logging front end over android.util.Log. Debug and verbose output depend on a flag that
 * AppContext.init sets from the config. Info, warn and error are always written. The other methods
 * are aliases.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具，按级别写入 android.util.Log；调试日志由初始化配置打开。
 */
public final class Logger {

    private static volatile boolean enabled;

    private Logger() {
    }

    /**
     * Package-private, so only code in this package can change it, as AppContext.init does.
     */
    static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebugEnabled() {
        return isEnabled();
    }

    /**
     * Written only while the flag is on.
     */
    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        // Always written, whatever the flag says.
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String tag, String msg) {
        // Verbose output, gated by the same flag as debug.
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void record(String tag, String msg) {
        log(tag, msg);
    }
}
