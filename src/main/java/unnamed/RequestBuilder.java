/*
 * Builds and sends JSON requests through Volley. A Builder gathers the url, body, method, retry
 * policy and callbacks, build copies them into a RequestBuilder whose fields are final, and
 * execute signs the body, wraps everything in a JsonObjectRequest and adds it to the
 * NetworkRequester queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * JSON 请求：请求体先签名，再经 {@link NetworkRequester} 发出，应答回调到调用方。
 */
public class RequestBuilder {

    private final Context context;
    private final String url;
    private final JSONObject body;
    private final Callbacks.SuccessCallback<JSONObject> successCallback;
    private final Callbacks.ErrorCallback errorCallback;
    private final int method;
    private final RetryPolicy retryPolicy;

    private RequestBuilder(Builder builder) {
        context = builder.context;
        url = builder.url;
        body = builder.body;
        successCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
        method = builder.method;
        retryPolicy = builder.retryPolicy;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void execute() {
        // A null body skips signing and sends the request with no body.
        if (body != null) {
            // Signing works on the caller's JSONObject, and it must come before the
            // JsonObjectRequest constructor turns the object into its request string, or the sent
            // body would lack the changes.
            RequestSigner.addSignature(body);
        }
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                response -> {
                    if (successCallback != null) {
                        successCallback.onResponse(response);
                    }
                },
                error -> {
                    if (errorCallback != null) {
                        errorCallback.onError(error);
                    }
                });
        // With no policy, Volley's default retry policy applies.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        NetworkRequester.getInstance(context).add(request);
    }

    /**
     * Mutable collector for one request; method defaults to POST, the other fields stay null until
     * set, and each setter returns this for chaining.
     */
    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject body;
        private Callbacks.SuccessCallback<JSONObject> successCallback;
        private Callbacks.ErrorCallback errorCallback;
        private int method = com.android.volley.Request.Method.POST;
        private RetryPolicy retryPolicy;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder body(JSONObject body) {
            this.body = body;
            return this;
        }

        public Builder successListener(Callbacks.SuccessCallback<JSONObject> callback) {
            this.successCallback = callback;
            return this;
        }

        public Builder errorListener(Callbacks.ErrorCallback callback) {
            this.errorCallback = callback;
            return this;
        }

        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public Builder retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public RequestBuilder build() {
            return new RequestBuilder(this);
        }
    }
}
