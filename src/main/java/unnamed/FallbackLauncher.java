/*
 * Opens the app and passes a push message's content in the intent's extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 没有处理器接手推送时，带着推送内容打开应用。
 */
public final class FallbackLauncher {

    private FallbackLauncher() {
    }

    public static void launch(Context context, String content) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If there is no launch intent, it uses the activity class from the host's config. If that
        // is also missing, it returns and nothing opens.
        if (intent == null) {
            Class<?> launchClass = AppContext.getInstance().getLaunchActivityClass();
            if (launchClass == null) {
                return;
            }
            intent = new Intent(context, launchClass);
        }
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The raw content is always attached. If it parses as JSON, its fields are added
        // separately as well.
        intent.putExtra(Intent.EXTRA_TEXT, content);
        if (content != null) {
            try {
                PushDispatcher.addJsonExtra(intent, new JSONObject(content));
            } catch (JSONException ignored) {
                // 非 JSON 内容只带原文
            }
        }
        // Adds the current event id and recorded sitting id, through PushDispatcher.
        PushDispatcher.addExtrasIfPresent(intent, AppContext.getEventId(), EventRecorder.getSittingId());
        context.startActivity(intent);
    }
}
