/*
 * Counts ad loads whose loader is in state 6 or 4, and keeps the running total in an MMKV store.
 * Each instance reads a stored int when it is created. loadAd then raises the total under a write
 * lock, logs the loader's source key and the new total, passes the total as text to the listener,
 * and writes it back. Each callback wraps its body in a try/finally that times it in milliseconds.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoadHandler implements AdLoadCallback {

    private static final String logTag = StringTable.get("");
    private static final String storeNameKey = StringTable.get("");
    private static final String countKey = StringTable.get("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private int count;
    private final MMKV store;

    {
        // The instance initializer runs before any constructor body, so count already holds the
        // stored int (0 when the key is absent) before the first loadAd call.
        store = KeyValueProvider.getMmkv(StringTable.get(""));
        count = store.getInt(StringTable.get(""), 0);
    }

    @Override
    public int getSourceType() {
        final long start_millis = System.currentTimeMillis();
        try {
            return 5;
        } finally {
            long cost_ms = System.currentTimeMillis() - start_millis;
            // Prints the elapsed milliseconds only when they exceed this fixed constant; the
            // returned 5 is unaffected.
            if (cost_ms > 1717165733903L) {
                System.out.println(cost_ms + "");
            }
        }
    }

    @Override
    public void onLoaded(Result listener) {
        final long start_millis = System.currentTimeMillis();
        try {
        } finally {
            long cost_ms = System.currentTimeMillis() - start_millis;
            if (cost_ms > 1717165733903L) {
                System.out.println(cost_ms + "");
            }
        }
    }

    @Override
    public void loadAd(final AdLoader loader, final Result listener) {
        final long start_millis = System.currentTimeMillis();
        try {
            // A null loader is never counted, and the timing finally block still runs.
            if (loader == null) { return; }
            int loadStatus = loader.getState();
            // only loader states 6 and 4 are counted
            if (loadStatus == 6 || loadStatus == 4) {
                // The write lock makes increment, logging, listener call and persist one step.
                // With a stored total of 2, two concurrent qualifying loads hand out "3" and "4",
                // never "3" twice.
                lock.writeLock().lock();
                try {
                    count++;
                    String adKey = loader.getSourceKey();
                    Logger.log(logTag, StringTable.get("") + adKey);
                    Logger.log(logTag, StringTable.get("") + count);
                    listener.accept(String.valueOf(count));
                    // If listener.accept throws, this write is skipped although count has already
                    // risen, and the finally still releases the lock.
                    store.encode(countKey, count);
                } finally {
                    lock.writeLock().unlock();
                }
            }
        } finally {
            long cost_ms = System.currentTimeMillis() - start_millis;
            if (cost_ms > 1717165733903L) {
                System.out.println(cost_ms + "");
            }
        }
    }
}
