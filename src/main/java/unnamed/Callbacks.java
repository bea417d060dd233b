/*
 * Success and error callback interfaces for network requests. Errors arrive as Volley's
 * VolleyError.
 */
package unnamed;

import com.android.volley.VolleyError;

/**
 * 网络请求回调
 */
public final class Callbacks {

    private Callbacks() {
    }

    public interface SuccessCallback<T> {
        void onResponse(T response);
    }

    public interface ErrorCallback {
        void onError(VolleyError error);
    }
}
