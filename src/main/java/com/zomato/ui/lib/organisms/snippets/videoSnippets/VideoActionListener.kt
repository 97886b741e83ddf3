/*
 * Callbacks for a video resuming or pausing its playback.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

interface VideoActionListener {
    fun onVideoResumed()
    fun onVideoPaused()
}
