/*
 * Forwards to StringTable.decode, which returns its argument unchanged.
 */
package unnamed;

/**
 * 字符串解码入口，与 {@link StringTable} 相同：原样返回参数。
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return StringTable.decode(value);
    }
}
