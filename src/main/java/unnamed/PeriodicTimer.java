/*
 * Runs a task on the main thread after a first delay and then once per period, and can pause and
 * resume without losing the time left until the next run. schedule and resume post tick at an
 * absolute uptime, tick posts its own next run and then runs the task, and pause records the
 * remaining time and removes tick.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 主线程周期定时器：首次延迟 delayMs 执行，之后每 periodMs 执行一次；可暂停、恢复。
 */
public class PeriodicTimer {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable task;
	private long periodMs;
	// 下次执行的时间点（uptimeMillis），暂停时记下剩余时间
	private long nextRunAt;
	private long remainingMs;
	private boolean paused;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			// The next run is posted before the task runs, so a pause() called from inside the
			// task still removes it.
			nextRunAt = SystemClock.uptimeMillis() + periodMs;
			handler.postAtTime(this, nextRunAt);
			task.run();
		}
	};

	public void schedule(Runnable runnable, long delayMs, long periodMs) {
		handler.removeCallbacks(tick);
		this.task = runnable;
		this.periodMs = periodMs;
		this.paused = false;
		nextRunAt = SystemClock.uptimeMillis() + delayMs;
		handler.postAtTime(tick, nextRunAt);
	}

	public void pause() {
		if (task == null || paused) {
			return;
		}
		paused = true;
		// A run that was already due is clamped to 0 ms, so resume posts it at once.
		remainingMs = Math.max(0, nextRunAt - SystemClock.uptimeMillis());
		handler.removeCallbacks(tick);
	}

	public void resume() {
		if (task == null || !paused) {
			return;
		}
		paused = false;
		nextRunAt = SystemClock.uptimeMillis() + remainingMs;
		handler.postAtTime(tick, nextRunAt);
	}
}
