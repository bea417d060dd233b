/*
 * Banner media item holding either a view or a list of image URLs.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * 横幅素材：宿主给出广告视图，或给出图片地址。
 */
public class MediaItem<T extends View> {

    private final T view;
    private final List<String> imageUrls;

    public MediaItem(T view) {
        this.view = view;
        // Each constructor sets one of the two and leaves the other null, so callers check which
        // one is present.
        this.imageUrls = null;
    }

    public MediaItem(List<String> imageUrls) {
        this.view = null;
        this.imageUrls = imageUrls;
    }

    public T getView() {
        return view;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
