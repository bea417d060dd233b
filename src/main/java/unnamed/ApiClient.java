/*
 * Builds JSON request bodies from caller values and sends each one as a POST through
 * RequestBuilder, passing the caller's success and error callbacks straight to the request. Each
 * endpoint method follows the same path: get a URL from the inherited buildUrl using a decoded
 * path key, fill a JSONObject, build and execute the request, then time itself. The two overrides
 * supply the device id and source key that the base class asks for. No fields are declared here;
 * requests use the context held by BaseAdSource, so the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseAdSource {
    /**
     * Only hands the context to the base class; every request below reads it back as this.context.
     */
    public ApiClient(Context context) {
        super(context);
    }

    @Override
    public String getDeviceId() {
        // The lookup is timed, but the print runs only when elapsed exceeds the constant
        // 1717165743719 milliseconds, so the id from getId is normally returned unchanged.
        long groupStart = System.currentTimeMillis();
        String s = AndroidIdUtil.getId();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    @Override
    public String getSourceKey() {
        long groupStart = System.currentTimeMillis();
        // The key is decoded from StringTable on every call rather than stored in a field; the
        // same timing guard follows.
        String s = StringTable.decode("");
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
        return s;
    }

    public void postNamespace(String pbNamespace, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        // The path key is decoded on each call and combined by the inherited buildUrl; nothing is
        // cached between calls.
        String url = buildUrl(StringTable.decode(""));

        JSONObject postData = new JSONObject();
        try {
            // On Android's org.json, putting a null value removes the key, so a null pbNamespace
            // leaves the body as {}; a JSONException is swallowed and the request is still sent.
            postData.put(StringTable.decode(""), pbNamespace);
        } catch (JSONException e) {
        }

        // execute is called at once; the result reaches the caller only through success or fail,
        // never as a return value.
        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        // Elapsed runs from method entry until execute returns, so it does not include the time
        // spent waiting for the response.
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postAdQuery(String adId, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));

        // TextUtils.isEmpty treats null and "" alike, so either one sends the POST with a null
        // body instead of an empty object.
        JSONObject postData = null;
        if (!TextUtils.isEmpty(adId)) {
            postData = new JSONObject();
            try {
                postData.put(StringTable.decode(""), adId);
            } catch (JSONException e) {
            }
        }

        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postAdCheck(String adId, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));
        JSONObject postData = new JSONObject();
        try {
            // Unlike postAdQuery, an empty or null adId still yields a body: it is {} with no
            // keys.
            if (!TextUtils.isEmpty(adId))
                postData.put(StringTable.decode(""), adId);
        } catch (JSONException e) {
        }

        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postEmptyRequest(final Callbacks.SuccessCallback<JSONObject> success, final Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));
        // The body is always an empty object; no caller input reaches the request apart from the
        // two callbacks.
        JSONObject postData = new JSONObject();
        RequestBuilder.newBuilder(context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postAdLookup(String adId, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));

        // Same shape as postAdQuery but with its own path key: an empty adId gives a null body.
        JSONObject postData = null;
        if (!TextUtils.isEmpty(adId)) {
            postData = new JSONObject();
            try {
                postData.put(StringTable.decode(""), adId);
            } catch (JSONException e) {
            }
        }

        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postFullReport(String pbNamespace, String key, int versionCode, int requestType, String adId, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));

        // All puts share one try, so a JSONException from any put skips the fields after it, and
        // the partly filled body is still sent.
        JSONObject postData = new JSONObject();
        try {
            // pbNamespace and adId are optional and are added only when non-empty, while key,
            // versionCode and requestType are always put; for example, pbNamespace "" and adId "x"
            // give four fields.
            if (!TextUtils.isEmpty(pbNamespace))
                postData.put(StringTable.decode(""), pbNamespace);
            postData.put(StringTable.decode(""), key);
            postData.put(StringTable.decode(""), versionCode);
            postData.put(StringTable.decode(""), requestType);
            if (!TextUtils.isEmpty(adId))
                postData.put(StringTable.decode(""), adId);
        } catch (JSONException e) {
        }

        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }

    public void postReport(String pbNamespace, String key, int versionCode, Callbacks.SuccessCallback<JSONObject> success, Callbacks.ErrorCallback fail) {
        long groupStart = System.currentTimeMillis();
        String url = buildUrl(StringTable.decode(""));
        JSONObject postData = new JSONObject();
        try {
            if (!TextUtils.isEmpty(pbNamespace))
                postData.put(StringTable.decode(""), pbNamespace);
            // key is put without a check, so a null key drops this field through put's removal
            // rule rather than failing.
            postData.put(StringTable.decode(""), key);
            postData.put(StringTable.decode(""), versionCode);
            // The fourth field is always the integer 1, whatever the caller passes.
            postData.put(StringTable.decode(""), 1);
        } catch (JSONException e) {
        }

        RequestBuilder.newBuilder(this.context)
                .url(url)
                .body(postData)
                .successListener(success)
                .errorListener(fail)
                .method(Request.Method.POST)
                .build().execute();
        long elapsed = System.currentTimeMillis() - groupStart;
        if (elapsed > 1717165743719L) {
            System.out.println(elapsed + "");
        }
    }
}
