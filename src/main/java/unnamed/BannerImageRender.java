/*
 * Renders one banner item into a container, either by loading the item's first image URL into a
 * new ImageView or by adding the item's own view. An image load goes through displayImage with a
 * listener that retries once through loadImage on failure and, on success, posts fitBitmap to the
 * container. fitBitmap sets the container height from the bitmap's aspect ratio or a 16:9 default.
 * Ready-made views are sized by fitAspectView or fitMediaView, chosen by videoMode, and both wait
 * on global layout callbacks until sizes are measured. imageStyle and videoMode are read when
 * those fits run, so their setters belong before bindItem.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageRender extends BaseBannerRender {
    public static final String TAG = StringTable.decode("");

    public static final int STYLE_FIXED_RATIO = 1;

    /**
     * The view every item is added to and whose layout height the fit methods rewrite; all paths
     * return early or dereference it, so it must be set before bindItem.
     */
    public ViewGroup container;

    private boolean circleCrop;
    private boolean hasCornerRadii;
    private int cornerRadius;
    /**
     * Per-corner radii used only when hasCornerRadii is set by the five-argument constructor.
     */
    private int cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;

    @ImageStyle
    private int imageStyle = STYLE_FIXED_RATIO;
    private String imageUrl;
    @VideoMode
    private int videoMode = VideoMode.FIT_ASPECT;

    /**
     * Counts calls to loadImage. It is zeroed only in the constructors, so the retry limit covers
     * every load made by this instance, not each item.
     */
    private int loadCount;

    public BannerImageRender(ViewGroup container) {
        this(container, false);
    }

    public BannerImageRender(ViewGroup container, boolean circleCrop) {
        // A cornerRadius of -1 fails the cornerRadius > 0 test in createImageView, so no uniform
        // rounding is applied.
        this(container, circleCrop, -1);
    }

    public BannerImageRender(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageRender(ViewGroup container, boolean circleCrop, int cornerRadius) {
        this.container = container;
        this.circleCrop = circleCrop;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    public BannerImageRender(ViewGroup container, int cornerTopLeft, int cornerTopRight, int cornerBottomRight, int cornerBottomLeft) {
        this.container = container;
        this.circleCrop = false;
        this.hasCornerRadii = true;
        // Keeps the uniform-radius branch of createImageView from running, so the per-corner
        // branch is reached.
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.loadCount = 0;
    }

    @Override
    public void bindItem(MediaItem<?> item) {
        // With no container or item, nothing is added and no load starts.
        if (container == null || item == null) {
            return;
        }

        View view = item.getView();

        // Items without a view are shown as an image; items with a view are added as-is and
        // resized by videoMode.
        if(view == null) {
            List<String> urls = item.getImageUrls();
            if (urls == null || urls.size() == 0) {
                return;
            }

            ImageView imageView = createImageView();
            // Only the first URL is used; an empty or null list leaves the container untouched.
            imageUrl = urls.get(0);
            Logger.d(TAG, StringTable.decode("") + imageUrl);
            // The loader is given only a listener, so the bitmap reaches the ImageView solely
            // through onLoadingComplete and fitBitmap.
            displayImage(new SimpleImageLoadingListener() {
                private void applyBitmap(Bitmap bitmap, ImageView view) {
                    fitBitmap(bitmap, view);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // retry through loadImage, which limits the number of attempts
                    loadImage(this);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    Logger.d(StringTable.decode(""), StringTable.decode(""));
                    // post queues the fit on the container's message queue, so fitBitmap reads the
                    // container's width and layout params from there rather than inside the loader
                    // callback.
                    container.post(() -> {
                        applyBitmap(bitmap, imageView);
                    });
                }
            });

            // The ImageView is added right after the load is started, so it is already in the
            // container before any bitmap arrives.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // Modes other than FIT_ASPECT and FIT_MEDIA_VIEW add the view without any resizing.
            ViewUtils.prepareView(view);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == VideoMode.FIT_ASPECT) {
                fitAspectView(view);
            } else if (videoMode == VideoMode.FIT_MEDIA_VIEW) {
                fitMediaView(view);
            }
        }
    }

    private void loadImage(SimpleImageLoadingListener listener){
        loadCount++;
        Logger.d(TAG, StringTable.decode("") + loadCount);
        // The first call (count 1) still displays, and any later call (count 2 and up) only logs,
        // so a failed load is retried exactly once.
        if(loadCount > 1){
            Logger.i(TAG, StringTable.decode(""));
            return;
        }

        Logger.d(TAG, StringTable.decode(""));
        displayImage(listener);
    }

    private void displayImage(ImageLoadingListener listener) {
        // An empty or null imageUrl skips the load silently, and then no listener callback fires.
        if(!TextUtils.isEmpty(imageUrl)){
            ImageLoadManager.getInstance().displayImage(imageUrl, ImageOptions.defaultOptions(), listener);
        }
    }

    public ImageView createImageView() {
        ImageView view;
        // Checks run in priority order: circle crop, then a positive uniform radius, then
        // per-corner radii, else a plain ImageView.
        if (circleCrop) {
            RoundImageView ivImage = new RoundImageView(container.getContext());
            ivImage.setAutoCircle(true);
            view = ivImage;
        } else if(cornerRadius > 0) {
            RoundImageView ivImage = new RoundImageView(container.getContext());
            ivImage.setCusCorner(cornerRadius);
            view = ivImage;
        } else if (hasCornerRadii) {
            RoundImageView ivImage = new RoundImageView(container.getContext());
            // Corners are passed in the order top-left, bottom-left, top-right, bottom-right,
            // which differs from the constructor's parameter order.
            ivImage.setCusCorner(cornerTopLeft, cornerBottomLeft, cornerTopRight, cornerBottomRight);
            view = ivImage;
        } else {
            view = new ImageView(container.getContext());
        }
        // CENTER_CROP is the default; fitBitmap switches it to FIT_XY when the container takes the
        // image's own ratio.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    /**
     * Set once and never cleared, so the deferred-layout listener is attached at most once per
     * instance.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Only the caller that sees 0 from getAndIncrement reruns fitBitmap, so repeated layout
     * callbacks cannot trigger a second fit.
     */
    private final AtomicInteger pendingLayoutCount = new AtomicInteger(0);

    public void fitBitmap(Bitmap bitmap, ImageView imageView) {
        Logger.d(TAG, StringTable.decode(""));
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        int bannerWidth = container.getWidth();
        if(bannerWidth != 0) {
            // Height for a 16:9 banner, e.g. width 1080 gives 1080 / 1.777… = 607 after
            // truncation.
            int bannerHeight = (int) (bannerWidth / (16f / 9f));
            int finalBannerHeight;
            double aspectRatio = (double) imageWidth / (double) imageHeight;
            // Tall images (width/height ≤ 0.8) in fixed-ratio style keep the 16:9 height and are
            // cropped; e.g. 600x800 has ratio 0.75 and gets height 607 at width 1080. Anything
            // else takes its own ratio, e.g. 1200x600 has ratio 2 and gets height 540, stretched
            // with FIT_XY.
            if (imageStyle == STYLE_FIXED_RATIO && aspectRatio <= 0.8) {
                Logger.d(TAG, StringTable.decode("") + bannerHeight);
                finalBannerHeight = bannerHeight;
            } else {
                finalBannerHeight = (int) (bannerWidth / aspectRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger.d(TAG, StringTable.decode("") + finalBannerHeight);
            }
            Logger.d(TAG, StringTable.decode("") + imageWidth + StringTable.decode("") + imageHeight
                    + StringTable.decode("") + bannerWidth + StringTable.decode("") + finalBannerHeight);


            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // The height is written in both cases, but requestLayout runs only when it differs
            // from the 16:9 value.
            layoutParams.height = finalBannerHeight;

            if (bannerHeight != finalBannerHeight) {
                Logger.d(TAG, StringTable.decode("") + bannerHeight + StringTable.decode("") + finalBannerHeight);
                container.requestLayout();
            }
        } else {
            // A zero width means the container has not been measured yet, so the fit is deferred
            // to the ImageView's first layout change.
            if(!layoutListenerAdded) {
                Logger.d(TAG, StringTable.decode(""));
                layoutListenerAdded = true;
                // container not measured yet: retry once after the first layout pass
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        String pos = StringTable.decode("") + left + StringTable.decode("") + top
                                + StringTable.decode("") + right + StringTable.decode("") + bottom;
                        Logger.d(StringTable.decode(""), pos);
                        imageView.removeOnLayoutChangeListener(this);

                        if (pendingLayoutCount.getAndIncrement() == 0) {
                            fitBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        }

        // The bitmap is set immediately even when the height fit has been deferred.
        imageView.setImageBitmap(bitmap);
    }

    public void fitAspectView(View target) {
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // not measured yet: wait for a later layout pass
                if (target.getWidth() == 0 || target.getHeight() == 0) {
                    return;
                }
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int viewWidth = target.getWidth();
                int viewHeight = target.getHeight();

                double videoWidth = viewWidth;
                double videoHeight = viewHeight;

                // Starts from the view's own ratio; the branches below override it only when
                // orientation and imageStyle disagree.
                double aspectRatio = videoWidth / videoHeight;

                boolean isLandscape = imageStyle == STYLE_FIXED_RATIO;
                // Wide view in non-fixed style becomes 9:16, and tall view in fixed style becomes
                // 16:9. E.g. a 720x1280 view with STYLE_FIXED_RATIO uses 16/9, giving height 607
                // for a 1080-wide container.
                if(videoHeight < videoWidth) {
                    if(!isLandscape) {
                        aspectRatio = 9 / 16f;
                    }
                } else {
                    if(isLandscape) {
                        aspectRatio = 16 / 9f;
                    }
                }

                //scale bannerWidth bannerHeight
                int bannerWidth = container.getWidth();
                int bannerHeight = container.getHeight();
                // Container width divided by the chosen ratio; only the container's height is
                // changed, never its width.
                int newHeight = (int) (bannerWidth / aspectRatio);

                String pos0 = StringTable.decode("") + viewWidth + StringTable.decode("") + viewHeight;
                Logger.d(StringTable.decode(""), pos0);
                String pos1 = StringTable.decode("") + bannerWidth + StringTable.decode("") + bannerHeight;
                Logger.d(StringTable.decode(""), pos1);

                if(newHeight != bannerHeight){
                    String resize = StringTable.decode("") + bannerHeight + StringTable.decode("") + newHeight;
                    Logger.d(StringTable.decode(""), resize);
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    layoutParams.height = newHeight;
                    container.requestLayout();
                }
            }
        });
    }

    public void fitMediaView(View targetView) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View childView = targetView;

                // For a MediaViewLayout the inner view returned by getMediaViewLayout is measured
                // and resized instead of the wrapper.
                if(childView instanceof MediaViewLayout) {
                    childView = ((MediaViewLayout) childView).getMediaViewLayout();
                }

                int videoViewWidth = childView.getWidth();
                int videoViewHeight = childView.getHeight();

                if(videoViewWidth == 0 || videoViewHeight == 0) {
                    return;
                }

                double aspectRatio = videoViewWidth / (double) videoViewHeight;
                double newRatio;

                boolean isPortrait;
                // Wide media keep their own ratio, so newWidth comes out about equal to the banner
                // width. Tall media use a 16:9 banner height and a narrower width, e.g. 720x1280
                // in a 1080-wide banner gives height 607 and width 341.
                if (videoViewHeight < videoViewWidth) {
                    newRatio = aspectRatio;
                    isPortrait = false;
                } else {
                    newRatio = 16 / 9f;
                    isPortrait = true;
                }

                //scale bannerWidth bannerHeight
                int bannerWidth = container.getWidth();
                int bannerHeight = container.getHeight();

                int newHeight = (int) (bannerWidth / newRatio);

                // Multiplying back by the media ratio keeps the child's proportions at the new
                // height.
                int newWidth = (int) (newHeight * aspectRatio);//keep videoSize property


                String pos0 = StringTable.decode("") + videoViewWidth + StringTable.decode("") + videoViewHeight;
                Logger.d(StringTable.decode(""), pos0);
                String pos1 = StringTable.decode("") + bannerWidth + StringTable.decode("") + bannerHeight;
                Logger.d(StringTable.decode(""), pos1);

                // The listener is removed only after a resize is applied; if the sizes already
                // match, it stays registered and rechecks on every global layout.
                if (newHeight != bannerHeight || newWidth != bannerWidth) {
                    String resize = StringTable.decode("") + bannerHeight + StringTable.decode("") + newHeight;
                    Logger.d(StringTable.decode(""), resize);
                    childView.getLayoutParams().height = newHeight;
                    // A zero width is not written, which happens when truncation yields 0 for very
                    // narrow or very small results.
                    if(newWidth != 0) {
                        childView.getLayoutParams().width = newWidth;
                    }

                    // Only portrait media get a background colour on the outer view, filling the
                    // sides left by the narrower child.
                    if (isPortrait) {
                        targetView.setBackgroundColor(Color.parseColor(StringTable.decode("")));
                    }
                    // The child's params are changed, but the relayout is requested on the
                    // container so the new sizes are applied.
                    container.requestLayout();
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Read when fitBitmap and fitAspectView run, not when bindItem is called.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    /**
     * Read in bindItem to pick the fit method, so it must be set before binding an item with a
     * view.
     */
    public void setVideoMode(@VideoMode int mode) {
        this.videoMode = mode;
    }
}
