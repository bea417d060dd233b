/*
 * Initializes the library's AppContext with the Robolectric application and a config, and polls
 * conditions while draining the main looper.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the library as a host app does, and waits for callbacks delivered on the main looper. */
final class TestHost {

    private TestHost() {
    }

    static AppConfig start(AppConfig config) {
        AppContext.init(RuntimeEnvironment.getApplication(), config);
        return config;
    }

    static AppConfig start() {
        return start(new AppConfig());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Idling runs the tasks posted to the main looper, which is where the awaited
            // callbacks arrive.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more so that a condition met on the last pass still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
