package com.application.zomato.eduikit.base

/**
 * Receives callbacks when playback starts and when it ends.
 */
interface MediaListener {
    fun onPlaybackStart()
    fun onPlaybackEnd()
}
