/*
 * Turns null into an empty string and leaves any other string unchanged.
 */
package unnamed;

/**
 * 字符串规整
 */
public final class StringNormalizer {

    private StringNormalizer() {
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
