/*
 * Bridges an ad loader to a price callback: loadAd checks the loader's state and, for states 6 or
 * 4, asks the AdManager singleton for a price based on the loader's eCPM. reportPrice then logs
 * the loader's source key and the price and hands the price to the Result as a string. Each method
 * reads the clock on entry and exit and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

/**
 * 获取广告价格并通过回调上报
 */
public class AdLoadAdapter implements AdLoadCallback {

    private static final String TAG = StringTable.lookup("");

    /**
     * Runs inside the requestPrice callback; price must be non-null, because toString is called on
     * it before result.accept.
     */
    private static void reportPrice(AdLoader adLoader, Result result, BigDecimal price) {
        long t1 = System.currentTimeMillis();

        String exchange = adLoader.getSourceKey();
        Logger.log(TAG, StringTable.lookup("") + exchange);
        Logger.log(TAG, StringTable.lookup("") + price.toString());
        result.accept(price.toString());

        long t2 = System.currentTimeMillis();
        if (t2 -t1 > 1717165734125L){
            System.out.println((t2 - t1) + "");
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, Result result) {
        long t1 = System.currentTimeMillis();

        // A null loader returns early, so the Result is never called.
        if (null == adLoader) {
            long t2 = System.currentTimeMillis();
            if (t2 -t1 > 1717165734125L){
                System.out.println((t2 - t1) + "");
            }
            return;
        }
        int loadStatus = adLoader.getState();
        // Any other state also leaves the Result uncalled.
        if(loadStatus == 6 || loadStatus == 4) {
            AdManager.getInstance().requestPrice(adLoader.getEcpm(), (p)-> {
                reportPrice(adLoader, result, p);
            });
        }

        long t2 = System.currentTimeMillis();
        if (t2 -t1 > 1717165734125L){
            System.out.println((t2 - t1) + "");
        }
    }

    @Override
    public int getSourceType() {
        long t1 = System.currentTimeMillis();

        long t2 = System.currentTimeMillis();
        if (t2 -t1 > 1717165734125L){
            System.out.println((t2 - t1) + "");
        }
        // Fixed source type code reported by this adapter.
        return 7;
    }

    @Override
    public void onLoaded(Result result) {
        long t1 = System.currentTimeMillis();
        // ignore...
        long t2 = System.currentTimeMillis();
        if (t2 -t1 > 1717165734125L){
            System.out.println((t2 - t1) + "");
        }
    }
}
