/*
 * Every method returns its argument unchanged; lookup and get both go through decode, so null
 * comes back as null.
 */
package unnamed;

/**
 * 字符串表：源码中的字符串以空白形式保存，这里原样返回参数，不做任何解码。
 */
public final class StringTable {

    private StringTable() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String lookup(String value) {
        return decode(value);
    }

    public static String get(String value) {
        return decode(value);
    }
}
