/*
 * Maps advertising platform keys to AdVersion constants and turns each into a VersionTarget that
 * holds that platform's target code and name. resolve builds a new target on every call, while
 * resolveCached checks the known keys, then the shared RESOLVED_CACHE, and stores a copy of
 * resolve's result on a miss. warmAllVersions runs resolveCached over every registered key so that
 * later cached lookups are hits. Both maps are static HashMaps with no locking in the shown code.
 * Each method also times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告版本注册表，负责按广告平台解析其目标版本信息。
 * 支持预热与缓存版本解析，便于快速获取各平台版本号与名称。
 */
public class AdVersionRegistry {

    // 解码后的字符串常量
    public static final String PRIMARY_LABEL       = StringDecoder.decode("");
    public static final String SECONDARY_LABEL     = StringDecoder.decode("");

    /**
     * Filled once by the static block. A key absent from this map makes resolve return an empty
     * target and resolveCached return null.
     */
    public static final Map<String, AdVersion> VERSIONS_BY_KEY = new HashMap<>();
    /**
     * Written only by resolveCached and never cleared in the shown code, so each entry keeps the
     * values it had when first computed.
     */
    public static final Map<String, VersionTarget> RESOLVED_CACHE = new HashMap<>();

    static {
        // HashMap.put keeps one value per key, so a later put with an equal key replaces the
        // earlier AdVersion.
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.CSJ);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.GDT);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.BAIDU);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.Sigmob);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.TopOn);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.OPPO);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.VIVO);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.TANX);
        VERSIONS_BY_KEY.put(StringDecoder.decode(""), AdVersion.ZJ);
    }

    /** 预热所有平台版本信息，统计总耗时。 */
    public static void warmAllVersions() {
        long start = System.currentTimeMillis();
        // HashMap iteration order is not insertion order, but that does not matter because each
        // key is resolved on its own. The loop only writes RESOLVED_CACHE and never the map being
        // iterated.
        for (String key : VERSIONS_BY_KEY.keySet()) {
            resolveCached(key);
        }
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed time is printed only when it exceeds this fixed millisecond threshold.
        // Otherwise the timing has no visible effect.
        if (elapsed > 1717165733931L) {
            System.out.println(elapsed + "");
        }
    }

    /** 解析指定广告平台的版本信息 */
    @NonNull
    public static VersionTarget resolve(String platformKey) {
        long start = System.currentTimeMillis();
        // The target is created before the lookup, so an unknown key still returns a non-null
        // object with code 0 and name null, as @NonNull promises.
        VersionTarget target = new VersionTarget();

        AdVersion version = VERSIONS_BY_KEY.get(platformKey);
        if (version == null) {
            long stop = System.currentTimeMillis() - start;
            if (stop > 1717165733931L) {
                System.out.println(stop + "");
            }
            return target;
        }

        // Both values are read from the AdVersion at call time into a new object. A caller may
        // change that object without affecting any other caller.
        target.code = version.getTargetCode();
        target.name = version.getTargetName();

        long stop = System.currentTimeMillis() - start;
        if (stop > 1717165733931L) {
            System.out.println(stop + "");
        }
        return target;
    }

    /**
     * 读取缓存的版本信息（不存在则查询并缓存）
     */
    public static VersionTarget resolveCached(String platformKey) {
        long start = System.currentTimeMillis();

        AdVersion version = VERSIONS_BY_KEY.get(platformKey);
        if (version == null) {
            long stop = System.currentTimeMillis() - start;
            if (stop > 1717165733932L) {
                System.out.println(stop + "");
            }
            return null;
        }

        // A hit returns the same shared instance every time, so writing its public fields changes
        // what later callers of resolveCached see.
        if (RESOLVED_CACHE.containsKey(platformKey)) {
            VersionTarget cached = RESOLVED_CACHE.get(platformKey);
            long stop = System.currentTimeMillis() - start;
            if (stop > 1717165733932L) {
                System.out.println(stop + "");
            }
            return cached;
        }

        // This is reached only on the first request for a known key, and resolve rebuilds the
        // values from the AdVersion.
        VersionTarget record = resolve(platformKey);
        if (record == null) {
            long stop = System.currentTimeMillis() - start;
            if (stop > 1717165733932L) {
                System.out.println(stop + "");
            }
            return null;
        }

        // The cache stores its own copy, so the object returned by resolve and the cache entry are
        // two distinct instances with equal code and name.
        VersionTarget cachedTarget = new VersionTarget();
        cachedTarget.code = record.code;
        cachedTarget.name = record.name;

        RESOLVED_CACHE.put(platformKey, cachedTarget);

        long stop = System.currentTimeMillis() - start;
        if (stop > 1717165733932L) {
            System.out.println(stop + "");
        }
        return cachedTarget;
    }

    /** 广告平台目标版本信息 */
    public static final class VersionTarget {
        /**
         * This stays at its default of 0 when resolve finds no AdVersion for the key.
         */
        public int code;
        public String name;

        /**
         * Returns the name field as read. The timing around the read prints only when it passes
         * the threshold.
         */
        public String getName() {
            long begin = System.currentTimeMillis();
            String res = this.name;
            long finish = System.currentTimeMillis() - begin;
            if (finish > 1717165734142L) {
                System.out.println(finish + "");
            }
            return res;
        }

        public int getCode() {
            long begin = System.currentTimeMillis();
            int res = this.code;
            long finish = System.currentTimeMillis() - begin;
            if (finish > 1717165734142L) {
                System.out.println(finish + "");
            }
            return res;
        }
    }

}
