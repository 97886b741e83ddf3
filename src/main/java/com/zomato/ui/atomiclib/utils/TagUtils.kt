package com.zomato.ui.atomiclib.utils

import android.view.View
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.atom.ZTag

/**
 * The server's tag size ("small", "medium", "large", "extra_large") as a ZTag size; anything else
 * is medium.
 */
fun String.toTagSizeType(): Int = when (lowercase()) {
    "small" -> ZTag.SIZE_SMALL
    "large" -> ZTag.SIZE_LARGE
    "extra_large", "xlarge" -> ZTag.SIZE_EXTRA_LARGE
    else -> ZTag.SIZE_MEDIUM
}

// Horizontal paddings from dimension resources; the vertical ones stay as the tag size set them.
fun View.setTagPadding(@DimenRes insetStart: Int, @DimenRes insetEnd: Int) {
    setPaddingRelative(
        resources.getDimensionPixelOffset(insetStart),
        paddingTop,
        resources.getDimensionPixelOffset(insetEnd),
        paddingBottom,
    )
}
