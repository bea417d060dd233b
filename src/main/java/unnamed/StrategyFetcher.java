package unnamed;

/**
 * 策略拉取器，由宿主通过 {@link AdStrategyManager#setFetcher(StrategyFetcher)} 交给库。
 */
public interface StrategyFetcher {

    /**
     * 拉取广告位的策略，写入 {@link AdStrategyManager#getCacheFile(String)} 后回调成功
     */
    void fetchStrategy(String adSpace, String tableId, BidCallback<String> callback);

    /**
     * 拉取成功后仍读不到策略文件时调用
     */
    void handleMissingStrategy(String adSpace, String tableId);
}
