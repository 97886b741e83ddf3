/*
 * Arbiter that BaseVideoView asks before unmuting; answering false keeps the player muted.
 */
package com.application.zomato.eduikit.videoutils

interface VideoPlayerHost {
    fun requestPlay(child: VideoPlayable): Boolean
}
