package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.utils.rv.viewrenderer.ToroPlaybackCallback

/**
 * Video snippet type 4: a card whose media (a network video) plays in place over its cover image,
 * with a title and subtitle under it. Playback is driven by the list's video container through
 * [toroImplementation]; the view model comes from the shared [playbackCallback], which also tells
 * this view when playback starts or pauses so the cover can make way for the video.
 */
class VideoSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: VideoSnippetType4Interaction? = null,
    val playbackCallback: ToroPlaybackCallback = ToroPlaybackCallback(),
    val spanCount: Int = 1,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<VideoSnippetDataType4> {

    interface VideoSnippetType4Interaction {
        fun onVideoSnippetType4Clicked(actionItemData: ActionItemData?, videoTag: String?) {}
        fun onVideoSnippetType4Impression(actionItemData: ActionItemData?, videoTag: String?) {}
    }

    var snippetData: VideoSnippetDataType4? = null
        private set

    /** Set by the renderer before the holder is built (the holder delegates playback to it). */
    @get:JvmName("toroImplementationOrNull")
    var toroImplementation: DefaultToroPlayerImplementation? = null

    private val mediaContainer = FrameLayout(context)
    private val player = PlayerView(context).apply { useController = false }
    private val coverImage = ZRoundedImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private var impressionTracked = false

    init {
        orientation = VERTICAL
        mediaContainer.addView(player, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mediaContainer.addView(coverImage, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(mediaContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            interaction?.onVideoSnippetType4Clicked(snippetData?.clickAction, snippetData?.id)
        }
        // The cover stays over the player until frames play, and comes back on pause.
        playbackCallback.addPlaybackListener { isPlaying ->
            coverImage.visibility = if (isPlaying || snippetData?.imageData == null) View.GONE else View.VISIBLE
        }
    }

    fun getPlayerView(): PlayerView = player

    fun getToroImplementation(): DefaultToroPlayerImplementation =
        requireNotNull(toroImplementation) { "toroImplementation must be set before the holder is built" }

    fun getVideoViewModelInstance(): BaseVideoVM = playbackCallback.videoViewModel

    override fun setData(t: VideoSnippetDataType4?) {
        if (t !== snippetData) impressionTracked = false
        snippetData = t
        ViewUtils2.bindImageOrHide(coverImage, t?.imageData)
        ViewUtils2.setTextData(title, ZTextData.create(24, t?.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.create(13, t?.subtitleData))
        // Only a video payload plays; any other media leaves the cover alone.
        getVideoViewModelInstance().setItem(t?.media?.mediaData as? NetworkVideoData)
    }

    /** The card came on screen: its impression is reported once per bound item. */
    fun onAttachToWindow() {
        toroImplementation?.onAttachToWindow()
        val data = snippetData ?: return
        if (!impressionTracked) {
            impressionTracked = true
            interaction?.onVideoSnippetType4Impression(data.clickAction, data.id)
        }
    }

    fun onDetachFromWindow() {
        toroImplementation?.onDetachFromWindow()
    }
}
