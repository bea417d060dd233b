/*
 * Reads the device's Android ID through Settings.Secure, gives the bid host from the registered
 * AppConfig, and joins URL parts.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识与请求地址工具
 */
public final class AndroidIdUtil {

    private AndroidIdUtil() {
    }

    public static String getId() {
        // Uses the context from AppContext.init. Before init that context is null and the lookup
        // fails.
        return getAndroidId(AppContext.getContext());
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 广告平台竞价服务器地址，来自宿主设置 */
    public static String getHost() {
        // Reads the AppConfig that AppContext.init registered, so it depends on init having run.
        return ServiceLocator.get(AppConfig.class).getBidHost();
    }

    public static String buildUrl(String host, String endpoint, String path) {
        // Plain concatenation with no separators added. Parts "a", "b/" and "c" give "ab/c", so
        // callers must supply any slashes.
        return host + endpoint + path;
    }
}
