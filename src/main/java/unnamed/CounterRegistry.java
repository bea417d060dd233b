/*
 * Keeps three groups of in-memory counters that StrategyStore creates and saves: a string-keyed
 * map fed by increment, per-ad-id maps fed by record, and per-source counts, also fed by record,
 * that include a running total under a key looked up from StringTable. Each group is created
 * lazily by its private getter. That getter also checks TimeUtil's window against the group's
 * lastUpdated stamp and swaps in empty maps once the window has passed, so every read and write
 * goes through it first. Writers increment, log through Logger, then hand the whole group back to
 * StrategyStore to save. One shared instance comes from InstanceHolder via obtain.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class CounterRegistry {

    /**
     * Window-scoped counters behind increment, getCount and dump; null until getCounterMap first
     * runs, so read it only through that method.
     */
    private StrategyStore.TimedCounter timedCounter = null;
    /**
     * Per-source counts plus the running total written by record; created on the first
     * getSourceStore call.
     */
    private StrategyStore.SourceCounters sourceStore;
    /**
     * Per-ad-id daily, ad and cumulative maps; created on the first getPositionStore call, and a
     * window reset clears only the daily and ad maps.
     */
    private StrategyStore.PositionCounters positionStore;

    /**
     * Returns the single instance held by InstanceHolder; the timing around the call prints the
     * elapsed milliseconds only when they exceed the long constant, a check repeated in every
     * method below.
     */
    public static CounterRegistry obtain() {
        final long startTime = System.currentTimeMillis();

        CounterRegistry registry = InstanceHolder.getInstance();

        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return registry;
    }

    /**
     * Private so the holder's static field is the only instance.
     */
    private CounterRegistry() {
    }

    /**
     * Returns the live map behind timedCounter, creating the counter on first use. When
     * TimeUtil.isWithinWindow(now, lastUpdated) is false, the stamp moves to now and the map is
     * replaced, so earlier counts are dropped; a key at 5 then reads 0. The reset is not saved
     * here; it reaches StrategyStore on the next increment.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getCounterMap() {
        final long startTime = System.currentTimeMillis();

        if (timedCounter == null) {
            timedCounter = StrategyStore.createTimedCounter();
        }
        final long lastUpdated = timedCounter.lastUpdated;

        // 检查是否仍在同一时间窗口内，否则清空计数
        if (!TimeUtil.isWithinWindow(System.currentTimeMillis(), lastUpdated)) {
            timedCounter.lastUpdated = System.currentTimeMillis();
            timedCounter.counts = new ConcurrentHashMap<String, Integer>();
            Logger.record(StringTable.lookup(""), StringTable.lookup(""));
        }

        // Covers a counter that is still within the window but holds null counts, so callers get a
        // non-null map.
        if (timedCounter.counts == null) {
            timedCounter.counts = new ConcurrentHashMap<String, Integer>();
        }

        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return timedCounter.counts;
    }

    /**
     * 增加key对应的计数器，无key时插入
     */
    public void increment(String key) {
        final long startTime = System.currentTimeMillis();
        // A null key is dropped before reaching the ConcurrentHashMap, which rejects null keys.
        if (key == null) {
            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1717165733892L) {
                final String elapsedText = elapsed + "";
                System.out.println(elapsedText);
            }
            return;
        }
        ConcurrentHashMap<String, Integer> counterMap = getCounterMap();
        int count;
        // A missing key starts at 1; otherwise the stored value plus one, so 3 becomes 4.
        if (counterMap.isEmpty() || !counterMap.containsKey(key)) {
            count = 1;
        } else {
            Integer existCount = counterMap.get(key);
            count = existCount == null ? 1 : existCount + 1;
        }
        counterMap.put(key, count);

        String message = key + StringTable.lookup("") + count;
        Logger.record(StringTable.lookup(""), message);
        // Saves the whole timedCounter, including any window reset made by getCounterMap, after
        // the map already holds the new count.
        StrategyStore.saveCounter(timedCounter);

        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
    }

    /**
     * Returns the key's count in the current window, or 0 when the key is absent or the window has
     * just been reset.
     */
    public int getCount(String key) {
        final long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> allCounts = getCounterMap();
        int result;
        if (allCounts.isEmpty() || !allCounts.containsKey(key)) {
            result = 0;
        } else {
            Integer count = allCounts.get(key);
            result = count == null ? 0 : count;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return result;
    }

    /**
     * 展示所有统计结果
     */
    public String dump() {
        final long startTime = System.currentTimeMillis();
        final StringBuilder composited = new StringBuilder();
        final ConcurrentHashMap<String, Integer> allCounts = getCounterMap();
        // Each entry becomes key, a separator from StringTable, the count and two newlines; order
        // follows the map's iteration, and an entry removed between keySet and get is skipped by
        // the null check.
        for (String key : allCounts.keySet()) {
            Integer counts = allCounts.get(key);
            if (counts != null) {
                composited.append(key)
                        .append(StringTable.lookup("")).append(counts).append("\n")
                        .append("\n");
            }
        }
        String result = composited.toString();
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return result;
    }

    /**
     * Reads adCounts, which record bumps only for sources that differ from a StringTable value; 0
     * when the id is absent or after a window reset.
     */
    public int getAdCount(int adId) {
        final long startTime = System.currentTimeMillis();

        StrategyStore.PositionCounters store = getPositionStore();

        ConcurrentHashMap<Integer, Integer> adCounts = store.adCounts;

        Integer count;
        if (!adCounts.isEmpty() && adCounts.containsKey(adId)) {
            Integer stored = adCounts.get(adId);
            count = stored != null ? stored : 0;
        } else {
            count = 0;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return count;
    }

    /**
     * Reads cumulativeCounts, which getPositionStore never clears, so the value keeps growing
     * across windows; 0 for an id never recorded.
     */
    public int getCumulativeCount(int adId) {
        final long startTime = System.currentTimeMillis();

        StrategyStore.PositionCounters store = getPositionStore();

        ConcurrentHashMap<Integer, Integer> cumulativeCounts = store.cumulativeCounts;

        Integer count;
        if (!cumulativeCounts.isEmpty() && cumulativeCounts.containsKey(adId)) {
            Integer stored = cumulativeCounts.get(adId);
            count = stored != null ? stored : 0;
        } else {
            count = 0;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return count;
    }

    /**
     * Reads dailyCounts, which record keys by req.getAdId(); cleared on each window reset.
     */
    public int getDailyCount(int adSdkId) {
        final long startTime = System.currentTimeMillis();

        // strategy store的引用
        StrategyStore.PositionCounters store = getPositionStore();

        ConcurrentHashMap<Integer, Integer> dailyCounts = store.dailyCounts;

        Integer count;
        if (!dailyCounts.isEmpty() && dailyCounts.containsKey(adSdkId)) {
            Integer stored = dailyCounts.get(adSdkId);
            count = stored != null ? stored : 0;
        } else {
            count = 0;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return count;
    }

    /**
     * Reads the source-count entry under the same StringTable key that record uses for its running
     * total, so each record call with non-null AdInfo in the current window adds one to it.
     */
    public int getTotal() {
        final long startTime = System.currentTimeMillis();
        final int total = getSourceCount(StringTable.lookup(""));
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return total;
    }

    /**
     * Lazily creates sourceStore; when the window check fails, it stamps the store with now and
     * swaps in an empty counts map before returning it.
     */
    private StrategyStore.SourceCounters getSourceStore() {
        final long startTime = System.currentTimeMillis();
        if (sourceStore == null) {
            sourceStore = StrategyStore.createSourceCounters();
        }

        final long lastUpdated = sourceStore.lastUpdated;

        // 检查是否仍在同一时间窗口内，否则清空计数
        if (!TimeUtil.isWithinWindow(System.currentTimeMillis(), lastUpdated)) {
            sourceStore.lastUpdated = System.currentTimeMillis();
            sourceStore.counts = new ConcurrentHashMap<String, Integer>();
            Logger.record(StringTable.lookup(""), StringTable.lookup(""));
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return sourceStore;
    }

    /**
     * Same lazy creation and window check as getSourceStore, but only dailyCounts and adCounts are
     * replaced, which is what lets getCumulativeCount span windows.
     */
    private StrategyStore.PositionCounters getPositionStore() {
        final long startTime = System.currentTimeMillis();
        if (positionStore == null) {
            positionStore = StrategyStore.createPositionCounters();
        }

        final long lastUpdated = positionStore.lastUpdated;

        // 检查是否仍在同一时间窗口内，否则清空按窗口统计的计数（累计计数保留）
        if (!TimeUtil.isWithinWindow(System.currentTimeMillis(), lastUpdated)) {
            positionStore.lastUpdated = System.currentTimeMillis();
            positionStore.dailyCounts = new ConcurrentHashMap<Integer, Integer>();
            positionStore.adCounts = new ConcurrentHashMap<Integer, Integer>();
            Logger.record(StringTable.lookup(""), StringTable.lookup(""));
        }

        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return positionStore;
    }


    /**
     * Looks up one source's count, or the total when given the total key as getTotal does; 0 when
     * absent.
     */
    public int getSourceCount(String adSdkId) {
        final long startTime = System.currentTimeMillis();

        // strategy store的引用
        StrategyStore.SourceCounters store = getSourceStore();

        ConcurrentHashMap<String, Integer> sourceCounts = store.counts;

        Integer count;
        if (!sourceCounts.isEmpty() && sourceCounts.containsKey(adSdkId)) {
            Integer stored = sourceCounts.get(adSdkId);
            count = stored != null ? stored : 0;
        } else {
            count = 0;
        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
        return count;
    }

    /**
     * 记录一次广告加载，按广告位和来源分别累计次数
     */
    public void record(final AdLoader req) {
        final long startTime = System.currentTimeMillis();

        // All three per-ad maps below are keyed by this id.
        int adId = req.getAdId();

        StrategyStore.PositionCounters store = getPositionStore();
        ConcurrentHashMap<Integer, Integer> dailyCounts = store.dailyCounts;
        ConcurrentHashMap<Integer, Integer> fulfilled = store.adCounts;

        int count;
        // An absent id starts at 1, else stored plus one; an id at 2 becomes 3.
        if (!dailyCounts.isEmpty() && dailyCounts.containsKey(adId)) {
            Integer stored = dailyCounts.get(adId);
            count = stored != null ? stored + 1 : 1;
        } else {
            count = 1;
        }
        dailyCounts.put(adId, count);

        int adCount;

        // getAdInfo is read here and again below; adCounts is bumped for any platform not equal to
        // the looked-up string.
        String platform = req.getAdInfo() != null ? req.getAdInfo().getSourceId() : null;
        if (!StringTable.lookup("").equals(platform)) {
            if (!fulfilled.isEmpty() && fulfilled.containsKey(adId)) {
                Integer stored = fulfilled.get(adId);
                adCount = stored != null ? stored + 1 : 1;
            } else {
                adCount = 1;
            }
            fulfilled.put(adId, adCount);
        }
        // Incremented the same way but kept across window resets, so right after a reset an id can
        // read daily 1 while cumulative goes from 9 to 10.
        ConcurrentHashMap<Integer, Integer> cumulativeCounts = store.cumulativeCounts;
        int cumulativeCount;
        if (!cumulativeCounts.isEmpty() && cumulativeCounts.containsKey(adId)) {
            Integer stored = cumulativeCounts.get(adId);
            cumulativeCount = stored != null ? stored + 1 : 1;
        } else {
            cumulativeCount = 1;
        }
        cumulativeCounts.put(adId, cumulativeCount);

        // Log lines are built from StringTable pieces as prefix, ad id, separator and count, and
        // are written before the position store is saved.
        String dailyMessage = StringTable.lookup("").concat(adId + StringTable.lookup("").concat(count + ""));
        Logger.record(StringTable.lookup(""), dailyMessage);
        String cumulativeMessage = StringTable.lookup("").concat(adId + StringTable.lookup("").concat(cumulativeCount + ""));
        Logger.record(StringTable.lookup(""), cumulativeMessage);

        // 保存
        StrategyStore.savePositionCounters(store);

        // Source counting needs AdInfo; without it only the position maps above change.
        AdInfo adInfo = req.getAdInfo();
        if (adInfo != null) {
            String sdkId = adInfo.getSourceId();

            StrategyStore.SourceCounters sourceCounters = getSourceStore();
            ConcurrentHashMap<String, Integer> sourceCounts = sourceCounters.counts;
            Integer totalCount;

            // 总次数与各来源次数都基于写入前的计数
            int sourceCount = 1;
            // When sourceCounts is empty, both counts stay 1; otherwise each key is read before
            // either put, so a total of 9 and a source count of 4 become 10 and 5.
            if (!sourceCounts.isEmpty()) {
                if (sourceCounts.containsKey(sdkId)) {
                    Integer storedSource = sourceCounts.get(sdkId);
                    sourceCount = storedSource != null ? storedSource + 1 : 1;
                }
                String totalKey = StringTable.lookup("");
                if (sourceCounts.containsKey(totalKey)) {
                    Integer storedTotal = sourceCounts.get(totalKey);
                    totalCount = storedTotal != null ? storedTotal + 1 : 1;
                } else {
                    totalCount = 1;
                }
            } else {
                totalCount = 1;
            }

            // If sdkId equals the total key, the second put overwrites the total with sourceCount.
            sourceCounts.put(StringTable.lookup(""), totalCount);
            sourceCounts.put(sdkId, sourceCount);

            String totalMessage = StringTable.lookup("").concat(totalCount + "");
            Logger.record(StringTable.lookup(""), totalMessage);

            String sourceMessage = StringTable.lookup("").concat(sdkId + StringTable.lookup("").concat(sourceCount + ""));
            Logger.record(StringTable.lookup(""), sourceMessage);

            // 保存
            StrategyStore.saveSourceCounters(sourceCounters);

        }
        final long elapsed = (System.currentTimeMillis() - startTime);
        if (elapsed > 1717165733892L) {
            final String elapsedText = elapsed + "";
            System.out.println(elapsedText);
        }
    }

    /**
     * Holder idiom: the JVM initializes instance once, when this class is first used, which
     * happens on the first getInstance call; its timing check uses a different constant from the
     * outer class.
     */
    public static class InstanceHolder {

        private InstanceHolder() {
        }

        public static CounterRegistry getInstance() {
            final long startTime = System.currentTimeMillis();

            CounterRegistry counterRegistry = instance;

            final long elapsed = (System.currentTimeMillis() - startTime);
            if (elapsed > 1717165734134L) {
                final String elapsedText = elapsed + "";
                System.out.println(elapsedText);
            }
            return counterRegistry;
        }

        private static final CounterRegistry instance = new CounterRegistry();
    }
}
