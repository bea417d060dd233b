/*
 * Tests push handling on Robolectric. handlePush with JSON content sets the event id and starts
 * the launch activity twice, the second time with the content and event extras. Plain content
 * starts only that second, fallback intent. The tests also cover how buildPayload nests content,
 * and NotificationPermissionHelper's enabled check and settings intents. resetPushState runs
 * before and after every test, because the event id and EventRecorder are static and would leak
 * between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PushDispatcherTest {

    /**
     * An empty activity serves as the launch class. Robolectric only records the start, so the
     * intent can be matched by class name.
     */
    public static class LaunchActivity extends Activity {
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetPushState() {
        AppContext.setEventId(null);
        EventRecorder.record(null);
    }

    @Test
    public void defaultPagePushStartsLaunchActivityThenFallbackWithContent() {
        TestHost.start(new AppConfig().setLaunchActivityClass(LaunchActivity.class));
        String content = "{\"\":{\"\":true}}";
        PushDispatcher.handlePush(app, content);

        assertEquals("true", AppContext.getEventId());
        ShadowApplication shadow = shadowOf(app);
        // Robolectric hands back started intents last first, so the fallback, started second,
        // comes out before the first launch.
        Intent fallback = shadow.getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), fallback.getComponent().getClassName());
        // The new-task flag is required when an activity is started from an application context
        // instead of an activity.
        assertTrue((fallback.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(content, fallback.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("true", fallback.getStringExtra("")); // event id, then sitting id: the last put stands
        Intent first = shadow.getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), first.getComponent().getClassName());
        // The first launch carries no push text, only the fallback does.
        assertFalse(first.hasExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void plainContentReachesFallbackWithoutEventExtras() {
        TestHost.start(new AppConfig().setLaunchActivityClass(LaunchActivity.class));
        PushDispatcher.handlePush(app, "plain");

        Intent fallback = shadowOf(app).getNextStartedActivity();
        assertEquals("plain", fallback.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(fallback.hasExtra(""));
        // Null here shows that plain content started just one activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void buildPayloadKeepsTheLastPutUnderTheBlankKey() throws Exception {
        // With JSON content, the parsed object ends up under the blank key in place of "m". When
        // parsing fails, only "m" remains there.
        assertEquals(new JSONObject().put("", new JSONObject().put("a", 1)).toString(),
                PushDispatcher.buildPayload("m", "{\"a\":1}"));
        assertEquals("{\"\":\"m\"}", PushDispatcher.buildPayload("m", "not json"));
    }

    @Test
    public void notificationsFollowManagerAndSettingsIntentCarriesPackage() {
        TestHost.start();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The helper's answer follows the NotificationManager's enabled flag in both directions.
        shadowOf(nm).setNotificationsEnabled(false);
        assertFalse(NotificationPermissionHelper.areNotificationsEnabled(app));
        shadowOf(nm).setNotificationsEnabled(true);
        assertTrue(NotificationPermissionHelper.areNotificationsEnabled(app));

        NotificationPermissionHelper.openAppNotificationSettings(app);
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The default settings intent carries the app's uid as an int extra.
        assertEquals(app.getApplicationInfo().uid, settings.getIntExtra("", -1));

        // After the reported device model changes, the helper builds a different intent: flagged
        // as a new task, with the package name in its data URI.
        ShadowBuild.setModel("");
        NotificationPermissionHelper.openAppNotificationSettings(app);
        settings = shadowOf(app).getNextStartedActivity();
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
    }
}
