package com.application.zomato.eduikit.base

/**
 * Receives callbacks when playback starts and when it ends.
 */
interface MediaListener {
    fun onPlaybackStart()
    fun onPlaybackEnd()

    // Media that loads before it plays (a rive file) reports when it is ready; listeners that
    // only follow playback leave this empty.
    fun onMediaReady() {}
}
