package unnamed;

/**
 * 广告开关配置：JSON 竞价开关与 ecpm 展示偏移，由宿主设置。
 */
public class AdSwitchConfig {

    /**
     * Volatile, so a value set on one thread is seen by readers on other threads without locks.
     * Defaults are false and 0.0 until the host sets them.
     */
    private volatile boolean jsonBidEnabled;
    private volatile double ecpmOffset;

    private static final class InstanceHolder {
        private static final AdSwitchConfig instance = new AdSwitchConfig();
    }

    public static AdSwitchConfig getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isJsonBidEnabled() {
        return jsonBidEnabled;
    }

    public void setJsonBidEnabled(boolean jsonBidEnabled) {
        this.jsonBidEnabled = jsonBidEnabled;
    }

    public double getEcpmOffset() {
        return ecpmOffset;
    }

    public void setEcpmOffset(double ecpmOffset) {
        this.ecpmOffset = ecpmOffset;
    }
}
