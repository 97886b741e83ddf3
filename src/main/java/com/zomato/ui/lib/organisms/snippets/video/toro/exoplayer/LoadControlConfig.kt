/*
 * Serializable buffer settings in milliseconds; each loadControl read builds a new
 * DefaultLoadControl, and the builder rejects values where max is below min or either playback
 * threshold exceeds min.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.exoplayer.DefaultLoadControl
import java.io.Serializable

data class LoadControlConfig(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int
) : Serializable {

    val loadControl: DefaultLoadControl
        get() = DefaultLoadControl.Builder().setBufferDurationsMs(
            minBufferMs,
            maxBufferMs,
            bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs
        ).build()
}
