/*
 * Adds two entries to a JSON request object in place: a secret and an uppercase hex MAC computed
 * over a payload built from the object's own fields. addSignature is the public entry point. It
 * calls loadSecret, which reads an encrypted value from AppConfig through ServiceLocator, unwraps
 * it with KeyCipher and caches it in a static field. It then calls computeSignature, which gets
 * the app key, builds the payload and runs hmacHex. Each method times itself and prints its
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    /**
     * Shared by every caller and volatile, so a value written inside the lock is seen by threads
     * that read it outside the lock. It stays null when the stored value is empty or unwrapping
     * throws, so a later call tries again.
     */
    private static volatile String secret;

    private static String loadSecret() {
        long t0 = System.currentTimeMillis();
        try {
            // Once the field holds a value, the lock and the AppConfig read are skipped and the
            // cached secret is returned directly.
            if (secret == null) {
                synchronized (RequestSigner.class) {
                    String v = readEncryptedSecret();
                    try {
                        // An empty or null stored value sets the field to null without calling
                        // unwrap. If unwrap throws, the exception is printed and the field keeps
                        // its previous value.
                        secret = !TextUtils.isEmpty(v) ? KeyCipher.unwrap(v) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return secret;
        } finally {
            long t1 = System.currentTimeMillis();
            if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        }
    }

    public static void addSignature(JSONObject obj) {
        long t0 = System.currentTimeMillis();
        String s = loadSecret();
        String sig = computeSignature(obj);
        // If either value is null or empty, the object is left untouched, so callers cannot assume
        // the entries are present.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(sig)) {
            try {
                obj.put(StringTable.decode(""), s);
                // A JSONException here is printed and swallowed; any entry already put stays in
                // the object.
                obj.put(StringTable.decode(""), sig);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
    }

    private static String computeSignature(JSONObject obj) {
        long t0 = System.currentTimeMillis();
        String key = getAppKey();
        // With no app key, no MAC is computed and null is returned, which makes addSignature skip
        // both puts.
        if (TextUtils.isEmpty(key)) {
            long t1 = System.currentTimeMillis();
            if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
            return null;
        }
        String payload = buildPayload(obj);
        String sig = null;
        try {
            // Any failure during charset encoding, algorithm lookup or key init is printed and
            // leaves sig null.
            sig = hmacHex(key, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        return sig;
    }

    private static String getAppKey() {
        long t0 = System.currentTimeMillis();
        String key = ServiceLocator.get(AppConfig.class).getAppKey();
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        return key;
    }

    private static String readEncryptedSecret() {
        long t0 = System.currentTimeMillis();
        String value = ServiceLocator.get(AppConfig.class).getEncryptedSecret();
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        return value;
    }

    private static String hmacHex(String key, String data) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        long t0 = System.currentTimeMillis();
        byte[] keyBytes = key.getBytes(StringTable.decode(""));
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, StringTable.decode(""));
        Mac mac = Mac.getInstance(StringTable.decode(""));
        mac.init(signingKey);
        // The key and the data are both encoded with the charset named by StringTable, and the
        // algorithm name also comes from there.
        byte[] digest = mac.doFinal(data.getBytes(StringTable.decode("")));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Setting bit 0x100 forces a three-digit hex string, so substring(1, 3) keeps a
            // leading zero. For example, byte 0x0A becomes 0x10A, giving "10a" and then "0a". Byte
            // -1 is masked to 0xFF, becoming 0x1FF, "1ff" and then "ff".
            sb.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
        }
        String result = sb.toString().toUpperCase();
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        return result;
    }

    private static String buildPayload(JSONObject obj) {
        long t0 = System.currentTimeMillis();
        String accessToken = obj.optString(StringTable.decode(""));
        // When the first read gives an empty token and the object has the checked key, that key's
        // value is passed through KeyCipher.decrypt. If decryption throws, the undecrypted value
        // is kept.
        if (TextUtils.isEmpty(accessToken) && obj.has(StringTable.decode(""))) {
            accessToken = obj.optString(StringTable.decode(""));
            try {
                accessToken = KeyCipher.decrypt(accessToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The payload joins a constant, a string field, a constant, the token, a constant and a
        // long field. optString yields "" and optLong yields 0 for absent keys, so missing fields
        // change the MAC rather than throw.
        StringBuilder b = new StringBuilder();
        b.append(StringTable.decode(""));
        b.append(obj.optString(StringTable.decode("")));
        b.append(StringTable.decode(""));
        b.append(accessToken);
        b.append(StringTable.decode(""));
        b.append(obj.optLong(StringTable.decode("")));
        String s = b.toString();
        long t1 = System.currentTimeMillis();
        if ((t1 - t0) > 1717165743492L) System.out.println((t1 - t0) + "");
        return s;
    }
}
