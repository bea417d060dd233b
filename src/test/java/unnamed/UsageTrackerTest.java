/*
 * Robolectric test of ActivityUsageTracker that advances the main looper's clock and watches the
 * UsageEvents sent through EventDispatcher. Resuming a non-target activity produces nothing.
 * Resuming the target activity starts a timer that keeps posting events after a pause. Each
 * event's elapsed time and count are checked, along with the day stored on pause. Stopping the
 * activity halts events until the next resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed") // the tracker's System.currentTimeMillis follows Robolectric's clock
public class UsageTrackerTest {

    public static class TargetActivity extends Activity {
    }

    public static class OtherActivity extends Activity {
    }

    /**
     * Holds only UsageEvents; listener drops any other event type it is handed.
     */
    private final List<UsageEvent> events = new ArrayList<>();
    private final EventDispatcher.Listener listener = e -> {
        if (e instanceof UsageEvent) events.add((UsageEvent) e);
    };

    @After
    public void tearDown() {
        // EventDispatcher is used statically, so a listener left registered would keep collecting
        // events in later tests.
        EventDispatcher.unregister(listener);
    }

    @Test
    public void timerReportsUsageCountsPausesAndStops() {
        TestHost.start();
        EventDispatcher.register(listener);
        ActivityUsageTracker tracker = new ActivityUsageTracker(TargetActivity.class.getCanonicalName());
        Activity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        Activity target = Robolectric.buildActivity(TargetActivity.class).setup().get();

        tracker.onActivityResumed(other, 1);
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // Ten minutes on a non-target activity give no event at all.
        assertTrue(events.isEmpty());

        tracker.onActivityResumed(target, 1);
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(events.isEmpty());
        // The first event lands exactly 60 s after the target resumes: 59 s give none, and one
        // more second gives an event with elapsed 60_000 ms and count 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, events.size());
        assertEquals(60_000L, events.get(0).getElapsedMillis());
        assertEquals(0, events.get(0).getCount());

        tracker.onActivityPaused(target);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // Pausing writes today's day of year into the PrefsStore read here.
        assertEquals(today, new PrefsStore(RuntimeEnvironment.getApplication(), "").getInt(""));
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        // Pausing does not stop the timer: the next event comes 3 minutes later, with elapsed
        // 180_000 ms and count 1.
        assertEquals(2, events.size());
        assertEquals(180_000L, events.get(1).getElapsedMillis());
        assertEquals(1, events.get(1).getCount());

        tracker.onActivityStopped(target, 0);
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        // After onActivityStopped, 30 idle minutes add no event, so the list still holds two.
        assertEquals(2, events.size());

        // back in the foreground: the timer goes on and each period counts from its own start
        tracker.onActivityResumed(target, 1);
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        // Two 3-minute steps give events 3 and 4, and each reports 180_000 ms.
        assertEquals(4, events.size());
        assertEquals(180_000L, events.get(2).getElapsedMillis());
        assertEquals(180_000L, events.get(3).getElapsedMillis());
    }
}
