/*
 * Int constants for the banner image style. @IntDef with SOURCE retention lets lint check
 * arguments, but it leaves nothing at runtime.
 */
package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅图片样式：按图片原比例，或固定横幅比例（竖图时用 16:9）。
 */
@IntDef({ImageStyle.ORIGINAL_RATIO, ImageStyle.FIXED_RATIO})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
    int ORIGINAL_RATIO = 0;
    int FIXED_RATIO = 1;
}
