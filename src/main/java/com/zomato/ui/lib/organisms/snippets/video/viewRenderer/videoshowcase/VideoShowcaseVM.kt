/*
 * Drives playback for a showcase video, and keeps its controls hidden and autoplay off whatever
 * callers pass in. Starting and ending watch tracking stamp the wall-clock time on the data and
 * flip its paused flag, then hand over to the base class. Resume and pause set the paused flag and
 * then let VideoPlaybackToggler do the toggling. When playback ends, completion is reported
 * through the weak interaction reference only if checkPlayable allows it, and the base end
 * handling runs either way.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoControlsViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.FadeHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackControls
import java.lang.ref.WeakReference

class VideoShowcaseVM(
    controlsViewGroup: View,
    rewindIcon: View,
    forwardIcon: View,
    listenerRef: WeakReference<VideoEventListener>? = null,
    var interactionRef: WeakReference<VideoShowcaseVR.VideoPlaybackInteraction>? = null
) : VideoControlsViewModel(listenerRef) {

    /**
     * Built from the three control views and handed to the base class as its fade helper through
     * getControlsHelper.
     */
    private val controlsHelper = VideoControlsHelper(
        controlsViewGroup = controlsViewGroup,
        rewindIcon = rewindIcon,
        forwardIcon = forwardIcon
    )

    /**
     * Both ids start empty and are passed unchanged to onVideoCompleted, so a caller that never
     * sets them reports empty strings.
     */
    var videoId: String = ""
    var videoTitle: String = ""

    // Decides whether a finished video is reported as completed
    var checkPlayable : (()-> Boolean) = { true }

    private var showcaseTouchListener: View.OnTouchListener = VideoShowcaseTouchListener()

    // The showcase's own data; its watch times and paused flag follow playback.
    private val videoControlItemData: VideoSelectiveControlsType1Data?
        get() = videoData as? VideoSelectiveControlsType1Data

    override fun getPlaybackType(): Int = 8

    override fun getViewType(): Int = 8

    override fun getControlsHelper(): FadeHelper? = controlsHelper

    override fun getTouchListener(): View.OnTouchListener = showcaseTouchListener

    override fun endWatchTracking() {
        // The time and the paused flag are written before the base call, so they are already on
        // the data when super runs.
        videoControlItemData?.endWatchTime = System.currentTimeMillis()
        videoControlItemData?.setPaused(true)
        super.endWatchTracking()
    }

    override fun startWatchTracking() {
        videoControlItemData?.startWatchTime = System.currentTimeMillis()
        videoControlItemData?.setPaused(false)
        super.startWatchTracking()
    }

    override fun getControlsVisibility(): Int = View.GONE

    override fun setShowControls(showControls: Boolean) {
        // The argument is ignored and false is always passed, which matches getControlsVisibility
        // returning GONE.
        super.setShowControls(false)
    }

    override fun setAutoPlayEnabled(autoPlayEnabled: Boolean) {
        // Autoplay is forced off here whatever the caller asks for.
        super.setAutoPlayEnabled(false)
    }

    override fun resumePlayback() {
        videoControlItemData?.setPaused(false)
        // Super is not called. The toggler gets true to play, and pausePlayback below passes
        // false.
        VideoPlaybackControls.VideoPlaybackToggler.applyPlayPause(this, true)
    }

    override fun pausePlayback() {
        videoControlItemData?.setPaused(true)
        VideoPlaybackControls.VideoPlaybackToggler.applyPlayPause(this, false)
    }

    override fun videoPlaybackEnded() {
        // With the default lambda this always reports. A null or cleared interactionRef means
        // nothing is reported, and super still runs.
        if (checkPlayable.invoke()) {
            interactionRef
                ?.get()
                ?.onVideoCompleted(
                    videoTitle = videoTitle,
                    videoId = videoId
                )
        }
        super.videoPlaybackEnded()
    }
}
