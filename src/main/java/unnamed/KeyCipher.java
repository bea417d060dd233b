/*
 * Base64-decodes a stored value and reads the bytes as UTF-8 text.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 解开保存的密文（Base64 编码的 UTF-8 文本）。
 */
public final class KeyCipher {

    private KeyCipher() {
    }

    public static String decrypt(String value) {
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String unwrap(String value) {
        // Same as decrypt, under another name.
        return decrypt(value);
    }
}
