/*
 * FrameLayout that holds an ad's media view. Only its first child counts as that view.
 */
package com.yao.guang.pack.view.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包裹广告媒体视图（视频等）的容器。
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    /** 容器内的媒体视图；尚未放入时为容器自身 */
    public View getMediaViewLayout() {
        // Later children are ignored. With no child, callers get the container itself, never null.
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
