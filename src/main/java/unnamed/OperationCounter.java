/*
 * Process-wide counter that gives increasing numbers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 操作计数：每次请求递增
 */
public final class OperationCounter {

    private static final OperationCounter instance = new OperationCounter();

    /**
     * AtomicLong, so concurrent callers never get the same number.
     */
    private final AtomicLong count = new AtomicLong();

    private OperationCounter() {
    }

    public static OperationCounter instance() {
        return instance;
    }

    public long next() {
        // The first call returns 1, and each later call returns one more than the call before it.
        return count.incrementAndGet();
    }
}
