/*
 * Builds the default image options: cache in memory, with ARGB_8888 bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class ImageOptions {

    private ImageOptions() {
    }

    /** 默认图片选项：内存缓存，ARGB_8888 */
    public static DisplayImageOptions defaultOptions() {
        // Builds a new options object on every call.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }
}
