/*
 * Tests three parts that share stored state through StrategyStore: AdStrategyManager resolving
 * strategy tables from the store or a fetcher, AdCacheManager's per-group cache validity and
 * values, and CounterRegistry's counters, which persist and reset on a new day. setUp installs a
 * fake fetcher that logs each request, writes a protobuf strategy file for the ad space (except
 * "none") and reports success. handleMissingStrategy is logged too. tearDown nulls the manager
 * singleton and the registry's fields by reflection and clears the cache config, so each test
 * starts from what storage holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.yao.guang.adcore.ad.loader.AdLoader;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StrategyCounterTest {

    /**
     * Moving lastUpdated back two days makes stored counters look as if they came from an earlier
     * day.
     */
    private static final long TWO_DAYS = 2 * 24 * 3600_000L;

    private final List<String> fetched = new ArrayList<>();
    private final List<String> missing = new ArrayList<>();
    private final List<List<StrategyConfig.StrategyTable>> results = new ArrayList<>();
    private AdStrategyManager manager;

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        // Clearing singletons first also removes state left over from earlier tests before the
        // instance is obtained.
        tearDown();
        manager = AdStrategyManager.getInstance();
        manager.setFetcher(new StrategyFetcher() {
            @Override
            public void fetchStrategy(String adSpace, String tableId, BidCallback<String> callback) {
                fetched.add(adSpace + "/" + tableId);
                // For "none" no file is written, yet success is still reported. This is what sends
                // that ad space to handleMissingStrategy.
                if (!adSpace.equals("none")) {
                    writeStrategy(manager.getCacheFile(adSpace), adSpace);
                }
                callback.onSuccess("");
            }

            @Override
            public void handleMissingStrategy(String adSpace, String tableId) {
                missing.add(adSpace + "/" + tableId);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        setField(AdStrategyManager.class, null, "instance");
        resetRegistry();
        AdCacheManager.loadConfig(null);
    }

    /**
     * The field is always set to null. A null target is used for static fields such as the
     * singleton.
     */
    private static void setField(Class<?> c, Object target, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, null);
    }

    private static void resetRegistry() throws Exception {
        // Nulling these three fields makes the registry rebuild them on next use. That is how the
        // tests show which counts survive through storage.
        for (String n : new String[]{"timedCounter", "sourceStore", "positionStore"}) {
            setField(CounterRegistry.class, CounterRegistry.obtain(), n);
        }
    }

    private static void writeStrategy(File file, String adSpace) {
        AdAutoStrategyProto.AdAutoStrategy s = AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setAdSpace(adSpace)
                        .addItems(AdAutoStrategyProto.AdAutoStrategyItem.newBuilder().setSource("s2").setPriority(5)))
                .build();
        try (FileOutputStream out = new FileOutputStream(file)) {
            s.writeTo(out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static StrategyConfig.StrategyTable table(String id, String adSpace, String source) {
        StrategyConfig.StrategyTable t = new StrategyConfig.StrategyTable();
        t.setTableId(id);
        t.setAdSpace(adSpace);
        // A null source leaves items unset, so getItems() stays null, as asserted for unresolved
        // tables.
        if (source != null) {
            StrategyConfig.StrategyItem item = new StrategyConfig.StrategyItem();
            item.source = source;
            t.setItems(new ArrayList<>(Arrays.asList(item)));
        }
        return t;
    }

    private static AdLoader loader(String session, int adId, int group, String key, String sourceId, boolean realTime) {
        BaseAdSource source = new BaseAdSource(RuntimeEnvironment.getApplication()) {
            @Override
            public String getSourceKey() {
                return key;
            }
        };
        // The group and source key select the AdCacheManager entry, sourceId keys the per-source
        // counters, and realTime changes what findCachedValue returns.
        return new AdLoader("p", session, adId, group, source, new AdInfo(sourceId), realTime, false, 0, 0);
    }

    @Test
    public void resolveStrategiesUsesStoreAndFetchesMissing() {
        manager.saveStrategy(table("t1", "pos1", "s1"));
        // pos1 resolves from the store even though the request names table "x", while pos2 is
        // fetched once. The returned pos2 table still has null items, but the fetched file is
        // stored as a secondary table with priority 5 and strategy id t2.
        manager.resolveStrategies(new ArrayList<>(Arrays.asList(table("x", "pos1", null), table("t2", "pos2", null))), results::add);
        assertEquals("s1", results.get(0).get(0).getItems().get(0).source);
        assertNull(results.get(0).get(1).getItems());
        assertEquals(2, results.get(0).size());
        assertEquals(Arrays.asList("pos2/t2"), fetched);
        StrategyConfig.StrategyTable stored = StrategyStore.getConfig().getSecondaryTables().get(0);
        assertEquals("t2", stored.getTableId());
        assertEquals("pos2", stored.getAdSpace());
        assertEquals(5, stored.getItems().get(0).priority);
        assertEquals("t2", StrategyStore.getStrategyId("pos2"));

        // Now pos2 is in the store, so its item "s2" comes back without a second fetch.
        manager.resolveStrategies(new ArrayList<>(Arrays.asList(table("t2", "pos2", null))), results::add);
        assertEquals("s2", results.get(1).get(0).getItems().get(0).source);
        assertEquals(1, fetched.size());

        // findExistingCacheFile returns the getCacheFile path while the file exists and null after
        // deletion. A second delete reports false.
        File f = manager.findExistingCacheFile("pos2");
        assertEquals(manager.getCacheFile("pos2"), f);
        assertTrue(manager.deleteFile(f));
        assertNull(manager.findExistingCacheFile("pos2"));
        assertFalse(manager.deleteFile(f));
    }

    @Test
    public void resolveStrategiesJsonHandsMissingFileToFetcher() throws Exception {
        manager.saveStrategy(table("t1", "pos1", "s1"));
        // The JSON array form resolves pos1 from the store. For "none" the fetch succeeds but
        // writes no file, so the manager passes it to handleMissingStrategy and stores nothing.
        manager.resolveStrategiesJson(new JSONArray("[{\"tableId\":\"t1\",\"adSpace\":\"pos1\"},{\"tableId\":\"t3\",\"adSpace\":\"none\"}]"), results::add);
        assertEquals("s1", results.get(0).get(0).getItems().get(0).source);
        assertEquals(Arrays.asList("none/t3"), fetched);
        assertEquals(Arrays.asList("none/t3"), missing);
        assertFalse(StrategyStore.hasStrategy("none"));
    }

    @Test
    public void cacheValidityFollowsConfiguredSeconds() {
        // Group "7" holds entry "a", enabled with value 30, and entry "b", with enabled never set
        // and value 10.
        AdConfig.Entry on = new AdConfig.Entry();
        on.key = "a";
        on.enabled = true;
        on.value = 30;
        AdConfig.Entry off = new AdConfig.Entry();
        off.key = "b";
        off.value = 10;
        AdConfig.Group group = new AdConfig.Group();
        group.key = "7";
        group.entries = Arrays.asList(on, off);
        AdConfig config = new AdConfig();
        config.groups = Arrays.asList(group);

        AdLoader l = loader("s1", 1, 7, "a", "x", false);
        AdCacheManager.loadConfig(null);
        assertNull(AdCacheManager.findCachedValue(l, true));
        AdCacheManager.loadConfig(config);
        // Before a load time is recorded, the loader is not valid.
        assertFalse(AdCacheManager.isStillValid(l));
        AdCacheManager.recordLoadTime(l);
        // The loader stays valid at exactly 30 seconds after recording and is invalid at 31,
        // matching entry a's value of 30.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(AdCacheManager.isStillValid(l));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(AdCacheManager.isStillValid(l));

        assertTrue(AdCacheManager.hasCachedValue(l));
        // A different group (8) or an unknown key ("c") finds no cached value.
        assertFalse(AdCacheManager.hasCachedValue(loader("s2", 1, 8, "a", "x", false)));
        assertFalse(AdCacheManager.hasCachedValue(loader("s3", 1, 7, "c", "x", false)));
        // Entry b yields null for a real-time loader but 10 otherwise, even though its enabled
        // flag was never set.
        assertNull(AdCacheManager.findCachedValue(loader("s4", 1, 7, "b", "x", true), true));
        assertEquals(Integer.valueOf(10), AdCacheManager.findCachedValue(loader("s5", 1, 7, "b", "x", false), true));
    }

    @Test
    public void timedCounterCountsAndResetsOnNewDay() throws Exception {
        CounterRegistry r = CounterRegistry.obtain();
        r.increment("a");
        r.increment("a");
        r.increment("b");
        // A null key is accepted without error. The asserted counts cover only "a", "b" and an
        // unseen key.
        r.increment(null);
        assertEquals(2, r.getCount("a"));
        assertEquals(0, r.getCount("c"));
        assertTrue(r.dump().contains("a2\n\n") && r.dump().contains("b1\n\n"));

        resetRegistry();
        // After the registry's fields are dropped, "b" still counts 1, so counts reload from
        // storage.
        assertEquals(1, r.getCount("b"));
        StrategyStore.TimedCounter stored = StrategyStore.createTimedCounter();
        // The saved counter is aged two days, so on reload every count restarts at 0.
        stored.lastUpdated -= TWO_DAYS;
        StrategyStore.saveCounter(stored);
        resetRegistry();
        assertEquals(0, r.getCount("a"));
    }

    @Test
    public void recordCountsPerPositionSourceAndTotalAcrossDays() throws Exception {
        CounterRegistry r = CounterRegistry.obtain();
        AdLoader gdt = loader("s", 1, 7, "a", "gdt", false);
        // Trace: position 1 gets two "gdt" loads and one with an empty source id, and position 2
        // gets one "csj" load. That gives daily 3 and cumulative 3 for position 1, but an ad count
        // of 2, because the empty-source load is left out. The total is 4.
        r.record(gdt);
        r.record(gdt);
        r.record(loader("s", 1, 7, "a", "", false));
        r.record(loader("s", 2, 7, "a", "csj", false));
        assertEquals(3, r.getDailyCount(1));
        assertEquals(2, r.getAdCount(1));
        assertEquals(3, r.getCumulativeCount(1));
        assertEquals(1, r.getDailyCount(2));
        assertEquals(2, r.getSourceCount("gdt"));
        assertEquals(1, r.getSourceCount("csj"));
        assertEquals(4, r.getTotal());

        StrategyStore.PositionCounters positions = StrategyStore.createPositionCounters();
        StrategyStore.SourceCounters sources = StrategyStore.createSourceCounters();
        // Each record call has already saved the counters, so fresh stored copies hold the same
        // values without any reset.
        assertEquals(Integer.valueOf(3), positions.dailyCounts.get(1));
        assertEquals(Integer.valueOf(2), sources.counts.get("gdt"));
        resetRegistry();
        assertEquals(2, r.getAdCount(1));

        // After both stored counter sets are aged and reloaded, the daily, ad and source counts
        // restart. The next gdt load makes cumulative 4 while the total restarts at 1.
        positions.lastUpdated -= TWO_DAYS;
        sources.lastUpdated -= TWO_DAYS;
        StrategyStore.savePositionCounters(positions);
        StrategyStore.saveSourceCounters(sources);
        resetRegistry();
        assertEquals(0, r.getDailyCount(1));
        assertEquals(0, r.getAdCount(1));
        assertEquals(0, r.getSourceCount("gdt"));
        r.record(gdt);
        assertEquals(1, r.getDailyCount(1));
        assertEquals(4, r.getCumulativeCount(1));
        assertEquals(1, r.getTotal());

        // a load without ad info counts for its position only, and is saved
        r.record(new AdLoader("p", "s", 3, 7, null, null, false, false, 0, 0));
        // A freshly read PositionCounters already shows the count under position 3, without a
        // registry reset.
        assertEquals(Integer.valueOf(1), StrategyStore.createPositionCounters().dailyCounts.get(3));
        assertEquals(1, r.getTotal());
    }
}
