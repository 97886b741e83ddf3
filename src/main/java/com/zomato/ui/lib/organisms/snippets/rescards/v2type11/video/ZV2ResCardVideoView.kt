package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardType11
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * A restaurant card v2 type 11 whose media is a video. The player view sits in the card's media
 * container and plays through [toroPlayerImplementation], driven by [videoViewModel]; the player
 * parts are made once and reused for every restaurant the card shows.
 */
class ZV2ResCardVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val viewModel: VideoSnippet4VideoVM? = null,
    val zPlayerContainer: ZPlayerViewContainer,
    val playerImpl: DefaultToroPlayerImplementation,
    interaction: VideoInteraction? = null,
) : ZV2ResCardType11(context, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardVideoData11> {

    /** Tells the screen when the card's sound is switched. */
    interface VideoInteraction : ZV2ResCardInteraction {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean)
    }

    val toroPlayerImplementation: DefaultToroPlayerImplementation
        get() = playerImpl

    val videoViewModel: VideoSnippet4VideoVM?
        get() = viewModel

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_11

    fun setInteraction(listener: VideoInteraction?) {
        interaction = listener
    }

    override fun setData(t: ZV2ResCardVideoData11?) {
        setBaseData(t)
        val video = t?.videoData
        zPlayerContainer.setData(video)
        viewModel?.setItem(video)
        if (zPlayerContainer.parent == null && video != null) {
            (findViewById<ViewGroup>(R.id.container) ?: this).addView(
                zPlayerContainer,
                0,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /** Sound on or off for this card, kept as the app-wide choice the next video follows. */
    fun setSoundState(soundEnabled: Boolean) {
        VideoPreferences.soundEnabled = soundEnabled
        viewModel?.setMuted(!soundEnabled)
    }

    fun onAttachToWindow() = playerImpl.onAttachToWindow()

    fun onDetachFromWindow() = playerImpl.onDetachFromWindow()
}
