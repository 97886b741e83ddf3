/*
 * Lays out a vertical card and fills it from a VideoTextSnippetDataType2. The video goes to the
 * selective controls as a new VideoSelectiveControlsType1Data. The texts, button and background
 * are set through ViewUtils2 and ZButton. The controls get their view model separately through
 * setupVideoVMInteraction. Clicks only flow outward to the interaction, and the last bound data
 * stays in currentData.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoEventListener
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2

/**
 * A video card: the video with its selective controls, then a title, a subtitle and a button.
 * A tap on the card or its button goes to [interaction], which also hears the video's events.
 */
class ZVideoTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: VideoTextInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<VideoTextSnippetDataType2> {

    interface VideoTextInteraction : VideoEventListener {
        fun onVideoSnippetClicked()
        fun trackButtonClick()
    }

    var currentData: VideoTextSnippetDataType2? = null

    private val controls = ZVideoSelectiveControlsType2(context).apply { id = R.id.videoSelectiveControlsType2 }
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val button = ZButton(context)

    init {
        // Set before the children are added: a vertical LinearLayout gives children added without
        // params full width and wrap-content height, while a horizontal one would wrap both.
        orientation = VERTICAL
        addView(controls, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title)
        addView(subtitle)
        addView(button)
        setOnClickListener { interaction?.onVideoSnippetClicked() }
        // The button counts as a tap on the card too, so the interaction first tracks the button
        // and then gets the same call as a card tap.
        button.setOnClickListener {
            interaction?.trackButtonClick()
            interaction?.onVideoSnippetClicked()
        }
    }

    /** Hands the video's view model to the controls; call it before the first bind. */
    fun setupVideoVMInteraction(viewModel: VideoAllControlsType1VM) {
        controls.setupVideoVMInteraction(viewModel)
    }

    fun setLayoutParamsFromDimens(itemsPerScreenRes: Int, spanCount: Int) {
        ViewUtils2.setLayoutParamsFromDimens(this, itemsPerScreenRes, spanCount)
    }

    override fun setData(t: VideoTextSnippetDataType2?) {
        // A null bind returns at once and leaves the card, currentData included, as it was last
        // bound.
        currentData = t ?: return
        // Both constructors go through setFrom. Only the server fields of the video are copied,
        // and playback flags such as isPlaying start at their defaults on every bind.
        controls.setData(VideoSelectiveControlsType1Data(t.videoData))
        ViewUtils2.setTextData(title, t.titleData)
        ViewUtils2.setTextData(subtitle, t.subtitleData)
        button.setButtonData(t.buttonData, updateVisibility = true)
        // A null resolved color skips the call and leaves the current background untouched.
        ViewUtils2.resolveColor(context, t.bgColor)?.let { setBackgroundColor(it) }
    }
}
