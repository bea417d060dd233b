/*
 * Static entry point and holder of the library's runtime state. init stores the application
 * context and config, registers the config, and sets up logging, the utility library and MMKV.
 * Other static getters and the instance methods read the stored config, so they fail with a
 * NullPointerException if called before init. The event id is separate state, set and read through
 * its own static pair.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * 库的初始化入口与运行状态。宿主应用启动时调用一次 {@link #init(Context, AppConfig)}。
 */
public final class AppContext {

    private static final AppContext instance = new AppContext();

    private static volatile Context context;
    private static volatile AppConfig config;
    private static volatile String eventId;

    private AppContext() {
    }

    /**
     * Later steps use the context stored first. Utils.init casts it to Application, so the
     * application context must be one. Calling init again replaces the config and re-registers it.
     */
    public static void init(Context appContext, AppConfig appConfig) {
        context = appContext.getApplicationContext();
        config = appConfig;
        ServiceLocator.register(AppConfig.class, appConfig);
        Logger.setEnabled(appConfig.isDebug());
        Utils.init((Application) context);
        MMKV.initialize(context);
    }

    public static Context getContext() {
        return context;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public boolean isTestEnv() {
        // The instance methods read the static config, so each one throws before init.
        return config.isTestEnv();
    }

    public String getUserId() {
        return config.getUserId();
    }

    public Class<? extends Activity> getLaunchActivityClass() {
        return config.getLaunchActivityClass();
    }

    /** OAID 由宿主在设置中给出 */
    public static AppConfig getOaidHelper() {
        // Returns the whole config object. Callers then read getOaid from it.
        return config;
    }

    public static void setEventId(String id) {
        eventId = id;
    }

    public static String getEventId() {
        return eventId;
    }
}
