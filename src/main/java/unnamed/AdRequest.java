/*
 * Immutable set of parameters for one ad position config request. Nothing is checked.
 */
package unnamed;

import java.util.Map;

/**
 * 一次广告位配置请求的参数
 */
public class AdRequest {

    private final String positionId;
    private final String sessionId;
    private final int realTimeBidType;
    private final int stgType;
    /**
     * Boxed, so null can mean no cached price.
     */
    private final Double cachePrice;
    /**
     * Stored as given and not copied, so later changes by the caller show through this getter.
     */
    private final Map<String, Double> maxBidEcpmMap;

    public AdRequest(String positionId, String sessionId, int realTimeBidType, int stgType,
                     Double cachePrice, Map<String, Double> maxBidEcpmMap) {
        this.positionId = positionId;
        this.sessionId = sessionId;
        this.realTimeBidType = realTimeBidType;
        this.stgType = stgType;
        this.cachePrice = cachePrice;
        this.maxBidEcpmMap = maxBidEcpmMap;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getRealTimeBidType() {
        return realTimeBidType;
    }

    public int getStgType() {
        return stgType;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public Map<String, Double> getMaxBidEcpmMap() {
        return maxBidEcpmMap;
    }
}
