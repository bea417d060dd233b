/*
 * Tracks how long the user stays in the app once a chosen target activity has resumed, and counts
 * sessions per calendar day. Lifecycle callbacks drive it. The first resume of the target activity
 * creates a PeriodicTimer. Each tick of its UsageTimerTask records the session, saving the
 * counters to PrefsStore and posting a UsageEvent through EventDispatcher, then posts the tick
 * runnable through TaskRunner to restart the session clock. The callbacks and timer ticks share
 * sessionStartMillis, sessionElapsedMillis and paused, with a start of 0 meaning no session is
 * running. Daily counters are keyed by day of year and reset when the day changes.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class ActivityUsageTracker {

	/**
	 * Substrings matched with contains against activity simple names in isIgnored; as a
	 * zero-length array it makes isIgnored return false for every name.
	 */
	public static final String[] ignoredActivities = new String[0];

	/**
	 * Compared with the canonical class name, so only an activity with exactly this
	 * package-qualified name creates the timer and counts pauses.
	 */
	private final String targetActivity;
	public static final String TAG = StringTable.decode("");
	public static final String TAG_STOP = StringTable.decode("");
	public static final String TAG_DAY = StringTable.decode("");
	// 定时器
	private PeriodicTimer timer;
	/**
	 * Passed to timer.schedule: 60 × 1000 = 60,000 ms here and 3 × 60 × 1000 = 180,000 ms on the
	 * next line.
	 */
	private static final int TIMER_DELAY_MS  = 60 *1000;
	private static final int TIMER_PERIOD_MS = 3 * 60 * 1000;
	/**
	 * Built once per instance, so getTickRunnable returns the same Runnable on every tick; running
	 * it calls onTimerStarted.
	 */
	private final Runnable tickRunnable = this::onTimerStarted;
	private PrefsStore prefs;
	/**
	 * Mirrors the value kept in prefs, but changes here are persisted only when saveState runs.
	 */
	private int sessionCount;
	/**
	 * A day of year (1 to 366), so the same date in two different years compares equal.
	 */
	private int lastDay;
	// 会话相关
	private long sessionStartMillis = 0;
	/**
	 * Snapshot of time since sessionStartMillis, refreshed by recordSession, onActivityResumed and
	 * onActivityStopped, and set back to 0 by toggleSessionStart.
	 */
	private long sessionElapsedMillis = 0;
	/**
	 * Set by onActivityStopped when it pauses the timer; the next tick reads it to decide whether
	 * to restart the clock.
	 */
	private boolean paused = false;

	public ActivityUsageTracker(String targetActivity) {
		this.targetActivity = targetActivity;
		// Runs in the constructor, so AppContext must already supply a context when the tracker is
		// created.
		initPrefs();
	}

	private void initPrefs() {
		long startTime = System.currentTimeMillis();
		prefs = new PrefsStore(AppContext.getContext(), StringTable.decode(""));
		sessionCount = prefs.getInt(StringTable.decode(""));
		lastDay = prefs.getInt(StringTable.decode(""));
		int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		// A stale day resets the count in memory only. For example, stored day 120 and today 121
		// give sessionCount 0 and lastDay 121, and prefs still hold the old pair until saveState.
		if (lastDay != day) {
			sessionCount = 0;
			lastDay = day;
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734106L) {
			System.out.println(elapsed + "");
		}
	}

	// 获取时间差
	private long elapsedSinceStart() {
		long startTime = System.currentTimeMillis();
		// Now minus the start; when sessionStartMillis is 0 the result equals the current epoch
		// millisecond value, not a duration.
		long sinceStart = System.currentTimeMillis() - sessionStartMillis;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return sinceStart;
	}

	// 更新每日统计数据
	private void updateDailyCount(boolean shouldIncrement) {
		long startTime = System.currentTimeMillis();
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		// On the same day the count grows only when asked: onActivityPaused passes true and
		// recordSession passes false. On a new day it restarts at 1 either way.
		if (lastDay == today) {
			if (shouldIncrement) sessionCount++;
		} else {
			sessionCount = 1;
			lastDay = today;
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	private int sessionSeconds() {
		long startTime = System.currentTimeMillis();
		// Integer division truncates, e.g. 179,999 ms gives 179 seconds.
		int seconds = (int) (sessionElapsedMillis / 1000);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return seconds;
	}

	private void toggleSessionStart() {
		long startTime = System.currentTimeMillis();

		// After a pause the tick only clears the flag and leaves the start at 0, so the next
		// non-ignored resume sets it. Otherwise the clock restarts at now. The snapshot is zeroed
		// in both cases.
		if (paused) {
			paused = false;
			sessionStartMillis = 0;
		} else {
			sessionStartMillis = System.currentTimeMillis();
		}
		sessionElapsedMillis = 0;

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	private boolean isTargetActivity(Activity activity) {
		long startTime = System.currentTimeMillis();
		// getCanonicalName returns null for anonymous and local classes, in which case this equals
		// call throws NullPointerException.
		boolean isTarget = activity.getClass().getCanonicalName().equals(targetActivity);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return isTarget;
	}

	/**
	 * Static entry point that UsageTimerTask uses to reach the private recordSession.
	 */
	public static void finishSession(ActivityUsageTracker tracker) {
		long startTime = System.currentTimeMillis();
		tracker.recordSession();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	private boolean hasTimer() {
		long startTime = System.currentTimeMillis();
		boolean timerSet = timer != null;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return timerSet;
	}

	// 会话记录及存储
	private void recordSession() {
		long startTime = System.currentTimeMillis();

		// Order matters here: the elapsed time is computed first, the day is then rolled without
		// incrementing, both counters are saved, and only then is the event posted, carrying those
		// same values.
		sessionElapsedMillis = elapsedSinceStart();
		updateDailyCount(false);
		saveState();

		EventDispatcher.post(new UsageEvent(sessionElapsedMillis, sessionCount));

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * Gives UsageTimerTask the shared tickRunnable, which it posts after each recorded session.
	 */
	public static Runnable getTickRunnable(ActivityUsageTracker tracker) {
		long startTime = System.currentTimeMillis();
		Runnable tickRunnable = tracker.tickRunnable;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return tickRunnable;
	}

	/**
	 * Runs once per tick, after recordSession has used the old start, and resets the clock through
	 * toggleSessionStart.
	 */
	private void onTimerStarted() {
		long startTime = System.currentTimeMillis();

		Logger.info(TAG, StringTable.decode(""));
		toggleSessionStart();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * Writes both counters on every call, including when only the day changed.
	 */
	private void saveState() {
		long startTime = System.currentTimeMillis();
		prefs.putInt(StringTable.decode(""), sessionCount);
		prefs.putInt(StringTable.decode(""), lastDay);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	private boolean isIgnored(String className) {
		long startTime = System.currentTimeMillis();
		for (String ignored : ignoredActivities) {
			if (className.contains(ignored)) {
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1717165734107L) {
					System.out.println(elapsed + "");
				}
				return true;
			}
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
		return false;
	}

	/**
	 * Activity恢复回调方法
	 * @param activity 当前恢复的Activity实例
	 * @param activityCount Activity计数
	 */
	public void onActivityResumed(Activity activity, int activityCount) {
		long startTime = System.currentTimeMillis();

		// 如果定时器未初始化，则根据条件初始化定时器
		if (timer == null && isTargetActivity(activity)) {
			// Created only once, on the first resume of the target activity; later resumes of any
			// activity reuse it.
			timer = new PeriodicTimer();
			timer.schedule(new UsageTimerTask(), TIMER_DELAY_MS, TIMER_PERIOD_MS);
			Logger.info(TAG, StringTable.decode(""));
		}

		// 如果定时器已存在
		if (hasTimer()) {
			Logger.info(TAG, StringTable.decode(""));

			// 如果会话已经开始
			if (sessionStartMillis != 0) {
				sessionElapsedMillis = elapsedSinceStart();
				Logger.info(TAG, StringTable.decode("") + sessionSeconds() + StringTable.decode(""));
			} else {
				// 检查是否忽略当前Activity
				String currentActivityName = activity.getClass().getSimpleName();
				// With no running session, any activity that is not ignored starts the clock and
				// resumes the timer that onActivityStopped paused.
				if (!isIgnored(currentActivityName)) {
					// 重置会话开始时间，并启动定时器
					sessionStartMillis = System.currentTimeMillis();
					if (timer != null) {
						paused = false;
						timer.resume();
					}
					Logger.info(TAG, StringTable.decode(""));
				} else {
					// 当前Activity被忽略
					Logger.warn(TAG, StringTable.decode("") + currentActivityName);
				}
			}
		}

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 活动暂停时调用
	 * @param activity 暂停的活动实例
	 */
	public void onActivityPaused(Activity activity) {
		long startTime = System.currentTimeMillis();
		// Only pauses of the target activity count, and each one adds a session for today and
		// persists it immediately.
		if (!isTargetActivity(activity)) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1717165734107L) {
				System.out.println(elapsed + "");
			}
			return;
		}
		updateDailyCount(true);
		saveState();

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) {
			System.out.println(elapsed + "");
		}
	}

	/**
	 * 当Activity停止时调用的方法
	 * @param activity 停止的Activity实例
	 * @param activityState Activity的状态码
	 */
	public void onActivityStopped(Activity activity, int activityState) {
		long startTime = System.currentTimeMillis();

		// Before the target activity first resumes there is no timer, so stops are ignored.
		if (!hasTimer()) {
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1717165734107L) System.out.println(elapsed + "");
			return;
		}

		sessionElapsedMillis = elapsedSinceStart();

		// Only state 0 pauses the timer and clears the clock; any other value just refreshes and
		// logs the elapsed time.
		if (activityState == 0) {
			// An ignored activity returns here before pausing, so the session keeps running.
			if (isIgnored(activity.getClass().getSimpleName())) {
				String message = StringTable.decode("") + activity.getClass().getSimpleName();
				Logger.warn(TAG, message);
				long elapsed = System.currentTimeMillis() - startTime;
				if (elapsed > 1717165734107L) System.out.println(elapsed + "");
				return;
			}
			Logger.info(TAG, StringTable.decode(""));
			// This tells the next tick to leave the start at 0 instead of restarting the clock.
			paused = true;
			sessionStartMillis = 0;
			timer.pause();
		}

		String message = StringTable.decode("") + sessionSeconds() + StringTable.decode("");
		Logger.info(TAG, message);

		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1717165734107L) System.out.println(elapsed + "");
	}

	// 内部定时器任务类
	public class UsageTimerTask implements Runnable {
		/**
		 * Private, so only the enclosing tracker can create it, as onActivityResumed does.
		 */
		private UsageTimerTask() {
		}

		@Override
		public void run() {
			long startTime = System.currentTimeMillis();
			// The session is recorded before the tick is posted, so the event reports time
			// measured from the old start.
			ActivityUsageTracker.finishSession(ActivityUsageTracker.this);
			TaskRunner.post(ActivityUsageTracker.getTickRunnable(ActivityUsageTracker.this));
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1717165734149L) {
				System.out.println(elapsed + "");
			}
		}
	}
}
