package com.zomato.restaurantkit.newRestaurant.adapters

import android.net.Uri
import androidx.media3.ui.PlayerView
import com.library.zomato.commonskit.initializers.CommunicatorProvider
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ExoVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference

class RestaurantVideoViewModel(reference: WeakReference<out VideoEventListener>?) :
    ExoVideoViewModel(reference) {

    /**
     * Autoplay is always forced off whatever the caller passes, so videos here start only on user
     * action.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        super.setAutoPlay(false)
    }

    /**
     * Left empty so stopping does not run the base class's stop handling.
     */
    override fun onStop() {}

    override fun createHelper(view: PlayerView?): ZExoPlayerViewHelper {
        val baseConfig = ToroHelper.from(view?.context).config
        // Reading the lateinit communicator fails fast when it has not been initialized.
        CommunicatorProvider.communicator
        // The kit's Config has no factory choice any more: the manager's default factory plays it.
        val config = baseConfig.toBuilder().build()
        val player =
            ToroHelper.from(view?.context).createPlayer(config)
        return ZExoPlayerViewHelper.Builder().apply {
            // The view model is itself the player's listener (its base is a PlaybackListener).
            listener = this@RestaurantVideoViewModel
            // Together with the setAutoPlay override, this keeps playback from starting on its
            // own; sound stays on.
            playWhenReady = false
            muted = false
            uri = videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY
            videoData?.snippetVideoConfig
        }.build(player)
    }
}
