/*
 * Builds the holder for a text-and-video snippet. The player and its controls sit in a nested
 * ZVideoSelectiveControlsType2 inside the outer ZVideoTextSnippetType2. The outer view is sized
 * from a dimension and spanCount, and it receives the AutoHideControlsViewModel. The fade helper
 * and the PlayerView come from the inner view. The holder receives the player implementation and
 * the outer view, and its position sets the player order.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZVideoTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2
import java.lang.ref.WeakReference

class VideoViewRendererType2(val listenerRef: WeakReference<ZVideoTextSnippetType2.VideoTextInteraction>? = null) :
    SnippetHeightViewRenderer<VideoTextSnippetDataType2>(VideoTextSnippetDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is taken from the weak reference once, at creation. If the reference is
        // already cleared, the view gets null.
        val zVideoTextSnippetType2 = ZVideoTextSnippetType2(parent.context, interaction = listenerRef?.get())
        // The controls view is looked up inside the outer snippet. The player view, the controls
        // group and the icons below are then found within it.
        val videoSelectiveControlsType2 =
            zVideoTextSnippetType2.findViewById<ZVideoSelectiveControlsType2>(R.id.videoSelectiveControlsType2)

        zVideoTextSnippetType2.setLayoutParamsFromDimens(
            R.dimen.items_per_screen_video_type_2,
            spanCount
        )

        // The view model receives the weak reference itself, which may be null, rather than a
        // resolved interaction.
        val viewModel = AutoHideControlsViewModel(listenerRef)
        val playerView = videoSelectiveControlsType2.findViewById<PlayerView>(R.id.playerView)
        viewModel.fadeHelper = videoSelectiveControlsType2.run {
            VideoControlsHelper(findViewById(R.id.controlsViewGroup), findViewById(R.id.rewindIcon), findViewById(R.id.forwardIcon))
        }
        // The view model is linked to the outer view, while the helper and the player view come
        // from the inner one.
        zVideoTextSnippetType2.setupVideoVMInteraction(viewModel)
        val playerImpl = DefaultToroPlayerImplementation(playerView, viewModel)
        return ToroVideoTextRenderer(playerImpl, zVideoTextSnippetType2).apply {
            // Player order follows the holder's current adapter position, which is read on each
            // call.
            playerImpl.playerOrderProvider = { adapterPosition }
        }
    }
}
