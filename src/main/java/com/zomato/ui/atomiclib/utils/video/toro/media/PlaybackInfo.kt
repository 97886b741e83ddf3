package com.zomato.ui.atomiclib.utils.video.toro.media

/**
 * Where a video stands: the window (item of a playlist) and the position in it, in ms. A new
 * info starts at the beginning.
 */
open class PlaybackInfo(
    var windowIndex: Int = 0,
    var positionMs: Long = 0L
) {

    constructor(info: PlaybackInfo) : this(info.windowIndex, info.positionMs)

    var resumeWindow: Int
        get() = windowIndex
        set(value) {
            windowIndex = value
        }

    var resumePosition: Long
        get() = positionMs
        set(value) {
            positionMs = value
        }

    val position: Long
        get() = positionMs

    fun reset() {
        windowIndex = 0
        positionMs = 0L
    }

    override fun equals(other: Any?): Boolean =
        other is PlaybackInfo && other.windowIndex == windowIndex && other.positionMs == positionMs

    override fun hashCode(): Int = 31 * windowIndex + positionMs.hashCode()

    override fun toString(): String = "PlaybackInfo(windowIndex=$windowIndex, positionMs=$positionMs)"
}
