/*
 * Lazily created singleton that turns an ecpm into a price rounded to two decimals. It calls the
 * callback synchronously, before requestPrice returns.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 广告定价：把加载器的 ecpm 换算成价格（元，保留两位小数）交给回调。
 */
public class AdManager {

    private static final class InstanceHolder {
        private static final AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return InstanceHolder.instance;
    }

    public void requestPrice(double ecpm, ResultCallback<BigDecimal> callback) {
        // valueOf uses the double's shortest text form, so 12.345 rounds half up to 12.35 and not
        // to 12.34. A NaN or infinite ecpm makes valueOf throw NumberFormatException.
        callback.onResult(BigDecimal.valueOf(ecpm).setScale(2, RoundingMode.HALF_UP));
    }
}
