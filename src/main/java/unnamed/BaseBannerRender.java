/*
 * Base for renderers that place one media item, a view or image URLs, into a banner.
 */
package unnamed;

/**
 * 横幅渲染：把一个素材（视图或图片地址）放进横幅容器。
 */
public abstract class BaseBannerRender {

    public abstract void bindItem(MediaItem<?> item);
}
