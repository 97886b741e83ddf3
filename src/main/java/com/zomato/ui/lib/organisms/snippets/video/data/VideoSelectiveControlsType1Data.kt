package com.zomato.ui.lib.organisms.snippets.video.data

/** A video in a rail or card that shows only some controls (mute, and play when paused). */
open class VideoSelectiveControlsType1Data() : BaseVideoData(), VideoViewFullscreenData, VideoViewStrokeData {

    constructor(video: BaseVideoData?) : this() {
        setFrom(video)
    }

    override var isFullscreen: Boolean = false
    override var showStroke: Boolean = false
    override var makeCornersRounded: Boolean = false
}
