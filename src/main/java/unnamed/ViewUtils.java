/*
 * Null views, and views whose parent is not a ViewGroup, are left as they are; Android throws when
 * a view that still has a parent is added to another one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** 把视图从原父容器中移出，以便加入新容器 */
    public static void prepareView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
