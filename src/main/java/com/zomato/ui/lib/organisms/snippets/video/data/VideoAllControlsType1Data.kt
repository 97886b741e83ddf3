package com.zomato.ui.lib.organisms.snippets.video.data

/**
 * A video shown with all its controls (play, seek, mute, fullscreen); the controls hide on their
 * own while it plays unless a subclass says otherwise.
 */
open class VideoAllControlsType1Data() : BaseVideoData(), VideoViewAutoHideData, VideoViewFullscreenData, VideoViewStrokeData {

    constructor(video: BaseVideoData?) : this() {
        setFrom(video)
    }

    override var autoHideControls: Boolean = true
    override var isFullscreen: Boolean = false
    override var showStroke: Boolean = false
    override var makeCornersRounded: Boolean = false
}
