/*
 * Resolves, for a batch of strategy tables, the item lists stored per ad space in the cached
 * StrategyConfig, and starts a remote fetch for tables that end up with no items. Both resolve
 * methods give the caller every input table through the callback before any fetch begins, so
 * fetched data goes to StrategyStore rather than into the list already delivered. The fetch path
 * asks the StrategyFetcher, then reads a protobuf file from the cache directory, converts it and
 * updates the store, or reports the miss back to the fetcher. setFetcher must run before a missing
 * table is resolved, since strategyFetcher is used without a null check.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {

    /**
     * Created lazily by the first getInstance call and never reset in this class.
     */
    private static AdStrategyManager instance;

    /**
     * Application context from AppContext; used only to locate the storage directory in
     * getCacheFile.
     */
    private final Context context;

    /**
     * Supplied through setFetcher and null until then; fetchMissing and fetchAndCache call it
     * directly.
     */
    private StrategyFetcher strategyFetcher;

    private AdStrategyManager(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the context comes from
     * AppContext, not from the caller.
     */
    public static synchronized AdStrategyManager getInstance() {
        final long __ns = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyManager(AppContext.getContext());
        }
        final AdStrategyManager __r = instance;
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
        return __r;
    }

    private static final String rootDir = null;

    /**
     * Subdirectory of the storage dir that holds one strategy file per ad space, named by the ad
     * space (see getCacheFile and loadStrategy).
     */
    private static final String cacheSubDir = StringDecoder.decode("");

    /**
     * Returns the result of File.delete, or false when the file is null or absent or delete
     * throws; a thrown exception is logged with the absolute path instead of propagating.
     */
    public boolean deleteFile(File file) {
        final long __ns = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                final boolean __r = file.delete();
                final long __el = System.currentTimeMillis() - __ns;
                if (__el > 1717165733955L) {
                    System.out.println(__el + "");
                }
                return __r;
            } catch (Exception e) {
                Logger.logError(null, StringDecoder.decode("") + file.getAbsoluteFile());
            }
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
        return false;
    }

    /**
     * Issues one fetch per missing table that has no items of its own and returns without waiting;
     * only the background awaitLatch task observes completion. Example: three missing tables, one
     * already holding items, start the latch at 3, drop it to 2 at once and leave two fetches
     * outstanding.
     */
    private void fetchMissing(final List<StrategyConfig.StrategyTable> resultTables, List<StrategyConfig.StrategyTable> missingTables) {
        final long __ns = System.currentTimeMillis();
        // Nothing to fetch, so no latch or background waiter is created.
        if (missingTables.size() == 0) {
            final long __el = System.currentTimeMillis() - __ns;
            if (__el > 1717165733955L) {
                System.out.println(__el + "");
            }
            return;
        }
        // One count per missing table; released on fetch success, failure or when items are already present.
        final CountDownLatch latch = new CountDownLatch(missingTables.size());
        // Taken before any request is issued, so the logged duration covers the whole batch.
        final long startTs = System.currentTimeMillis();
        for (StrategyConfig.StrategyTable mt : missingTables) {
            final String missingAdTable = mt.getTableId();
            final String missingAdSpace = mt.getAdSpace();
            boolean hasData = false;
            // Checks the table's own items, not the config lookup: a caller-supplied table may
            // already carry items even when the config had none.
            if (mt.getItems() != null && mt.getItems().size() > 0) {
                hasData = true;
            }
            if (hasData) {
                latch.countDown();
            } else {
                strategyFetcher.fetchStrategy(missingAdSpace, missingAdTable, new BidCallback<String>() {
                    public void handleSuccess(String s) {
                        final long __ns2 = System.currentTimeMillis();
                        // Counted down before fetchAndCache runs, so the waiter can log completion
                        // before the store has been updated.
                        latch.countDown();
                        // fetchAndCache reads the strategy back from the ad space's cache file,
                        // not from the callback's string.
                        fetchAndCache(missingAdSpace, missingAdTable);
                        final long __el2 = System.currentTimeMillis() - __ns2;
                        if (__el2 > 1717165733914L) {
                            System.out.println(__el2 + "");
                        }
                    }

                    @Override
                    public void onFail(String errorInfo) {
                        final long __ns3 = System.currentTimeMillis();
                        // A failed fetch still releases its count and is not retried, so it does
                        // not hold the waiter until the timeout.
                        latch.countDown();
                        final long __el3 = System.currentTimeMillis() - __ns3;
                        if (__el3 > 1717165733914L) {
                            System.out.println(__el3 + "");
                        }
                    }

                    @Override
                    public void onSuccess(String o) {
                        final long __ns6 = System.currentTimeMillis();
                        handleSuccess(o);
                        final long __el6 = System.currentTimeMillis() - __ns6;
                        if (__el6 > 1717165733914L) {
                            System.out.println(__el6 + "");
                        }
                    }
                });
            }
        }
        // Waiting on a background task keeps the calling worker thread from blocking for up to 30
        // seconds.
        TaskRunner.runInBackground(() -> awaitLatch(latch, startTs));
        final long __el4 = System.currentTimeMillis() - __ns;
        if (__el4 > 1717165733955L) {
            System.out.println(__el4 + "");
        }
    }

    /**
     * Blocks up to 30 seconds for the count to reach zero, then logs whether it finished in time,
     * how many counts remain and the milliseconds since t0. Example: two fetches issued, one
     * succeeds and one never calls back; after 30 s await returns false and the log shows a count
     * of 1. An interrupt ends the wait with no log entry.
     */
    private static void awaitLatch(CountDownLatch latch, long t0) {
        final long __ns5 = System.currentTimeMillis();
        try {
            final boolean ok = latch.await(30, TimeUnit.SECONDS);
            final String flag = StringDecoder.decode(ok ? "" : "");
            final long t1 = System.currentTimeMillis();
            final long dur = t1 - t0;
            Logger.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + flag + StringDecoder.decode("") + latch.getCount() + StringDecoder.decode("") + dur + StringDecoder.decode(""));
        } catch (InterruptedException e) {
        }
        final long __el5 = System.currentTimeMillis() - __ns5;
        if (__el5 > 1717165733955L) {
            System.out.println(__el5 + "");
        }
    }

    /**
     * Builds storage dir / cacheSubDir / name and creates the subdirectory if needed; the returned
     * file may not exist yet.
     */
    public File getCacheFile(String name) {
        final long __ns = System.currentTimeMillis();
        File dir = StorageUtil.getStorageDir(context, rootDir);
        final File cacheDir = new File(dir, cacheSubDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        final File out = new File(cacheDir, name);
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
        return out;
    }

    public void setFetcher(StrategyFetcher fetcher) {
        final long __ns = System.currentTimeMillis();
        this.strategyFetcher = fetcher;
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
    }

    /**
     * Fills each table's items from the config by ad space, calls back once with every input table
     * in input order, then fetches for those left empty. Null or empty input yields an empty list,
     * not null. Example: for [A, B] where the config lists A with two items and lacks B, the
     * callback gets A with two items and B unchanged, and B goes to fetchMissing.
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<StrategyConfig.StrategyTable> tables, final ResultCallback<List<StrategyConfig.StrategyTable>> callback) {
        final long __ns = System.currentTimeMillis();
        if (tables == null || tables.size() == 0) {
            if (callback != null) {
                callback.onResult(new ArrayList<>());
            }
            final long __el = System.currentTimeMillis() - __ns;
            if (__el > 1717165733955L) {
                System.out.println(__el + "");
            }
            return;
        }
        final List<StrategyConfig.StrategyTable> missing = new ArrayList<>();
        final List<StrategyConfig.StrategyTable> out = new ArrayList<>();
        StrategyConfig sc = StrategyStore.getConfig();
        for (int i = 0; i < tables.size(); i++) {
            StrategyConfig.StrategyTable t = tables.get(i);
            ArrayList<StrategyConfig.StrategyItem> items = lookupStrategy(sc, t.getAdSpace());
            if (items != null && items.size() > 0) {
                // The table object from the caller's list is modified in place as well as added to
                // the output.
                t.setItems(items);
                out.add(t);
            } else {
                // null means no config table matched the ad space; an empty list means a match
                // with no items. Both are treated as missing.
                if (items == null) {
                    String msg = StringDecoder.decode("") + t.getAdSpace() + StringDecoder.decode("");
                    Logger.logInfo(StringDecoder.decode(""), msg);
                } else {
                    String msg = StringDecoder.decode("") + t.getAdSpace() + StringDecoder.decode("");
                    Logger.logInfo(StringDecoder.decode(""), msg);
                }
                // Missing tables are still delivered, so the output holds exactly one entry per
                // input table.
                missing.add(t);
                out.add(t);
            }
        }
        // The callback runs before fetchMissing, so the list reflects only the config as it stood
        // during this call.
        if (callback != null) {
            callback.onResult(out);
        }
        if (missing.size() > 0) {
            fetchMissing(out, missing);
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
    }

    public void saveStrategy(StrategyConfig.StrategyTable table) {
        final long __ns = System.currentTimeMillis();
        StrategyStore.saveTable(table);
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
    }

    /**
     * Reads the whole file as one AdAutoStrategy protobuf message; the stream is closed even if
     * parsing fails, and I/O or parse errors propagate to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategy(File file) throws Exception {
        final long __ns = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy autoStrategy;
        try (FileInputStream in = new FileInputStream(file)) {
            autoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(in);
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
        return autoStrategy;
    }

    /**
     * Returns null when the ad space's cache file is missing or unreadable; a present but
     * malformed file throws from parseStrategy instead.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String adSpace) throws Exception {
        final long __ns = System.currentTimeMillis();
        File file = getCacheFile(adSpace);
        boolean exists = file.exists();
        boolean canRead = file.canRead();
        if (exists && canRead) {
            AdAutoStrategyProto.AdAutoStrategy autoStrategy = parseStrategy(file);
            final long __el = System.currentTimeMillis() - __ns;
            if (__el > 1717165733955L) {
                System.out.println(__el + "");
            }
            return autoStrategy;
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
        return null;
    }

    /**
     * Same flow as resolveStrategies, but each element is a JSON object bound by fastjson to a new
     * StrategyTable, so the caller's JSON is not modified. Unlike the list version, null or empty
     * input calls back with null.
     */
    @WorkerThread
    public void resolveStrategiesJson(JSONArray tables, final ResultCallback<List<StrategyConfig.StrategyTable>> callback) {
        final long __ns = System.currentTimeMillis();
        if (tables == null || tables.length() == 0) {
            if (callback != null) {
                callback.onResult(null);
            }
            final long __el = System.currentTimeMillis() - __ns;
            if (__el > 1717165733955L) {
                System.out.println(__el + "");
            }
            return;
        }
        final List<StrategyConfig.StrategyTable> missing = new ArrayList<>();
        final List<StrategyConfig.StrategyTable> out = new ArrayList<>();
        StrategyConfig sc = StrategyStore.getConfig();
        for (int i = 0; i < tables.length(); i++) {
            JSONObject o = tables.optJSONObject(i);
            StrategyConfig.StrategyTable t = JSON.parseObject(o.toString(), StrategyConfig.StrategyTable.class);
            ArrayList<StrategyConfig.StrategyItem> items = lookupStrategy(sc, t.getAdSpace());
            if (items != null && items.size() > 0) {
                t.setItems(items);
                out.add(t);
            } else {
                if (items == null) {
                    String msg = StringDecoder.decode("") + t.getAdSpace() + StringDecoder.decode("");
                    Logger.logInfo(StringDecoder.decode(""), msg);
                } else {
                    String msg = StringDecoder.decode("") + t.getAdSpace() + StringDecoder.decode("");
                    Logger.logInfo(StringDecoder.decode(""), msg);
                }
                missing.add(t);
                out.add(t);
            }
        }
        if (callback != null) {
            callback.onResult(out);
        }
        if (missing.size() > 0) {
            fetchMissing(out, missing);
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733955L) {
            System.out.println(__el + "");
        }
    }

    /**
     * Searches primary tables, then secondary ones, returning the items of the first table whose
     * ad space equals adSpace, even when those items are empty. Example: primary lists X with no
     * items and secondary lists X with three; the result is the empty list and X is treated as
     * missing. adSpace must be non-null, since equals is called on it.
     */
    private ArrayList<StrategyConfig.StrategyItem> lookupStrategy(StrategyConfig sc, String adSpace) {
        final long __ns = System.currentTimeMillis();
        if (sc == null) {
            final long __el = System.currentTimeMillis() - __ns;
            if (__el > 1717165733955L) {
                System.out.println(__el + "");
            }
            return null;
        }
        if (sc.getPrimaryTables() != null && sc.getPrimaryTables().size() > 0) {
            for (StrategyConfig.StrategyTable lt : sc.getPrimaryTables()) {
                if (adSpace.equals(lt.getAdSpace())) {
                    ArrayList<StrategyConfig.StrategyItem> __r = lt.getItems();
                    final long __el = System.currentTimeMillis() - __ns;
                    if (__el > 1717165733955L) {
                        System.out.println(__el + "");
                    }
                    return __r;
                }
            }
        }
        if (sc.getSecondaryTables() != null && sc.getSecondaryTables().size() > 0) {
            for (StrategyConfig.StrategyTable ht : sc.getSecondaryTables()) {
                if (adSpace.equals(ht.getAdSpace())) {
                    ArrayList<StrategyConfig.StrategyItem> __r = ht.getItems();
                    final long __el = System.currentTimeMillis() - __ns;
                    if (__el > 1717165733955L) {
                        System.out.println(__el + "");
                    }
                    return __r;
                }
            }
        }
        final long __el6 = System.currentTimeMillis() - __ns;
        if (__el6 > 1717165733955L) {
            System.out.println(__el6 + "");
        }
        return null;
    }

    /**
     * Same existence and readability check as loadStrategy, returning the file itself instead of
     * parsing it.
     */
    public File findExistingCacheFile(String adSpace) {
        final long __ns = System.currentTimeMillis();
        File file = getCacheFile(adSpace);
        boolean exists = file.exists();
        boolean canRead = file.canRead();
        if (exists && canRead) {
            final long __el7 = System.currentTimeMillis() - __ns;
            if (__el7 > 1717165733955L) {
                System.out.println(__el7 + "");
            }
            return file;
        }
        final long __el8 = System.currentTimeMillis() - __ns;
        if (__el8 > 1717165733955L) {
            System.out.println(__el8 + "");
        }
        return null;
    }

    /**
     * Called after a successful fetch in fetchMissing: loads the ad space's cached protobuf and,
     * if it has at least one table, converts it and updates the store; otherwise it logs and
     * passes the pair to strategyFetcher.handleMissingStrategy.
     */
    public void fetchAndCache(String adSpace, String table) {
        final long __ns = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            // A read or parse failure is printed and then treated like an absent file.
            strategy = loadStrategy(adSpace);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategy == null || strategy.getAdAutoStrategyTablesList() == null || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            String msg = StringDecoder.decode("") + adSpace;
            Logger.logError(StringDecoder.decode(""), msg);
            strategyFetcher.handleMissingStrategy(adSpace, table);
        } else {
            StrategyConfig.StrategyTable diff = StrategyConverter.convert(strategy);
            // The id is overwritten so the update targets the table that was requested, whatever
            // id the conversion produced.
            diff.setTableId(table);
            StrategyStore.updateTable(diff);
        }
        final long __el = System.currentTimeMillis() - __ns;
        if (__el > 1717165733956L) {
            System.out.println(__el + "");
        }
    }
}
