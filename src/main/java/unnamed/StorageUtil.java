/*
 * Resolves the app's private files directory, or a named subdirectory of it that is created on
 * first use.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 库的文件存储目录。
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /**
     * @param root 为 null 时返回应用的 files 目录，否则返回其下的子目录（不存在则创建）
     */
    public static File getStorageDir(Context context, String root) {
        File dir = context.getFilesDir();
        if (root == null) {
            return dir;
        }
        // mkdirs also creates any missing parent levels when root names a nested path.
        File sub = new File(dir, root);
        if (!sub.exists()) {
            sub.mkdirs();
        }
        return sub;
    }
}
