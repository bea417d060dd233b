package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class ActivityUsageTracker {

	public static final String[] ignoredActivities = new String[0];

	private final String targetActivity;
	public static final String TAG = StringTable.decode("");
	public static final String TAG_STOP = StringTable.decode("");
	public static final String TAG_DAY = StringTable.decode("");
	// 定时器
	private PeriodicTimer timer;
	private static final int TIMER_DELAY_MS  = 60 *1000;
	private static final int TIMER_PERIOD_MS = 3 * 60 * 1000;
	private final Runnable tickRunnable = this::onTimerStarted;
	private PrefsStore prefs;
	private int sessionCount;
	private int lastDay;
	// 会话相关
	private long sessionStartMillis = 0;
	private long sessionElapsedMillis = 0;
	private boolean paused = false;

	public ActivityUsageTracker(String targetActivity) {
		this.targetActivity = targetActivity;
		initPrefs();
	}

	private void initPrefs() {
		long adType = System.currentTimeMillis();
		prefs = new PrefsStore(AppContext.getContext(), StringTable.decode(""));
		sessionCount = prefs.getInt(StringTable.decode(""));
		lastDay = prefs.getInt(StringTable.decode(""));
		int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		if (lastDay != day) {
			sessionCount = 0;
			lastDay = day;
		}
		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734106L) {
			System.out.println(adTypeKey + "");
		}
	}

	// 获取时间差
	private long elapsedSinceStart() {
		long adType = System.currentTimeMillis();
		long adTypeKey = System.currentTimeMillis() - sessionStartMillis;
		long adType1 = System.currentTimeMillis() - adType;
		if (adType1 > 1717165734107L) {
			System.out.println(adType1 + "");
		}
		return adTypeKey;
	}

	// 更新每日统计数据
	private void updateDailyCount(boolean shouldIncrement) {
		long adType = System.currentTimeMillis();
		int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		if (lastDay == today) {
			if (shouldIncrement) sessionCount++;
		} else {
			sessionCount = 1;
			lastDay = today;
		}
		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734107L) {
			System.out.println(adTypeKey + "");
		}
	}

	private int sessionSeconds() {
		long adType = System.currentTimeMillis();
		int adTypeKey = (int) (sessionElapsedMillis / 1000);
		long adType1 = System.currentTimeMillis() - adType;
		if (adType1 > 1717165734107L) {
			System.out.println(adType1 + "");
		}
		return adTypeKey;
	}

	private void toggleSessionStart() {
		long adType = System.currentTimeMillis();

		if (paused) {
			paused = false;
			sessionStartMillis = 0;
		} else {
			sessionStartMillis = System.currentTimeMillis();
		}
		sessionElapsedMillis = 0;

		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734107L) {
			System.out.println(adTypeKey + "");
		}
	}

	private boolean isTargetActivity(Activity activity) {
		long adType = System.currentTimeMillis();
		boolean adTypeKey = activity.getClass().getCanonicalName().equals(targetActivity);
		long adType1 = System.currentTimeMillis() - adType;
		if (adType1 > 1717165734107L) {
			System.out.println(adType1 + "");
		}
		return adTypeKey;
	}

	public static void finishSession(ActivityUsageTracker tracker) {
		long adType = System.currentTimeMillis();
		tracker.recordSession();
		long adKey1 = System.currentTimeMillis() - adType;
		if (adKey1 > 1717165734107L) {
			System.out.println(adKey1 + "");
		}
	}

	private boolean hasTimer() {
		long adType = System.currentTimeMillis();
		boolean adTypeKey = timer != null;
		long adType1 = System.currentTimeMillis() - adType;
		if (adType1 > 1717165734107L) {
			System.out.println(adType1 + "");
		}
		return adTypeKey;
	}

	// 会话记录及存储
	private void recordSession() {
		long adType = System.currentTimeMillis();

		sessionElapsedMillis = elapsedSinceStart();
		updateDailyCount(false);
		saveState();

		EventDispatcher.post(new UsageEvent(sessionElapsedMillis, sessionCount));

		long adType1 = System.currentTimeMillis() - adType;
		if (adType1 > 1717165734107L) {
			System.out.println(adType1 + "");
		}
	}

	public static Runnable getTickRunnable(ActivityUsageTracker tracker) {
		long adType = System.currentTimeMillis();
		Runnable tickRunnable = tracker.tickRunnable;
		long adKey = System.currentTimeMillis() - adType;
		if (adKey > 1717165734107L) {
			System.out.println(adKey + "");
		}
		return tickRunnable;
	}

	private void onTimerStarted() {
		long adType = System.currentTimeMillis();

		Logger.info(TAG, StringTable.decode(""));
		toggleSessionStart();

		long adKeyTime = System.currentTimeMillis() - adType;
		if (adKeyTime > 1717165734107L) {
			System.out.println(adKeyTime + "");
		}
	}

	private void saveState() {
		long adType = System.currentTimeMillis();
		prefs.putInt(StringTable.decode(""), sessionCount);
		prefs.putInt(StringTable.decode(""), lastDay);
		long adKey1 = System.currentTimeMillis() - adType;
		if (adKey1 > 1717165734107L) {
			System.out.println(adKey1 + "");
		}
	}

	private boolean isIgnored(String className) {
		long adType = System.currentTimeMillis();
		for (String ignored : ignoredActivities) {
			if (className.contains(ignored)) {
				long adKey = System.currentTimeMillis() - adType;
				if (adKey > 1717165734107L) {
					System.out.println(adKey + "");
				}
				return true;
			}
		}
		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734107L) {
			System.out.println(adTypeKey + "");
		}
		return false;
	}

	/**
	 * Activity恢复回调方法
	 * @param activity 当前恢复的Activity实例
	 * @param activityCount Activity计数
	 */
	public void onActivityResumed(Activity activity, int activityCount) {
		long adType = System.currentTimeMillis();

		// 如果定时器未初始化，则根据条件初始化定时器
		if (timer == null && isTargetActivity(activity)) {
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

		long adKeyTime = System.currentTimeMillis() - adType;
		if (adKeyTime > 1717165734107L) {
			System.out.println(adKeyTime + "");
		}
	}

	/**
	 * 活动暂停时调用
	 * @param activity 暂停的活动实例
	 */
	public void onActivityPaused(Activity activity) {
		long adType = System.currentTimeMillis();
		if (!isTargetActivity(activity)) {
			long adKeyTime = System.currentTimeMillis() - adType;
			if (adKeyTime > 1717165734107L) {
				System.out.println(adKeyTime + "");
			}
			return;
		}
		updateDailyCount(true);
		saveState();

		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734107L) {
			System.out.println(adTypeKey + "");
		}
	}

	/**
	 * 当Activity停止时调用的方法
	 * @param activity 停止的Activity实例
	 * @param activityState Activity的状态码
	 */
	public void onActivityStopped(Activity activity, int activityState) {
		long adType = System.currentTimeMillis();

		if (!hasTimer()) {
			long adKeyTime = System.currentTimeMillis() - adType;
			if (adKeyTime > 1717165734107L) System.out.println(adKeyTime + "");
			return;
		}

		sessionElapsedMillis = elapsedSinceStart();

		if (activityState == 0) {
			if (isIgnored(activity.getClass().getSimpleName())) {
				String message = StringTable.decode("") + activity.getClass().getSimpleName();
				Logger.warn(TAG, message);
				long adKeyTime = System.currentTimeMillis() - adType;
				if (adKeyTime > 1717165734107L) System.out.println(adKeyTime + "");
				return;
			}
			Logger.info(TAG, StringTable.decode(""));
			paused = true;
			sessionStartMillis = 0;
			timer.pause();
		}

		String message = StringTable.decode("") + sessionSeconds() + StringTable.decode("");
		Logger.info(TAG, message);

		long adTypeKey = System.currentTimeMillis() - adType;
		if (adTypeKey > 1717165734107L) System.out.println(adTypeKey + "");
	}

	// 内部定时器任务类
	public class UsageTimerTask implements Runnable {
		private UsageTimerTask() {
		}

		@Override
		public void run() {
			long adType = System.currentTimeMillis();
			ActivityUsageTracker.finishSession(ActivityUsageTracker.this);
			TaskRunner.post(ActivityUsageTracker.getTickRunnable(ActivityUsageTracker.this));
			long adTypeKey = System.currentTimeMillis() - adType;
			if (adTypeKey > 1717165734149L) {
				System.out.println(adTypeKey + "");
			}
		}
	}
}
