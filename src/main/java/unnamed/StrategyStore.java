/*
 * Stores the strategy config, a default ad config and three counter objects as fastjson strings in
 * one KeyValueStore, each under its own key. Every public method is static and synchronized and
 * works as load, change, save. getConfig reads a new copy each time, so saveTable and updateTable
 * rebuild and write the whole config. The create methods return the stored counters, or new ones,
 * for the caller to change and pass to the matching save method.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 策略与计数的持久化存储（SharedPreferences + fastjson）。
 * 策略表分两类：primary 为宿主经 saveTable 保存的表，查找时优先；
 * secondary 为从拉取到的策略文件转换后经 updateTable 更新的表。
 */
public final class StrategyStore {

    private static final String STORE_NAME = "strategy_store";
    private static final String KEY_CONFIG = "strategy_config";
    private static final String KEY_DEFAULT_CONFIG = "default_config";
    private static final String KEY_TIMED_COUNTER = "timed_counter";
    private static final String KEY_SOURCE_COUNTERS = "source_counters";
    private static final String KEY_POSITION_COUNTERS = "position_counters";

    private StrategyStore() {
    }

    /**
     * A KeyValueStore is made for each call, so this class holds no copy of any value in memory.
     */
    private static KeyValueStore store() {
        return new KeyValueStore(AppContext.getContext(), STORE_NAME);
    }

    private static <T> T load(String key, Class<T> type) {
        String json = store().read(key);
        // Missing or empty text means nothing was saved, and callers get null; parse failures are
        // logged and also give null, so a corrupt entry acts like a missing one until the next
        // save overwrites it.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (Exception e) {
            Logger.logError(null, e.toString());
            return null;
        }
    }

    private static void save(String key, Object value) {
        store().write(key, JSON.toJSONString(value));
    }

    /**
     * Never returns null: a missing or unreadable config becomes a new one with both lists empty.
     */
    public static synchronized StrategyConfig getConfig() {
        StrategyConfig config = load(KEY_CONFIG, StrategyConfig.class);
        return config != null ? config : new StrategyConfig();
    }

    /**
     * 保存宿主给出的策略表，替换同一广告位的旧表
     */
    public static synchronized void saveTable(StrategyConfig.StrategyTable table) {
        // Removing before adding leaves one primary table for this ad space; the secondary list is
        // untouched, so a position can have a table in both.
        StrategyConfig config = getConfig();
        removeAdSpace(config.getPrimaryTables(), table.getAdSpace());
        config.getPrimaryTables().add(table);
        save(KEY_CONFIG, config);
    }

    /**
     * 以拉取到的策略表更新同一广告位的表；它比之前保存的同广告位表新，故同时移出 primary
     */
    public static synchronized void updateTable(StrategyConfig.StrategyTable table) {
        StrategyConfig config = getConfig();
        // Clearing both lists makes the fetched table the only one kept for its ad space:
        // saveTable(space A, id 1) and then updateTable(space A, id 2) leave only id 2, which
        // getStrategyId then returns.
        removeAdSpace(config.getPrimaryTables(), table.getAdSpace());
        removeAdSpace(config.getSecondaryTables(), table.getAdSpace());
        config.getSecondaryTables().add(table);
        save(KEY_CONFIG, config);
    }

    private static void removeAdSpace(ArrayList<StrategyConfig.StrategyTable> tables, String adSpace) {
        Iterator<StrategyConfig.StrategyTable> it = tables.iterator();
        while (it.hasNext()) {
            String s = it.next().getAdSpace();
            // The null-aware comparison lets a null adSpace match tables with no ad space.
            if (s == null ? adSpace == null : s.equals(adSpace)) {
                it.remove();
            }
        }
    }

    public static synchronized boolean hasStrategy(String positionId) {
        return getStrategyId(positionId) != null;
    }

    /**
     * 广告位为 positionId 的已存策略表的表 id（primary 优先），没有则为 null
     */
    public static synchronized String getStrategyId(String positionId) {
        if (positionId == null) {
            return null;
        }
        StrategyConfig config = getConfig();
        // The first match in list order wins, with primary searched before secondary.
        for (StrategyConfig.StrategyTable t : config.getPrimaryTables()) {
            if (positionId.equals(t.getAdSpace())) {
                return t.getTableId();
            }
        }
        for (StrategyConfig.StrategyTable t : config.getSecondaryTables()) {
            if (positionId.equals(t.getAdSpace())) {
                return t.getTableId();
            }
        }
        return null;
    }

    /**
     * 默认广告配置（如预加载超时），没有保存过则为 null
     */
    public static synchronized AdConfig getDefaultConfig() {
        return load(KEY_DEFAULT_CONFIG, AdConfig.class);
    }

    public static synchronized void setDefaultConfig(AdConfig config) {
        save(KEY_DEFAULT_CONFIG, config);
    }

    /**
     * The counter comes back with its stored lastUpdated, which may be an earlier day; this method
     * does not reset it.
     */
    public static synchronized TimedCounter createTimedCounter() {
        TimedCounter counter = load(KEY_TIMED_COUNTER, TimedCounter.class);
        return counter != null ? counter : new TimedCounter();
    }

    public static synchronized void saveCounter(TimedCounter counter) {
        save(KEY_TIMED_COUNTER, counter);
    }

    public static synchronized SourceCounters createSourceCounters() {
        SourceCounters counters = load(KEY_SOURCE_COUNTERS, SourceCounters.class);
        return counters != null ? counters : new SourceCounters();
    }

    public static synchronized void saveSourceCounters(SourceCounters counters) {
        save(KEY_SOURCE_COUNTERS, counters);
    }

    public static synchronized PositionCounters createPositionCounters() {
        PositionCounters counters = load(KEY_POSITION_COUNTERS, PositionCounters.class);
        return counters != null ? counters : new PositionCounters();
    }

    public static synchronized void savePositionCounters(PositionCounters counters) {
        save(KEY_POSITION_COUNTERS, counters);
    }

    /**
     * 按 key 计数，lastUpdated 所在的自然日内有效
     */
    public static class TimedCounter {
        /**
         * A new counter is dated now, so it counts as belonging to the current day.
         */
        public long lastUpdated = System.currentTimeMillis();
        public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
    }

    /**
     * 按广告源计数（含总数），lastUpdated 所在的自然日内有效
     */
    public static class SourceCounters {
        public long lastUpdated = System.currentTimeMillis();
        public ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();
    }

    /**
     * 按广告位计数：当日请求次数、当日有广告源的次数，以及不随日期清空的累计次数
     */
    public static class PositionCounters {
        public long lastUpdated = System.currentTimeMillis();
        public ConcurrentHashMap<Integer, Integer> dailyCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> adCounts = new ConcurrentHashMap<>();
        public ConcurrentHashMap<Integer, Integer> cumulativeCounts = new ConcurrentHashMap<>();
    }
}
