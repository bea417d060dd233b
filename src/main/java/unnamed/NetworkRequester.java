/*
 * One shared Volley request queue for the whole process, created on first use.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * 全局唯一的 Volley 请求队列
 */
public final class NetworkRequester {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile NetworkRequester instance;

    private final RequestQueue queue;

    private NetworkRequester() {
        // 每次请求都发往服务器，不缓存应答
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        // start() launches the queue's worker threads. Requests added before this would not be
        // processed.
        queue.start();
    }

    public static NetworkRequester getInstance(Context context) {
        // Checked outside and inside the lock. After the first creation callers skip the lock, and
        // two first callers still create only one queue.
        if (instance == null) {
            synchronized (NetworkRequester.class) {
                if (instance == null) {
                    instance = new NetworkRequester();
                }
            }
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        // Volley answers through the request's own listeners, which are delivered on the main
        // thread.
        return queue.add(request);
    }
}
