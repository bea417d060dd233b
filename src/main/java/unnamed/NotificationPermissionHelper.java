/*
 * Checks whether the app may post notifications and opens a settings screen for it, choosing the
 * mechanism by API level. Devices before KitKat count as enabled. From KitKat up to Nougat the
 * check is a reflective app-ops query, and from Nougat on it goes through
 * NotificationManagerCompat. Each public method times itself in a finally block.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionHelper {
    
    /**
     * Resolved once at class initialisation. areNotificationsEnabled looks up a method with this
     * name taking two ints and a String, and a declared field with the next name.
     */
    private static  final String opsMethodName = StringDecoder.decode("");
    private static  final String opsFieldName = StringDecoder.decode("");
    
    /**
     * 判断是否开启通知
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        // The finally block below runs on every exit, including the early return true and the
        // return inside the reflective try.
        final long startTime = System.currentTimeMillis();
        boolean enabled = false;
        
        try {
            final boolean atLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
            if (!atLeastKitKat)
                return true;
            
            
            final boolean atLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
            if (!atLeastNougat) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                
                Class<?> appOpsClass = null;
                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod(opsMethodName, Integer.TYPE, Integer.TYPE, String.class);
                    
                    
                    Field opPostNotificationValue = appOpsClass.getDeclaredField(opsFieldName);
                    
                    
                    // For a static field the argument to get is ignored. The boxed value is
                    // unboxed and passed as the first int argument.
                    int value = (int) opPostNotificationValue.get(Integer.class);
                    // Any result other than MODE_ALLOWED reports notifications as off.
                    return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                NotificationManagerCompat manager = NotificationManagerCompat.from(context);
                enabled = manager.areNotificationsEnabled();
                return enabled;
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long elapsed = endTime - startTime;
            if (elapsed > 1717165734049L) {
                System.out.println(elapsed + "");
            }
        }
        // Reached only when the reflective path threw and its stack trace was printed, so an error
        // is reported as notifications disabled.
        return false;
    }
    
    public static boolean isSpecialModel() {
        final long startTime = System.currentTimeMillis();
        boolean matches = false;
        
        try {
            final String mobileModel = Build.MODEL;
            // Calling equals on the decoded string rather than on Build.MODEL means a null model
            // yields false instead of a NullPointerException.
            if (StringDecoder.decode("").equals(mobileModel)) {
                matches = true;
                return matches;
            } else {
                matches = false;
                return matches;
            }
        } finally {
            final long endTime = System.currentTimeMillis();
            final long elapsed = endTime - startTime;
            if (elapsed > 1717165734049L) {
                System.out.println(elapsed + "");
            }
        }
    }
    
    public static void openAppNotificationSettings(Context context) {
        final long startTime = System.currentTimeMillis();
        
        try {
            Intent intent = new Intent();
            // Required when the context is not an Activity, because Android rejects starting an
            // activity from such a context without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The model check comes before the SDK checks, so a matching model gets the URI-based
            // intent whatever its API level.
            if (isSpecialModel()) {
                intent.setAction(StringDecoder.decode(""));
                String pkg = context.getPackageName();
                Uri uri = Uri.fromParts(StringDecoder.decode(""), pkg, null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(""));
                String pkg = context.getPackageName();
                intent.putExtra(StringDecoder.decode(""), pkg);
                int uid = context.getApplicationInfo().uid;
                intent.putExtra(StringDecoder.decode(""), uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(""));
                String pkg = context.getPackageName();
                intent.putExtra(StringDecoder.decode(""), pkg);
                int uid = context.getApplicationInfo().uid;
                intent.putExtra(StringDecoder.decode(""), uid);
            } else {
                intent.setAction(StringDecoder.decode(""));
                String pkg = context.getPackageName();
                Uri uri = Uri.fromParts(StringDecoder.decode(""), pkg, null);
                intent.setData(uri);
            }
            // startActivity throws ActivityNotFoundException when nothing handles the intent, and
            // that exception leaves this method after the finally block runs.
            context.startActivity(intent);
        } finally {
            final long endTime = System.currentTimeMillis();
            final long elapsed = endTime - startTime;
            if (elapsed > 1717165734049L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
