package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

/**
 * A restaurant card type 3 whose media plays the first video of its carousel. The player view,
 * its view model and the toro player over them are made once, when the card is pre-built, and
 * reused for every restaurant the card shows.
 */
class ResCardVideoHolder(
    context: Context,
    val viewModel: CarouselVideoViewModel,
    val zPlayerContainer: ZPlayerViewContainer,
    val playerImpl: DefaultToroPlayerImplementation,
) : ZV2ResCardType3(context) {

    /** Tells the screen when the card's sound is switched. */
    interface MuteButtonListener {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean)
    }

    val interaction: SnippetInteraction?
        get() = restaurantInteraction

    /** Shows [data] and hands its video to the player view and the view model. */
    fun setData(data: ZV2ResCardVideoData3?) {
        setBaseData(data)
        val video = data?.videoData
        zPlayerContainer.setData(video)
        viewModel.setItem(video)
        if (zPlayerContainer.parent == null && video != null) {
            container.addView(
                zPlayerContainer,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /** Sound on or off for this card, kept as the app-wide preference the next video follows. */
    fun setSoundState(soundEnabled: Boolean) {
        VideoPreferences.soundEnabled = soundEnabled
        viewModel.setMuted(!soundEnabled)
    }
}
