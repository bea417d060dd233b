/*
 * MD5 digest of a string as lowercase hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** MD5 小写十六进制；null 时返回 null */
    public static String hash(String s) {
        if (s == null) {
            return null;
        }
        try {
            // Hashes the UTF-8 bytes, so the same text gives the same digest on any platform.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // (0xFF & b) | 0x100 always gives three hex digits, and substring(1, 3) keeps the
                // last two. The byte 0x0A becomes "10a" and then "0a", so each byte gives exactly
                // two characters.
                sb.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this should not happen.
            throw new IllegalStateException(e);
        }
    }
}
