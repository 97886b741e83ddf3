package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * A restaurant card v2 type 15 whose media is a video: the player view sits in the card's media
 * container and plays through [playerImplementation], driven by [videoVM]. The player parts are
 * made once, when the card is built or pre-built, and reused for every restaurant it shows.
 */
class ResCardVideoViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val videoVM: VideoSnippet4VideoVM? = null,
    val playerContainer: ZPlayerViewContainer,
    val playerImplementation: DefaultToroPlayerImplementation,
    interaction: Interaction? = null,
) : RescardV2Type15View(context, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardVideoData15> {

    /** The pre-builder names the player parts its own way. */
    constructor(
        context: Context,
        viewModel: VideoSnippet4VideoVM,
        zPlayerContainer: ZPlayerViewContainer,
        playerImpl: DefaultToroPlayerImplementation,
    ) : this(context, null, 0, viewModel, zPlayerContainer, playerImpl, null)

    /** Tells the screen when the card's sound is switched. */
    interface Interaction : CardInteraction {
        fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean)
    }

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_15

    val toroPlayerImplementation: DefaultToroPlayerImplementation
        get() = playerImplementation

    /** What plays and pauses the card's video as it comes into and out of view. */
    val renderer: DefaultToroPlayerImplementation
        get() = playerImplementation

    fun setInteraction(listener: Interaction?) {
        interaction = listener
    }

    override fun setData(t: ZV2ResCardVideoData15?) {
        setBaseData(t)
        val video = t?.videoData
        playerContainer.setData(video)
        videoVM?.setItem(video)
        if (playerContainer.parent == null && video != null) {
            container.addView(
                playerContainer,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /** Shows the top right toggle as selected or not, redrawing the card from its data. */
    fun updateToggle(selected: Boolean) {
        val data = currentData ?: return
        data.rightToggleButton?.isSelected = selected
        setBaseData(data)
    }

    fun setSoundState(soundEnabled: Boolean) {
        videoVM?.setMuted(!soundEnabled)
    }

    /** Window attach and detach of the card, passed on by its renderer to the card's player. */
    fun onAttachToWindow() = playerImplementation.onAttachToWindow()

    fun onDetachFromWindow() = playerImplementation.onDetachFromWindow()
}
