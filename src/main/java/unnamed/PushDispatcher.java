/*
 * Routes a push payload on Android. handlePush parses the JSON content, stores an event id,
 * records another field and may open the app's launch activity. It then offers the raw content to
 * up to two handlers found by reflection, and falls back to FallbackLauncher if neither reports
 * success. The handlers are resolved once in the static initializer and shared by every call. Each
 * method measures its own run time and prints it only when it exceeds the fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushDispatcher {
    private static Method primaryHandler;
    private static Method fallbackHandler;

    // Optional handlers resolved by reflection; left null when unavailable.
    static {
        try {
            Class<?> primary = Class.forName(StringTable.decode(""));
            // getMethod matches only a public method with exactly the parameters (Context,
            // String). Because invoke later passes a null receiver, the method must also be
            // static; otherwise each invoke throws and the exception is swallowed.
            Class[] argTypes = new Class[]{Context.class, String.class};
            String handlerName = StringTable.decode("");
            primaryHandler = primary.getMethod(handlerName, argTypes);
        } catch (Exception e) {
            primaryHandler = null;
        }
        try {
            Class<?> fallback = Class.forName(StringTable.decode(""));
            Class[] fallbackArgTypes = new Class[]{Context.class, String.class};
            String fallbackName = StringTable.decode("");
            fallbackHandler = fallback.getMethod(fallbackName, fallbackArgTypes);
        } catch (Exception e) {
            fallbackHandler = null;
        }
    }

    public static void addExtrasIfPresent(Intent intent, String eventId, String sittingId) {
        long t = System.currentTimeMillis();

        // TextUtils.isEmpty treats null and "" alike, so the sitting id is written only when there
        // is also a non-empty event id.
        if (intent != null && !TextUtils.isEmpty(eventId)) {
            String keyEventId = StringTable.decode("");
            intent.putExtra(keyEventId, eventId);
            if (!TextUtils.isEmpty(sittingId)) {
                String keySittingId = StringTable.decode("");
                intent.putExtra(keySittingId, sittingId);
            }
        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1717165733959L)
            System.out.println(elapsed + "");
    }

    public static void addJsonExtra(Intent intent, JSONObject json) {
        long t = System.currentTimeMillis();
        if (intent != null && json != null) {
            String key = StringTable.decode("");
            // optString yields an empty string when the key is absent, so the extra is always
            // written once intent and json are non-null.
            String value = json.optString(key);
            intent.putExtra(StringTable.decode(""), value);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1717165733959L)
            System.out.println(elapsed + "");
    }

    public static String buildPayload(String message, String extra) {
        long t = System.currentTimeMillis();
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringTable.decode(""), message);
            // If extra is not valid JSON, this throws. The message entry put just before remains,
            // so the returned string holds the message without the nested object.
            payload.put(StringTable.decode(""), new JSONObject(extra));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String out = payload.toString();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1717165733959L)
            System.out.println(elapsed + "");
        return out;
    }

    public static void handlePush(Context context, String content) {
        long t = System.currentTimeMillis();
        boolean launched = false;
        try {
            JSONObject json = new JSONObject(content);
            String notificationKey = StringTable.decode("");
            JSONObject notification = json.optJSONObject(notificationKey);
            if (notification != null) {
                String eventKey = StringTable.decode("");
                String eventId = notification.optString(eventKey);
                if (!TextUtils.isEmpty(eventId))
                    AppContext.setEventId(eventId);
                String sittingKey = StringTable.decode("");
                EventRecorder.record(notification.optString(sittingKey));
                String defaultKey = StringTable.decode("");
                boolean openDefault = notification.optBoolean(defaultKey, false);
                // Starting the activity does not set launched, so the reflective handlers and
                // FallbackLauncher still run afterwards. FLAG_ACTIVITY_NEW_TASK lets the start
                // succeed from a non-Activity context.
                if (openDefault && AppContext.getInstance() != null && AppContext.getInstance().getLaunchActivityClass() != null) {
                    Intent intent = new Intent(context, AppContext.getInstance().getLaunchActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception ignored) {
        }

        // Try the reflective handlers first, then the built-in launcher.
        try {
            if (primaryHandler != null) {
                Object res = primaryHandler.invoke(null, context, content);
                // Only a Boolean result counts. A null or non-Boolean return leaves launched false
                // and lets the fallback handler run.
                if (res instanceof Boolean)
                    launched = (Boolean) res;
            }
        } catch (Exception ignored) {
        }

        if (!launched) {
            try {
                if (fallbackHandler != null) {
                    Object res = fallbackHandler.invoke(null, context, content);
                    if (res instanceof Boolean)
                        launched = (Boolean) res;
                }
            } catch (Exception ignored) {
            }
        }

        // Reached when neither handler returned true, including when both are null or both threw.
        if (!launched)
            FallbackLauncher.launch(context, content);

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1717165733959L)
            System.out.println(elapsed + "");
    }
}
