/*
 * Builds a library-server URL from the host of the registered AppConfig, an endpoint and a path,
 * then adds the device id as a device_id query parameter unless it is null or empty.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 拼出库服务器上的请求地址，并带上设备标识。
 */
public final class UrlEncryptor {

    private UrlEncryptor() {
    }

    public static String getDeviceId() {
        return AndroidIdUtil.getId();
    }

    public static String encrypt(String deviceId, String endpoint, String path) {
        // An AppConfig must be registered with ServiceLocator before this is called.
        String url = AndroidIdUtil.buildUrl(ServiceLocator.get(AppConfig.class).getHost(), endpoint, path);
        if (TextUtils.isEmpty(deviceId)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("device_id", deviceId).build().toString();
    }
}
