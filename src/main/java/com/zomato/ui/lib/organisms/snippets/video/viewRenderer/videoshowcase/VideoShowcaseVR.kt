/*
 * Renders showcase snippet rows in a RecyclerView. When autoPlay is true it first tries to take a
 * view holder prebuilt by VideoShowcaseViewHelper. Otherwise it inflates the layout and wires a
 * view model, a player implementation and a holder together. The interaction is passed down as
 * weak references, so the view model can report finished videos and the holder can reach click
 * callbacks. On bind, Lifecycle.State payloads start or stop watch tracking on the holder's view
 * model.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference

class VideoShowcaseVR(
    val interaction: VideoShowcaseInteraction? = null,
    val autoPlay: Boolean? = false
) : DataAwareViewRenderer<ZVideoShowcaseSnippetData, VideoShowcaseVH>(
    ZVideoShowcaseSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A non-null interaction always passes this cast, because VideoShowcaseInteraction extends
        // VideoPlaybackInteraction. A null interaction leaves interactionRef null.
        val interactionRef = (interaction as? VideoPlaybackInteraction)
            ?.let(::WeakReference)

        // With autoplay, reuse a view holder preloaded by VideoShowcaseViewHelper
        val videoShowcaseViewHolderFromCache: VideoShowcaseVH? = if (autoPlay == true) {
            var viewHolder: VideoShowcaseVH? = null
            try {
                // Each call reads the holder at the shared reuseIndex and then advances it, so
                // cached holders go out one by one in order. For example, with three cached, the
                // first three autoplay creations read indices 0, 1 and 2. The index only grows in
                // this code.
                if( VideoShowcaseViewHelper.reuseIndex <= VideoShowcaseViewHelper.cachedHolders.size ){
                    viewHolder = AndroidUtils.getOrNull(
                        index = VideoShowcaseViewHelper.reuseIndex,
                        list = VideoShowcaseViewHelper.cachedHolders
                    )
                    // The index advances whether or not a holder came back from the lookup.
                    VideoShowcaseViewHelper.reuseIndex++
                }
            } catch ( e: ArrayIndexOutOfBoundsException ) {
                // The exception is logged only when v.a is non-null. Either way viewHolder stays
                // null and creation falls through to inflating.
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
            }
            viewHolder
        } else null

        // Cached holders were built without any interaction, so the current references are
        // attached here before reuse.
        return videoShowcaseViewHolderFromCache?.also { videoShowcaseViewHolder ->
            videoShowcaseViewHolder.viewModel?.interactionRef = interactionRef
            videoShowcaseViewHolder.interactionRef = WeakReference(interaction)
        } ?: run {
            // This path runs when autoplay is off or no cached holder was available.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_video_showcase,
                parent, false)
            val controlsViewModel = view.findViewById<ZVideoSelectiveControlsType1>(R.id.videoSelectiveControlsType1)
            val viewModel = VideoShowcaseVM(
                controlsViewGroup = controlsViewModel.findViewById<View>(R.id.controlsViewGroup),
                rewindIcon = controlsViewModel.findViewById<View>(R.id.rewindIcon),
                forwardIcon = controlsViewModel.findViewById<View>(R.id.forwardIcon),
                interactionRef = interactionRef
            )
            val toroPlayerImplementation = DefaultToroPlayerImplementation(
                playerView = controlsViewModel.findViewById<PlayerView>(R.id.playerView),
                viewModel = viewModel,
                false,
                false
            )
            // This links the controls view to the same view model that the player implementation
            // uses.
            controlsViewModel.setupVideoVMInteraction(viewModel)
            VideoShowcaseVH(
                view,
                viewModel,
                toroPlayerImplementation,
                WeakReference(interaction)
            ).apply {
                // The lambda reads adapterPosition each time it is called, so it reflects the
                // holder's current position, not its position at creation.
                toroPlayerImplementation?.run {
                    playerOrderProvider = { adapterPosition }
                }
            }
        }
    }

    /**
     * Returns the root of the given view's hierarchy, or null when the view is null.
     */
    fun findRootView(block: View?): View? = block?.rootView

    /**
     * The snippet data itself serves as the tracking data.
     */
    override fun getTrackingData(item: ZVideoShowcaseSnippetData): UiTrackingData {
        return item
    }

    override fun bindWithPayloads(item: ZVideoShowcaseSnippetData, holder: VideoShowcaseVH?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)

        payloads.forEach { payload ->
            when {
                // Only Lifecycle.State payloads on a VideoShowcaseVH are acted on; all other
                // payloads are ignored.
                payload is Lifecycle.State && holder is VideoShowcaseVH -> {
                    when {
                        // RESUMED must be checked first, because RESUMED also counts as at least
                        // STARTED. RESUMED starts tracking, STARTED ends it, and CREATED or lower
                        // does nothing.
                        payload.isAtLeast(Lifecycle.State.RESUMED) -> {
                            holder.viewModel?.startWatchTracking()
                        }
                        payload.isAtLeast(Lifecycle.State.STARTED) -> {
                            holder.viewModel?.endWatchTracking()
                        }
                        else -> Unit
                        }
                    } else -> Unit
                }
            }
    }

    /**
     * Implemented by the host to learn when a video has finished playing.
     */
    interface VideoPlaybackInteraction {
        fun onVideoCompleted(videoTitle: String, videoId: String)
    }

    /**
     * Extends the completion callback with button-click and card-click tracking callbacks.
     */
    interface VideoShowcaseInteraction: VideoPlaybackInteraction {
        fun onVideoShowcaseButtonClicked(actionItemData: ActionItemData, snippetData: ZVideoShowcaseSnippetData)
        fun trackVideoShowcaseClicked(trackingData: MutableList<TrackingData>?, cardClickTimestamp: Long)
    }
}
