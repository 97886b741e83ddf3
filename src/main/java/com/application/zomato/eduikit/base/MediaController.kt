/*
 * Playback contract: report media type, take a nullable listener, then play, pause, release.
 */
package com.application.zomato.eduikit.base

import com.quavaren.snippetregistrykt.protos.MediaType

interface MediaController {
    fun getMediaType(): MediaType?
    fun setMediaListener(listener: MediaListener?)
    fun play()
    fun pause()
    fun release()
}
