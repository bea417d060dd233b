/*
 * Keeps one process-wide, thread-safe set of position ids registered by the host; isPreloadable is
 * false for null or unregistered ids, and adding an id twice changes nothing.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 预加载广告位：由宿主登记，配置请求对它们使用预加载超时。
 */
public final class PreloadManager {

    private static final PreloadManager instance = new PreloadManager();

    private final Set<String> positions = ConcurrentHashMap.newKeySet();

    private PreloadManager() {
    }

    public static PreloadManager instance() {
        return instance;
    }

    public void addPosition(String positionId) {
        positions.add(positionId);
    }

    public boolean isPreloadable(String positionId) {
        return positionId != null && positions.contains(positionId);
    }
}
