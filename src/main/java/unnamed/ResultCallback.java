/*
 * Single-method callback through which a result of type T is handed back.
 */
package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
