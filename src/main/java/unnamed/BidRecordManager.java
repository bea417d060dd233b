/*
 * Keeps at most one bid record per bidding type in memory and mirrors the whole set as JSON in an
 * MMKV store. The private constructor opens the store and loads saved records before any caller
 * can reach the instance through getInstance. record, getDisplayInfo and markShowed each change
 * the shared map and then call scheduleSave, which writes a full snapshot on a background task. A
 * record whose request is more than one day old is expired: getDisplayInfo drops it and record
 * replaces it, but loadRecords brings saved expired records back unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.yao.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordManager {
    private static final String TAG = StringTable.decode("");
    private static final String storeKey = StringTable.decode("");
    private static final String backupKey = StringTable.decode("");

    /**
     * Keyed by bidding type, so a newer record for a type overwrites the older one. The concurrent
     * map lets the background save serialize it while other threads add, remove or mutate entries;
     * iteration over it is weakly consistent.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<Integer, BidRecordBean>();
    private final MMKV store;

    /**
     * The JVM builds the single instance when this class is first initialised, which the shown
     * code triggers only through getInstance, and class initialisation runs once even under
     * concurrent calls.
     */
    public static final class InstanceHolder {
        private static final BidRecordManager instance = new BidRecordManager();

        private InstanceHolder() {
        }

        public static BidRecordManager getInstance() {
            long startTime = System.currentTimeMillis();
            BidRecordManager result = instance;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717165734209l){
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    /**
     * 返回对应竞价类型已记录竞价源的展示信息ArrayMap。
     * 无记录或记录已过期时返回null，过期记录会被移除。
     */
    public ArrayMap<String, String> getDisplayInfo(int biddingType, boolean isCache) {
        long startTime = System.currentTimeMillis();
        BidRecordBean bean = bidRecords.get(biddingType);
        ArrayMap<String, String> displayInfo = null;
        if (bean != null) {
            if (isExpired(bean)) {
                // The removal is persisted through scheduleSave before null is returned, so the
                // store also forgets the expired record.
                bidRecords.remove(biddingType);
                scheduleSave();
            } else {
                displayInfo = new ArrayMap<>();
                // The first matching sourceType wins, and a null or unknown sourceType falls
                // through to the last branch, because equals is called on the decoded constant and
                // never on bean.sourceType.
                if (StringTable.decode("").equals(bean.sourceType)) {
                    displayInfo.put(StringTable.decode(""), StringTable.decode(""));
                } else if (StringTable.decode("").equals(bean.sourceType)) {
                    displayInfo.put(StringTable.decode(""), StringTable.decode(""));
                } else if (StringTable.decode("").equals(bean.sourceType)) {
                    displayInfo.put(StringTable.decode(""), StringTable.decode(""));
                } else if (StringTable.decode("").equals(bean.sourceType)) {
                    displayInfo.put(StringTable.decode(""), StringTable.decode(""));
                } else {
                    displayInfo.put(StringTable.decode(""), StringTable.decode(""));
                }
                // The offset is added before scaling by 100, and the int cast truncates toward
                // zero: ecpm 1.234 with offset 0.5 gives 1.734 * 100 = 173.4, stored as the string
                // 173.
                int ecpm = (int) ((bean.ecpm + AdSwitchConfig.getInstance().getEcpmOffset()) * 100);
                displayInfo.put(StringTable.decode(""), ecpm + "");
                displayInfo.put(StringTable.decode(""), isCache ? StringTable.decode("") : StringTable.decode(""));
                displayInfo.put(StringTable.decode(""), bean.isShowed ? StringTable.decode("") : StringTable.decode(""));
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734180l){
            System.out.println(endTime - startTime + "");
        }
        return displayInfo;
    }

    /**
     * 记录当次竞价结果。
     * 旧记录不存在、已过期、会话不同或其ecpm更低时才替换。
     *
     * @param isClientBidding 是否客户端竞价。
     * @param sessionId       竞价会话ID。
     * @param sourceSessionId 广告源会话ID。
     * @param sourceType      广告源媒体类型。
     * @param adUnitId        广告源广告申请ID。
     * @param biddingType     广告源媒体竞价类型。
     * @param ecpm            广告源对应的ecpm。
     * @param adMixData       广告源对应的广告数据。
     * @param isValid         广告源对应的广告数据是否有效。
     * @param requestTime     广告源广告申请时间，用于判断过期。
     */
    public void record(boolean isClientBidding, String sessionId, String sourceSessionId, String sourceType, String adUnitId, int biddingType, double ecpm, String adMixData, boolean isValid, long requestTime) {
        long startTime = System.currentTimeMillis();
        String message = StringTable.decode("") + sourceSessionId + StringTable.decode("") + ecpm + StringTable.decode("") + biddingType + StringTable.decode("") + sourceType + StringTable.decode("") +
                adUnitId + StringTable.decode("") + adMixData + StringTable.decode("") + isClientBidding + StringTable.decode("") + sessionId + StringTable.decode("") + isValid + StringTable.decode("") + requestTime;
        Logger.log(TAG, message);

        // A null sourceSessionId or adUnitId leaves the map and store untouched, though the call
        // was already logged above.
        if (sourceSessionId == null || adUnitId == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1717165734179l){
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        BidRecordBean oldRecord = bidRecords.get(biddingType);
        // The old record is serialized only when logging is on, so its JSON cost is skipped
        // otherwise.
        if (oldRecord != null && Logger.isEnabled()) {
            Logger.log(TAG, StringTable.decode("") + JSON.toJSONString(oldRecord));
        }
        // The tests short-circuit in order, so sessionId is dereferenced only when an unexpired
        // record exists. Within one session a tie keeps the old record: old ecpm 5.0 against new
        // 5.0 stays, new 5.1 replaces it, and a different session replaces it even at a lower
        // ecpm.
        if (oldRecord == null || isExpired(oldRecord) || !sessionId.equals(oldRecord.sessionId) || oldRecord.ecpm < ecpm) {
            bidRecords.put(biddingType, new BidRecordBean(
                    sessionId,
                    sourceSessionId,
                    sourceType,
                    adUnitId,
                    biddingType,
                    ecpm,
                    adMixData,
                    isValid,
                    requestTime));
            // Only a replacement is persisted; a rejected bid writes nothing.
            scheduleSave();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Flags the stored record for the bidding type as shown when its source session matches.
     * sessionId is only logged and never compared, and a null or different sourceSessionId changes
     * nothing.
     */
    public void markShowed(String sessionId, String sourceSessionId, int biddingType) {
        long startTime = System.currentTimeMillis();
        String s = StringTable.decode("") + sourceSessionId + StringTable.decode("") + biddingType + StringTable.decode("") + sessionId;
        Logger.log(TAG, s);
        BidRecordBean bidRecordBean = bidRecords.get(biddingType);
        if (bidRecordBean != null && sourceSessionId != null && sourceSessionId.equals(bidRecordBean.sourceSessionId)) {
            // The bean in the map is mutated in place, so the next save picks up the flag without
            // another put.
            bidRecordBean.isShowed = true;
            scheduleSave();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
    }

    private boolean hasStoredSettings() {
        long startTime = System.currentTimeMillis();
        boolean result = SettingsRegistry.get(StringTable.decode("")) != null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    // 申请时间距今超过一天视为过期
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long startTime = System.currentTimeMillis();
        // One day is 86,400,000 ms, which fits in int arithmetic. The test is strict: a record
        // requested exactly that long ago is still valid, while one 90,000,000 ms old is expired.
        boolean result =  System.currentTimeMillis() - bidRecordBean.requestTime > 24 * 60 * 60 * 1000;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    private void loadRecords() {
        long startTime = System.currentTimeMillis();
        // The empty default and TextUtils.isEmpty treat a missing key and an empty value alike, so
        // a first run loads nothing.
        String json = store.decodeString(backupKey, "");
        if (!TextUtils.isEmpty(json)) {
            Logger.log(TAG, StringTable.decode("") + json);
            // The anonymous TypeReference keeps the generic types, so fastjson yields Integer keys
            // and BidRecordBean values.
            Map<Integer, BidRecordBean> map = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (map != null && !map.isEmpty()) {
                bidRecords.putAll(map);
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
    }

    private void scheduleSave() {
        long startTime = System.currentTimeMillis();
        // The caller returns without waiting; every change queues a rewrite of the whole map
        // rather than a delta.
        TaskRunner.runInBackground(this::save);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
    }

    private void save() {
        long startTime = System.currentTimeMillis();
        // The whole map goes under one key, so each save fully replaces the previous snapshot.
        String json = JSON.toJSONString(bidRecords);
        String s = StringTable.decode("") + json;
        Logger.log(TAG, s);
        store.encode(backupKey, json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
    }

    private BidRecordManager() {
        // The store must be assigned before loadRecords runs, because loadRecords reads from it.
        store = KeyValueProvider.getMmkv(StringTable.decode(""));
        loadRecords();
    }

    /**
     * Delegates to InstanceHolder, whose lazy initialisation builds and loads the manager on first
     * use.
     */
    public static BidRecordManager getInstance() {
        long startTime = System.currentTimeMillis();
        BidRecordManager result = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1717165734179l){
            System.out.println(endTime - startTime + "");
        }
        return result;
    }
}
