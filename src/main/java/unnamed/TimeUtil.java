/*
 * Two millisecond times are in the same window when year and day of year match in the default time
 * zone, so 23:59 and 00:01 the next day are in different windows.
 */
package unnamed;

import java.util.Calendar;

/**
 * 计数窗口：同一自然日（本地时区）。
 */
public final class TimeUtil {

    private TimeUtil() {
    }

    public static boolean isWithinWindow(long now, long lastUpdated) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(now);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(lastUpdated);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
