/*
 * Keeps an in-memory lookup of cache durations per group and per source, plus load timestamps per
 * session, and answers whether a loaded ad is still fresh. loadConfig rebuilds the config map from
 * an AdConfig. findCachedValue walks from the loader's group id to its source key, then checks the
 * entry's enabled flag against the loader's real-time status to pick a duration in seconds.
 * recordLoadTime stamps a session with SystemClock.elapsedRealtime(), and isStillValid compares
 * the time since that stamp with the duration. Both maps are static, so every caller shares one
 * state, and isStillValid returns true only after recordLoadTime has run for the same session id.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告加载缓存管理器
 *
 */
public class AdCacheManager {

    /**
     * Tag passed to every Logger.debug call in this class.
     */
    private static final String TAG = StringTable.lookup("");

    /**
     * 加载时间记录
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();

    /**
     * 广告配置缓存
     */
    private static final Map<String, Map<String, AdConfig.Entry>> configMap = new HashMap<>();

    /**
     * 加载广告配置
     *
     * @param config 广告配置
     */
    public static void loadConfig(AdConfig config) {
        long start = System.currentTimeMillis();
        Logger.debug(TAG, StringTable.lookup(""));
        // Clearing first makes each call a full replace: groups absent from the new config
        // disappear, and a null config or a null group list leaves the map empty, so every later
        // lookup returns null.
        configMap.clear();

        if (config != null) {
            List<AdConfig.Group> groups = config.groups;
            if (groups != null) {
                for (AdConfig.Group group : groups) {
                    Map<String, AdConfig.Entry> docs = new HashMap<>();
                    // Each group's entries list must be non-null, because the enhanced for loop
                    // dereferences it. An entry whose key repeats within a group replaces the
                    // earlier one, so the last occurrence wins.
                    for (AdConfig.Entry entry : group.entries) {
                        docs.put(entry.key, entry);
                    }
                    Logger.debug(TAG, StringTable.lookup("") + group.key);
                    // A repeated group key likewise replaces the earlier group's whole inner map.
                    configMap.put(group.key, docs);
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
    }

    /**
     * 查找缓存值
     *
     * @param loader       广告加载句柄
     * @param printLog     是否打印日志
     * @return 缓存时长
     */
    public static Integer findCachedValue(AdLoader loader, boolean printLog) {
        long start = System.currentTimeMillis();
        // Covers the case where no config has been loaded yet, or the last loadConfig had no
        // groups.
        if (isEmpty()) {
            if (printLog) {
                String msg = StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId();
                Logger.debug(TAG, msg);
            }
            long end = System.currentTimeMillis();
            if (end-start>1717165734130L){
                System.out.println((end-start)+"");
            }
            return null;
        }

        // Group ids are turned into text to match config keys, e.g. group id 12 looks up "12".
        String groupKey = String.valueOf(loader.getGroupId());
        String entryKey = loader.getSource().getSourceKey();
        boolean isRealTime = loader.isRealTimeMode() || loader.isRealTimeRequest();

        Map<String, AdConfig.Entry> groupMap = configMap.get(groupKey);
        // Covers a group that is absent and a group that is present but has no entries.
        if (groupMap == null || groupMap.size() == 0) {
            if (printLog) {
                String msg = StringTable.lookup("") + groupKey
                        + StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId();
                Logger.debug(TAG, msg);
            }
            long end = System.currentTimeMillis();
            if (end-start>1717165734130L){
                System.out.println((end-start)+"");
            }
            return null;
        }

        AdConfig.Entry entry = groupMap.get(entryKey);
        if (entry == null) {
            if (printLog) {
                String msg = StringTable.lookup("") + groupKey
                        + StringTable.lookup("") + entryKey
                        + StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId();
                Logger.debug(TAG, msg);
            }
            long end = System.currentTimeMillis();
            if (end-start>1717165734130L){
                System.out.println((end-start)+"");
            }
            return null;
        }

        // A disabled entry is skipped only for real-time loads; for other loads its value is still
        // returned. Example: with enabled=false and value 30, the method returns 30 when
        // isRealTimeMode and isRealTimeRequest are both false, and null when either is true.
        if (!entry.enabled && isRealTime) {
            if (printLog) {
                String msg = StringTable.lookup("") + groupKey + StringTable.lookup("") + entryKey
                        + StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId();
                Logger.debug(TAG, msg);
            }
            long end = System.currentTimeMillis();
            if (end-start>1717165734130L){
                System.out.println((end-start)+"");
            }
            return null;
        }

        if (printLog) {
            String msg = StringTable.lookup("") + groupKey + StringTable.lookup("") + entryKey
                    + StringTable.lookup("") + entry.value + StringTable.lookup("") + loader.getPositionId();
            Logger.debug(TAG, msg);
        }
        // The value is a duration in seconds, since isStillValid scales it by 1000. It can itself
        // be null if the entry holds none, which hasCachedValue reads as no cache.
        Integer rst = entry.value;
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
        return rst;
    }

    /**
     * 当前缓存数据中是否有加载句柄相关缓存
     *
     * @param loader 广告加载句柄
     * @return 是否有缓存
     */
    public static boolean hasCachedValue(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Passing false suppresses the per-branch debug logging in findCachedValue.
        Integer cachedValue = findCachedValue(loader, false);
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
        return cachedValue != null;
    }

    /**
     * 当前加载句柄是否还是新鲜的
     *
     * @param loader 广告加载句柄
     * @return 是否新鲜
     */
    public static boolean isStillValid(AdLoader loader) {
        long start = System.currentTimeMillis();
        // No stamp means recordLoadTime never ran for this session id, so the ad counts as not
        // fresh.
        Long loadTime = loadTimes.get(loader.getSessionId());
        if (loadTime == null) {
            String msg = StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId()
                    + StringTable.lookup("") + loader.getGroupId() + StringTable.lookup("");
            Logger.debug(TAG, msg);
            long end = System.currentTimeMillis();
            if (end-start>1717165734130L){
                System.out.println((end-start)+"");
            }
            return false;
        }
        Integer validTime = findCachedValue(loader, true);
        long validTimeMs = 0;
        if (validTime != null) {
            // Multiplying by a long literal keeps the product in long range; an int product would
            // overflow above about 2,147,483 seconds.
            validTimeMs = validTime * 1000L;
        }
        // Both readings come from elapsedRealtime, so changes to the wall clock do not affect the
        // difference.
        long elapsedTime = SystemClock.elapsedRealtime() - loadTime;
        // The bound is inclusive. Stamped at 10,000 ms with a 30 s value, a check at 40,000 ms
        // gives 30,000 <= 30,000 and returns true, while a check at 40,001 returns false. With no
        // cached value the limit stays 0, so only a check in the same millisecond passes.
        boolean isValid = elapsedTime <= validTimeMs;

        String msg = StringTable.lookup("") + loader.getPositionId() + StringTable.lookup("") + loader.getSessionId()
                + StringTable.lookup("") + loader.getGroupId() + StringTable.lookup("") + elapsedTime
                + StringTable.lookup("") + validTimeMs + StringTable.lookup("") + isValid;
        Logger.debug(TAG, msg);
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
        return isValid;
    }

    /**
     * 缓存是否为空
     *
     * @return 是否为空
     */
    private static boolean isEmpty() {
        long start = System.currentTimeMillis();
        boolean isEmpty = configMap.size() == 0;
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
        return isEmpty;
    }

    /**
     * 记录加载时间
     * @param loader 广告加载句柄
     */
    public static void recordLoadTime(AdLoader loader) {
        long start = System.currentTimeMillis();
        String sessionId = loader.getSessionId();
        // Uses the boot-based monotonic clock, matching the reading taken in isStillValid.
        loadTimes.put(sessionId, SystemClock.elapsedRealtime());
        long end = System.currentTimeMillis();
        if (end-start>1717165734130L){
            System.out.println((end-start)+"");
        }
    }
}
