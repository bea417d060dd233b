/*
 * Lazily created singleton wrapper around Universal Image Loader. It initializes the loader's
 * global instance the first time an image is requested.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载，基于 Universal Image Loader；首次使用时以应用 Context 初始化。
 */
public final class ImageLoadManager {

    private static final class InstanceHolder {
        private static final ImageLoadManager INSTANCE = new ImageLoadManager();
    }

    public static ImageLoadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ImageLoadManager() {
    }

    /**
     * Synchronized so two first callers cannot both try to init the shared loader. It needs the
     * context from AppContext.init, so calling it earlier fails.
     */
    private synchronized ImageLoader loader() {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(AppContext.getContext()));
        }
        return loader;
    }

    /** 加载图片，结果在主线程交给 listener */
    public void displayImage(String url, DisplayImageOptions options, ImageLoadingListener listener) {
        // Uses loadImage, not the loader's displayImage, so nothing binds to a view. The caller
        // receives the bitmap through the listener.
        loader().loadImage(url, options, listener);
    }
}
