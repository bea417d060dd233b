/*
 * Tests the bid record store, which keeps one record per integer position key. A new record
 * replaces the stored one only under certain rules, a record can be marked as showed, and expired
 * records are dropped when display info is read. Each test writes through BidRecordManager and
 * then calls saved() to wait for the background saves and parse what was persisted. fresh() builds
 * a second manager outside the singleton, so the tests can check that records load back from
 * storage and not only from the memory of the manager that wrote them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.yao.guang.pack.bean.BidRecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BidRecordTest {

    /**
     * One day in milliseconds. As the tests show, a request time more than a day before now makes
     * a record count as expired.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void setUp() {
        TestHost.start();
    }

    private static BidRecordManager fresh() throws Exception {
        // setAccessible lets the test call the declared no-arg constructor even though it cannot
        // be reached directly. The new instance bypasses getInstance(), so whatever it knows must
        // come from storage.
        Constructor<BidRecordManager> c = BidRecordManager.class.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    // waits for the background saves, then reads the records through a store opened afresh
    private static Map<Integer, BidRecordBean> saved() throws Exception {
        // The latch opens only when a task queued after the saves has run, and the wait fails the
        // test if that takes over ten seconds.
        CountDownLatch idle = new CountDownLatch(1);
        TaskRunner.runInBackground(idle::countDown);
        assertTrue(idle.await(10, TimeUnit.SECONDS));
        // decodeString falls back to "{}" when nothing is stored, so parsing yields an empty map
        // instead of failing.
        String json = KeyValueProvider.getMmkv("").decodeString("", "{}");
        // The anonymous TypeReference subclass keeps the generic type, so fastjson builds Integer
        // keys and BidRecordBean values.
        return JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
        });
    }

    @Test
    public void recordIsSavedAndReadBackAfresh() throws Exception {
        long now = System.currentTimeMillis();
        BidRecordManager.getInstance().record(true, "s1", "a", "t", "u", 1, 2.5, "mix", true, now);
        BidRecordBean bean = saved().get(1);
        assertEquals("s1", bean.sessionId);
        assertEquals("a", bean.sourceSessionId);
        assertEquals("u", bean.adUnitId);
        assertEquals(2.5, bean.ecpm, 0);
        assertEquals(now, bean.requestTime);
        // A manager built apart from the one that recorded still finds position 1, so the record
        // was loaded from storage.
        assertNotNull(fresh().getDisplayInfo(1, false));
    }

    @Test
    public void recordReplacesOnlyMissingExpiredOtherSessionOrLowerEcpm() throws Exception {
        BidRecordManager m = fresh();
        long now = System.currentTimeMillis();
        // Neither this call (no source session id) nor the next (no ad unit id) leaves a record.
        // Had either stuck at ecpm 9, the record at 5 below could not have replaced it, and the
        // assertion on "a" would fail.
        m.record(true, "s1", null, "t", "u", 1, 9, "m", true, now);
        m.record(true, "s1", "x", "t", null, 1, 9, "m", true, now);
        m.record(true, "s1", "a", "t", "u", 1, 5, "m", true, now);
        // An ecpm of 3 is below the stored 5, so "a" stays.
        m.record(true, "s1", "b", "t", "u", 1, 3, "m", true, now);
        // Requested a day and a second ago, so the record is expired from the start. It is stored
        // anyway because position 2 was empty.
        m.record(true, "s1", "c", "t", "u", 2, 9, "m", true, now - DAY - 1000);
        Map<Integer, BidRecordBean> r = saved();
        assertEquals("a", r.get(1).sourceSessionId);
        assertEquals("c", r.get(2).sourceSessionId);
        // An ecpm of 7 beats the stored 5, so "d" replaces "a".
        m.record(true, "s1", "d", "t", "u", 1, 7, "m", true, now);
        // An ecpm of 1 is below the stored 9, but "c" is expired, so "e" still replaces it.
        m.record(true, "s1", "e", "t", "u", 2, 1, "m", true, now);
        r = saved();
        assertEquals("d", r.get(1).sourceSessionId);
        assertEquals("e", r.get(2).sourceSessionId);
        // A different session id replaces the record even at ecpm 1.
        m.record(true, "s2", "f", "t", "u", 1, 1, "m", true, now);
        assertEquals("f", saved().get(1).sourceSessionId);
    }

    @Test
    public void markShowedMatchesSourceSessionAndDisplayInfoDropsExpired() throws Exception {
        BidRecordManager m = fresh();
        long now = System.currentTimeMillis();
        assertNull(m.getDisplayInfo(1, false));
        m.record(true, "s1", "a", "t", "u", 1, 5, "m", true, now);
        // The position 2 record is two days old, so it is expired when display info is read later.
        m.record(true, "s1", "b", "t", "u", 2, 5, "m", true, now - 2 * DAY);
        // The source session "b" does not match position 1's record ("a"), so the mark is not
        // applied.
        m.markShowed("s1", "b", 1);
        assertFalse(saved().get(1).isShowed);
        m.markShowed("s1", "a", 1);
        assertTrue(saved().get(1).isShowed);
        assertEquals(Collections.singletonMap("", ""), m.getDisplayInfo(1, true));
        // Reading display info for the expired record returns null and also removes it from
        // storage, as the next lines and the fresh manager confirm.
        assertNull(m.getDisplayInfo(2, false));
        Map<Integer, BidRecordBean> r = saved();
        assertFalse(r.containsKey(2));
        assertTrue(r.containsKey(1));
        assertNull(fresh().getDisplayInfo(2, false));
    }
}
