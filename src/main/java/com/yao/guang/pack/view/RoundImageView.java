/*
 * ImageView that clips its drawing to a circle or a rounded rectangle. The setters store a shape
 * and call invalidate. onDraw rebuilds the clip path from the current size on every draw. If both
 * shapes are set, the circle wins.
 */
package com.yao.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * 圆形或圆角图片：绘制时按形状裁剪。
 */
public class RoundImageView extends ImageView {

    private boolean autoCircle;
    /**
     * True when at least one corner radius is above zero. It lets onDraw skip clipping when all
     * radii are zero.
     */
    private boolean hasCorner;
    // 左上、右上、右下、左下，每角 x/y 两个半径（px）
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    /** 以宽高中较短的一边为直径裁成圆形 */
    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    public void setCusCorner(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // Reorders the values into the path order: top left, top right, bottom right, bottom left.
        // The parameter order is different. For example, setCusCorner(8, 0, 4, 0) gives radii
        // {8,8,4,4,0,0,0,0}.
        int[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        // Reset before the loop, so a call with all zeros turns rounded corners off.
        hasCorner = false;
        for (int i = 0; i < corners.length; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
            hasCorner |= corners[i] > 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With zero size, or with no shape set, the view draws with no clip.
        if (width == 0 || height == 0 || !(autoCircle || hasCorner)) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (autoCircle) {
            // A 200x100 view gets a circle centred at (100, 50) with radius 50, so the wider side
            // is cut.
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            bounds.set(0, 0, width, height);
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        // Save and restore keep the clip from affecting anything drawn after this view.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
