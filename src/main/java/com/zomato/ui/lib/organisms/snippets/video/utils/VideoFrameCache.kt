/*
 * Holds one process-wide cache instance, reached through instance, which lazily reads the eagerly
 * built Holder.instance.
 */
package com.zomato.ui.lib.organisms.snippets.video.utils

import android.graphics.Bitmap

class VideoFrameCache private constructor() {
    private val bitmapMap: MutableMap<String, Bitmap> by lazy { mutableMapOf() }

    object Holder {
        val instance = VideoFrameCache()
    }

    companion object {
        val instance by lazy { Holder.instance }
    }
}
