/*
 * Process-wide mutable session fields and a shared map of buffered durations by key.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

object PlayerSessionState {
    @JvmField
    var sessionStartTime: Long = 0L
    @JvmField
    var sessionId: String = ""
    @JvmField
    val bufferedDurations = HashMap<String, Long>()
}
