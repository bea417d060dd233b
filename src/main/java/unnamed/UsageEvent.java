/*
 * Immutable pair of an elapsed time in milliseconds and a count, set once in the constructor and
 * read through the getters.
 */
package unnamed;

/**
 * 使用时长事件：本次会话已用时长与当日会话次数。
 */
public class UsageEvent {

	private final long elapsedMillis;
	private final int count;

	public UsageEvent(long elapsedMillis, int count) {
		this.elapsedMillis = elapsedMillis;
		this.count = count;
	}

	public long getElapsedMillis() {
		return elapsedMillis;
	}

	public int getCount() {
		return count;
	}
}
