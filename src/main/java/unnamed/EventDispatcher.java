/*
 * Static listener registry. post calls each registered listener in turn, on the calling thread.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件分发：宿主注册监听，库内 post 的事件依次交给每个监听。
 */
public final class EventDispatcher {

	public interface Listener {
		void onEvent(Object event);
	}

	/**
	 * Copy-on-write, so listeners can register or unregister during post without a
	 * ConcurrentModificationException. A post in progress keeps its own snapshot of the list.
	 */
	private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

	private EventDispatcher() {
	}

	public static void register(Listener listener) {
		// Listeners are compared by equals, so registering the same one twice has no effect.
		listeners.addIfAbsent(listener);
	}

	public static void unregister(Listener listener) {
		listeners.remove(listener);
	}

	public static void post(Object event) {
		for (Listener listener : listeners) {
			listener.onEvent(event);
		}
	}
}
