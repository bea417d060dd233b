/*
 * Robolectric tests with native graphics for BannerImageRender. A local HTTP server serves a
 * 200x100 blue PNG and counts requests for a missing image, so loading, retrying and container
 * sizing are checked end to end. Other tests move ready-made views into containers, check
 * aspect-ratio sizing including a video in a MediaViewLayout, and draw round or corner-clipped
 * image views to bitmaps to inspect pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerRenderTest {

    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private HttpServer server;
    /**
     * Atomic because the server handles requests on its own threads.
     */
    private final AtomicInteger misses = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        Bitmap png = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] bytes = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", ex -> {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.createContext("/missing.png", ex -> {
            misses.incrementAndGet();
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private MediaItem<View> image(String path) {
        return new MediaItem<>(Collections.singletonList("http://127.0.0.1:" + server.getAddress().getPort() + path));
    }

    @Test
    public void imageUrlIsShownAndContainerSizedOnceItHasWidth() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container starts GONE so it has no width, and its height has to stay WRAP_CONTENT
        // until it is visible and laid out.
        container.setVisibility(View.GONE);
        activity.setContentView(container, new ViewGroup.LayoutParams(-1, WRAP));
        BannerImageRender render = new BannerImageRender(container);
        render.bindItem(image("/banner.png"));
        ImageView view = (ImageView) container.getChildAt(0);
        TestHost.await(() -> view.getDrawable() != null);
        assertEquals(200, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(WRAP, container.getLayoutParams().height);

        container.setVisibility(View.VISIBLE);
        TestHost.await(() -> container.getLayoutParams().height != WRAP);
        // Once visible, the height follows the 2:1 image, so a 1080-wide container gets 540, and
        // the image is stretched with FIT_XY.
        assertEquals(container.getWidth() / 2, container.getLayoutParams().height);
        assertEquals(ImageView.ScaleType.FIT_XY, view.getScaleType());

        // For this 90x160 portrait bitmap the expected height uses a 16:9 ratio, not the bitmap's
        // own ratio: width 1080 gives 607.
        render.fitBitmap(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888), view);
        assertEquals((int) (container.getWidth() / (16f / 9f)), container.getLayoutParams().height);
    }

    @Test
    public void failedLoadIsRetriedOnceThenGivenUp() throws Exception {
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        new BannerImageRender(container).bindItem(image("/missing.png"));
        // One retry after the first failure means exactly two requests; the loop then idles the
        // main looper for about half a second to show that no third request comes and no drawable
        // is set.
        TestHost.await(() -> misses.get() == 2);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, misses.get());
        assertNull(((ImageView) container.getChildAt(0)).getDrawable());
    }

    @Test
    public void viewsAreMovedInAndSized() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        FrameLayout aspect = new FrameLayout(activity);
        root.addView(aspect, -1, 400);
        FrameLayout oldParent = new FrameLayout(activity);
        View ad = new View(activity);
        oldParent.addView(ad);
        // Binding a View item moves it out of its old parent and into the container.
        new BannerImageRender(aspect).bindItem(new MediaItem<>(ad));
        assertSame(aspect, ad.getParent());
        assertEquals(0, oldParent.getChildCount());

        FrameLayout mediaContainer = new FrameLayout(activity);
        root.addView(mediaContainer, -1, 50);
        MediaViewLayout media = new MediaViewLayout(activity);
        View video = new View(activity);
        media.addView(video, new FrameLayout.LayoutParams(160, 90));
        BannerImageRender render = new BannerImageRender(mediaContainer);
        // FIT_MEDIA_VIEW sizes the video inside the MediaViewLayout from the video's own 160x90
        // ratio.
        render.setVideoMode(VideoMode.FIT_MEDIA_VIEW);
        render.bindItem(new MediaItem<>(media));

        TestHost.await(() -> aspect.getLayoutParams().height != 400 && video.getLayoutParams().width != 160);
        int width = aspect.getWidth();
        // The plain view's container gets a 16:9 height: width 1080 gives 607.
        assertEquals((int) (width / (double) (16 / 9f)), aspect.getLayoutParams().height);
        // The video height is the width divided by 160/90, and its width is rebuilt from that
        // truncated height: width 1080 gives height 607 and width 1079.
        int height = (int) (width / (160 / 90.0));
        assertEquals(height, video.getLayoutParams().height);
        assertEquals((int) (height * (160 / 90.0)), video.getLayoutParams().width);

        // a view with no height on the first pass is sized once it has one
        FrameLayout late = new FrameLayout(activity);
        // The container starts at height 0; setting 400 and requesting layout has to trigger
        // another sizing pass that replaces the 400.
        root.addView(late, -1, 0);
        View lateView = new View(activity);
        new BannerImageRender(late).bindItem(new MediaItem<>(lateView));
        TestHost.await(() -> lateView.getWidth() > 0);
        late.getLayoutParams().height = 400;
        late.requestLayout();
        TestHost.await(() -> late.getLayoutParams().height != 400);
        assertEquals((int) (late.getWidth() / (double) (16 / 9f)), late.getLayoutParams().height);
    }

    @Test
    public void roundStylesClipDrawingToTheirShape() {
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(Activity.class).get());
        // The circular clip leaves the corners (10,10) and (90,90) transparent, while the centre
        // and points near the middle of the top and left edges stay red.
        Bitmap circle = draw(new BannerImageRender(container, true));
        assertPixels(circle, new int[]{10, 10, 90, 90}, new int[]{50, 50, 50, 2, 2, 50});
        Bitmap corners = draw(new BannerImageRender(container, 20));
        // With 20-pixel radii only the outermost corner pixels are clear, while (50,1), (10,10)
        // and (50,50) stay red.
        assertPixels(corners, new int[]{1, 1, 98, 98}, new int[]{50, 1, 10, 10, 50, 50});
        // 左上 30、右上 0、右下 0、左下 30
        Bitmap left = draw(new BannerImageRender(container, 30, 0, 0, 30));
        // Only the left corners are rounded: (1,1) and (1,98) are clear, while (98,1) and (98,98)
        // on the square right side stay red.
        assertPixels(left, new int[]{1, 1, 1, 98}, new int[]{98, 1, 98, 98, 50, 50});
    }

    /**
     * Measures and lays out the render's ImageView at exactly 100x100, fills it with red and draws
     * it onto a transparent bitmap, so any clipped pixel reads as TRANSPARENT.
     */
    private static Bitmap draw(BannerImageRender render) {
        ImageView view = render.createImageView();
        view.setImageDrawable(new ColorDrawable(Color.RED));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void assertPixels(Bitmap bitmap, int[] clear, int[] filled) {
        for (int i = 0; i < clear.length; i += 2) {
            assertEquals(Color.TRANSPARENT, bitmap.getPixel(clear[i], clear[i + 1]));
        }
        for (int i = 0; i < filled.length; i += 2) {
            assertEquals(Color.RED, bitmap.getPixel(filled[i], filled[i + 1]));
        }
    }
}
