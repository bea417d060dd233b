/*
 * Base class for ad sources. It holds a context and builds request URLs from the device's Android
 * ID, an endpoint and a path.
 */
package unnamed;

import android.content.Context;

/**
 * 广告源基类：持有上下文，按服务器地址、接口路径拼出请求地址。
 */
public class BaseAdSource {

    protected final Context context;

    public BaseAdSource(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return AndroidIdUtil.getAndroidId(context);
    }

    public String getSourceName() {
        // Uses the runtime class, so each subclass reports its own simple name unless it overrides
        // this.
        return getClass().getSimpleName();
    }

    public String getSourceKey() {
        return getSourceName();
    }

    public String getEndpoint() {
        // Empty in the base class. Subclasses return their own endpoint for buildUrl.
        return "";
    }

    public String buildUrl(String path) {
        // Passes the device id, endpoint and path to UrlEncryptor, which returns the URL string.
        return UrlEncryptor.encrypt(getDeviceId(), getEndpoint(), path);
    }
}
