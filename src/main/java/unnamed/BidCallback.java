/*
 * Generic two-way callback: the result on success, or an error text on failure.
 */
package unnamed;

/**
 * 竞价/拉取结果回调
 */
public interface BidCallback<T> {

    void onSuccess(T result);

    void onFail(String errorInfo);
}
