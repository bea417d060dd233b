/*
 * Gives random UUID strings for request ids and posts named events as JSON to the library server
 * through RequestBuilder.
 */
package unnamed;

import com.android.volley.Request;

import org.json.JSONObject;

import java.util.UUID;

/**
 * 随机请求 ID 与事件上报
 */
public final class RandomIdGenerator {

    private static final String TAG = RandomIdGenerator.class.getSimpleName();

    private RandomIdGenerator() {
    }

    public static String nextId() {
        return UUID.randomUUID().toString();
    }

    /** 把事件发往库服务器，事件名为请求路径，参数为请求体 */
    public static void reportEvent(String name, JSONObject params) {
        // No success listener is set, so the reply is ignored and failures are only logged as
        // warnings.
        RequestBuilder.newBuilder(AppContext.getContext())
                .url(UrlEncryptor.encrypt(UrlEncryptor.getDeviceId(), "", name))
                .body(params)
                .errorListener(error -> Logger.warn(TAG, String.valueOf(error)))
                .method(Request.Method.POST)
                .build()
                .execute();
    }
}
