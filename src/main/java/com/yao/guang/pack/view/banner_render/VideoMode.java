/*
 * Int constants for the banner fit mode. @IntDef with SOURCE retention lets lint check arguments,
 * but it leaves nothing at runtime.
 */
package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅视图适配方式：按视图宽高比调整容器，或按其中媒体视图调整。
 */
@IntDef({VideoMode.FIT_ASPECT, VideoMode.FIT_MEDIA_VIEW})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
    int FIT_ASPECT = 0;
    int FIT_MEDIA_VIEW = 1;
}
