/*
 * Keeps the most recent id recorded, in a volatile static. Each record call replaces the previous
 * id.
 */
package unnamed;

/**
 * 记录推送带来的场次 id，打开应用时随事件 id 一起带上。
 */
public final class EventRecorder {

    private static volatile String sittingId;

    private EventRecorder() {
    }

    public static void record(String id) {
        sittingId = id;
    }

    public static String getSittingId() {
        return sittingId;
    }
}
