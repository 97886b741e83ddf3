package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager

/**
 * The entry point the video view models use to reach the shared [ExoPlayerManager]; the several
 * names are the ones different callers use for the same instance.
 */
object ToroHelper {

    @JvmStatic
    fun getInstance(context: Context?): ExoPlayerManager = ExoPlayerManager.getInstance(context)

    @JvmStatic
    fun from(context: Context?): ExoPlayerManager = getInstance(context)

    @JvmStatic
    fun getManager(context: Context?): ExoPlayerManager = getInstance(context)

    @JvmStatic
    fun getExoPlayerManager(context: Context?): ExoPlayerManager = getInstance(context)
}
