package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 按名称打开 MMKV 存储（MMKV 在 {@link AppContext#init} 中初始化）。
 */
public final class KeyValueProvider {

    private KeyValueProvider() {
    }

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }
}
