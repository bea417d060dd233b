/*
 * Contract for loading one ad. Results are passed back as plain text through Result.accept.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载回调：按加载器状态处理一次加载结果，并通过 {@link Result} 交出结果文本。
 */
public interface AdLoadCallback {

    int getSourceType();

    void loadAd(AdLoader adLoader, Result result);

    void onLoaded(Result result);

    interface Result {
        void accept(String value);
    }
}
