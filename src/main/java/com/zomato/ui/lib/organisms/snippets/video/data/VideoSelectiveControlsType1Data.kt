package com.zomato.ui.lib.organisms.snippets.video.data

/** A video in a rail or card that shows only some controls (mute, and play when paused). */
open class VideoSelectiveControlsType1Data() : BaseVideoData(), VideoViewFullscreenData, VideoViewStrokeData {

    constructor(video: BaseVideoData?) : this() {
        setFrom(video)
    }

    // The overlay rail shows an all-controls video with only the selective controls: same video fields.
    constructor(videoAllControlsType1Data: VideoAllControlsType1Data?) : this(video = videoAllControlsType1Data as BaseVideoData?)

    override var isFullscreen: Boolean = false
    override var showStroke: Boolean = false
    override var makeCornersRounded: Boolean = false

    private var resIdValue: Int = 0

    // When the current watch of this video started and ended (ms since epoch), for watch tracking.
    var startWatchTime: Long? = null
    var endWatchTime: Long? = null

    // Tracking identifiers of the video row; rows that know their screen and restaurant override them.
    open fun getVideoScreenType(): Int = 0

    open fun getVideoResID(): String = resIdValue.toString()

    open fun getVideoUrl(): String = url.orEmpty()

    open fun getVideoItemIndex(): String = itemIndex?.toString().orEmpty()

    open fun getResId(): Int = resIdValue

    open fun setResId(resId: Int) {
        resIdValue = resId
    }
}
