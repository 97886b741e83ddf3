/*
 * Builds the holder for a selective-controls video item. It sizes the snippet view and creates a
 * PausableVideoViewModel whose playable flag comes from the renderer. It also gives the view model
 * a fade helper built from the rewind and forward controls. Five callbacks on the view model
 * forward play, pause, error, sound-toggle and lag events to the optional tracker, and each does
 * nothing when the tracker is null. The player is driven by the same view model and ordered by the
 * holder's adapter position.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference

/**
 * autoPlayEnabled defaults to false and is copied into each new view model as its playable flag.
 */
class VideoSelectiveControlsType1VR(private val listener: VideoEventTracker?, private val itemsPerScreen: Int = 1, val autoPlayEnabled: Boolean = false) :
    DataAwareViewRenderer<VideoSelectiveControlsType1Data, SelectiveControlsType1ViewRenderer>(VideoSelectiveControlsType1Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val autoPlayView = ZVideoSelectiveControlsType1(parent.context)
        autoPlayView.setLayoutParamsFromDimens(
            R.dimen.items_per_screen_video_type_1,
            itemsPerScreen,
            realPaddingVertical = 0
        )

        // The reference may wrap null, because the tracker is optional.
        val viewModel = PausableVideoViewModel(WeakReference(listener))
        viewModel.playable = autoPlayEnabled
        // The helper is given the controls group and the rewind and forward icons, all found
        // inside this snippet view.
        val helper = autoPlayView.run {
            VideoControlsHelper(findViewById(R.id.controlsViewGroup), findViewById(R.id.rewindIcon), findViewById(R.id.forwardIcon))
        }
        viewModel.fadeHelper = helper
        // Arguments pass by position. The lambda's volume value reaches trackPlay as totalIntime,
        // and autoplay reaches it as autoplayPreference.
        viewModel.seekAction = { data, seekTo, volume, autoplay, isMuted ->
            listener?.trackPlay(data, seekTo, volume, autoplay, isMuted)
        }
        viewModel.eventAction = { data, currentTimeMs, totalTime, autoplay, muted ->
            listener?.trackPause(data, currentTimeMs, totalTime, autoplay, muted)
        }
        viewModel.errorAction = { data ->
            listener?.trackError(data)
        }
        // The autoplay value sent here is read from the global VideoPreferences when the callback
        // runs, not from this renderer's autoPlayEnabled.
        viewModel.seekCallback = { data, timeMs ->
            listener?.trackSoundToggle(data, VideoPreferences.autoPlayEnabled, timeMs)
        }
        viewModel.bufferAction = { data, duration, videoResolution ->
            listener?.trackVideoLag(data, duration, videoResolution)
        }

        val playerView = autoPlayView.findViewById<PlayerView>(R.id.playerView)
        val playerImpl = DefaultToroPlayerImplementation(playerView, viewModel)

        autoPlayView.setupVideoVMInteraction(viewModel)

        // The lambda reads adapterPosition on each call, so the order follows the holder's current
        // position. RecyclerView reports NO_POSITION (-1) while the holder is not bound.
        return SelectiveControlsType1ViewRenderer(playerImpl, autoPlayView, viewModel).apply {
            playerImpl.playerOrderProvider = { adapterPosition }
        }
    }

    /**
     * This extends VideoEventListener, so one tracker object serves both as the view model's
     * listener and as the target of the five tracking callbacks.
     */
    interface VideoEventTracker : VideoEventListener {
        fun trackPlay(data: BaseVideoData, seekTo: Long, totalIntime: Long, autoplayPreference: Boolean, isMuted: Boolean)
        fun trackPause(data: BaseVideoData, currentTimeMs: Long, totalTime: Long, autoplay: Boolean, muted: Boolean)
        fun trackError(data: BaseVideoData)
        fun trackSoundToggle(data: BaseVideoData, autoPlayEnabled: Boolean, timeMs: Long)
        fun trackVideoLag(data: BaseVideoData, duration: Long, videoResolution: String)
    }
}
