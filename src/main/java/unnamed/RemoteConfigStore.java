/*
 * Reads and writes one JSON object, stored as a string in a KeyValueStore. Each call times itself
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigStore {
    /**
     * Built once per instance at construction, using whatever AppContext.getContext() returns at
     * that moment.
     */
    private final KeyValueStore store = new KeyValueStore(AppContext.getContext(), StringDecoder.decode(""));

    public JSONObject loadConfig() {
        long start = System.currentTimeMillis();
        String raw = store.read(StringDecoder.decode(""));
        JSONObject result;
        // Null or empty text gives an empty object. Text that fails to parse gives null, so
        // callers must check for null.
        if (TextUtils.isEmpty(raw)) {
            result = new JSONObject();
        } else {
            try {
                result = new JSONObject(raw);
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717165733907L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void saveConfig(JSONObject config) {
        long start = System.currentTimeMillis();
        // A null config throws NullPointerException at toString before the store is touched.
        store.write(StringDecoder.decode(""), config.toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717165733907L) {
            System.out.println(elapsed + "");
        }
    }

}
