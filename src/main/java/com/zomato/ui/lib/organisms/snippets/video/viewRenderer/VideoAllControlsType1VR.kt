/*
 * Builds the RecyclerView holder for an all-controls video item. It creates the snippet view and
 * sizes it from a dimension and the items-per-screen count. It then links a new view model to the
 * view and wraps the view's PlayerView in a DefaultToroPlayerImplementation driven by that same
 * view model. So each holder owns one view model, shared by its view and its player.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoAllControlsType1View
import java.lang.ref.WeakReference

class VideoAllControlsType1VR(private val listener: VideoEventListener, private val itemsPerScreen: Int = 1) : DataAwareViewRenderer<VideoAllControlsType1Data, VideoAllControlsType1ViewHolder>(VideoAllControlsType1Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val autoPlayView = VideoAllControlsType1View(parent.context)
        autoPlayView.setLayoutParamsFromDimens(
            R.dimen.items_per_screen_video_type_1,
            itemsPerScreen,
            realPaddingVertical = 0
        )

        val playerView = autoPlayView.findViewById<PlayerView>(R.id.playerView)

        // The listener is held through a WeakReference, so this view model alone does not keep the
        // listener reachable.
        val viewModel = VideoAllControlsType1ViewModel(WeakReference(listener))

        autoPlayView.setupVideoVMInteraction(viewModel)

        // The `!!` throws here if the snippet layout has no view with id playerView.
        val playerImpl = DefaultToroPlayerImplementation(playerView!!, viewModel)

        return VideoAllControlsType1ViewHolder(playerImpl, autoPlayView, viewModel)
    }
}
