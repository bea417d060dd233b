/*
 * Device details: the user agent from a system property, and the advertising id from the host's
 * config.
 */
package unnamed;

import android.content.Context;

/**
 * 设备信息
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getUserAgent() {
        // Returns null where the http.agent property is not set.
        return System.getProperty("http.agent");
    }

    /** 广告标识：宿主在设置中给出的 OAID */
    public static String getIfa(Context context) {
        // Reads the config stored by AppContext.init, so it throws before init.
        return AppContext.getOaidHelper().getOaid();
    }
}
