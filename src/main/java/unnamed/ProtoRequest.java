/*
 * A Volley request whose body is a serialized protobuf message and whose response bytes are parsed
 * with the parser of a given default instance. Callers set it up through Builder and call execute,
 * which adds it to the NetworkRequester queue. Volley then calls getBody to send,
 * parseNetworkResponse to decode, and deliverResponse or the error lambda with the outcome.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * protobuf 请求：请求体为 protobuf 消息，应答用默认实例的解析器解析。
 */
public class ProtoRequest<T extends MessageLite> extends Request<T> {

    private final Context context;
    private final T defaultInstance;
    private final MessageLite message;
    private final Callbacks.SuccessCallback<T> successCallback;

    private ProtoRequest(Builder<T> builder) {
        // Errors go to the builder's error callback if one was set; with none they are ignored.
        super(builder.method, builder.url, error -> {
            if (builder.errorCallback != null) {
                builder.errorCallback.onError(error);
            }
        });
        context = builder.context;
        defaultInstance = builder.defaultInstance;
        message = builder.message;
        successCallback = builder.successCallback;
        // With no policy set, Volley's default retry policy stays in place.
        if (builder.retryPolicy != null) {
            setRetryPolicy(builder.retryPolicy);
        }
    }

    public static <T extends MessageLite> Builder<T> newBuilder(Context context, T defaultInstance) {
        return new Builder<>(context, defaultInstance);
    }

    public void execute() {
        NetworkRequester.getInstance(context).add(this);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    public byte[] getBody() {
        // A request built without request() sends no body.
        return message == null ? null : message.toByteArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The unchecked cast holds because the parser of defaultInstance yields messages of
            // its own type T; the whole response body is parsed, and a malformed one becomes a
            // ParseError that Volley routes to the error callback.
            T parsed = (T) defaultInstance.getParserForType().parseFrom(response.data);
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (InvalidProtocolBufferException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // With no success callback the parsed message is dropped.
        if (successCallback != null) {
            successCallback.onResponse(response);
        }
    }

    /**
     * Collects the settings for one ProtoRequest; method defaults to POST, the rest stay null
     * until set, and each setter returns this for chaining.
     */
    public static class Builder<T extends MessageLite> {
        private final Context context;
        private final T defaultInstance;
        private MessageLite message;
        private String url;
        private int method = Method.POST;
        private RetryPolicy retryPolicy;
        private Callbacks.SuccessCallback<T> successCallback;
        private Callbacks.ErrorCallback errorCallback;

        private Builder(Context context, T defaultInstance) {
            this.context = context;
            this.defaultInstance = defaultInstance;
        }

        public Builder<T> request(MessageLite message) {
            this.message = message;
            return this;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> method(int method) {
            this.method = method;
            return this;
        }

        public Builder<T> retryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder<T> successListener(Callbacks.SuccessCallback<T> callback) {
            this.successCallback = callback;
            return this;
        }

        public Builder<T> errorListener(Callbacks.ErrorCallback callback) {
            this.errorCallback = callback;
            return this;
        }

        public ProtoRequest<T> build() {
            return new ProtoRequest<>(this);
        }
    }
}
