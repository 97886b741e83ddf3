/*
 * Shows one media item above a text area with a rounded, bordered left box. setData stores the
 * data model, hands its media part to the inner media view, and binds every text view. Playback
 * calls are forwarded to that media view. startPlayback and autoPlay run only when a
 * VideoPlayerHost, set earlier through setPlayerHost, grants the request. A click anywhere on the
 * view goes through SnippetClickListener kind 0, which reads snippetData and actionListener from
 * this view. Colors and the corner radius are resolved once, at construction.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Composite view combining a media view with a bottom container.
 *
 * Responsibilities:
 * 1. Inflate child UI (media view / bottom texts / left container with top and bottom parts)
 * 2. Bind data to the appropriate sub-views
 * 3. Delegate click for the whole item to [actionListener] if provided
 */
class MediaSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val actionListener: ActionListener? = null
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<DTMediaSnippetDataType2>, LifecycleAwarePlayable  {
    /**
     * This is the fallback background for the left box when the data's color does not resolve.
     */
    private val defaultBgColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_800)
    private val titleBgColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_700)
    private val borderColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_700)
    /**
     * This pixel value is used twice: as the left box's horizontal margin and as its background
     * corner radius.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.size_8)

    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val subtitle2: StaticTextView
    private val leftContainer: ConstraintLayout
    private val topContainerTitle: StaticTextView

    private val bottomContainerTitle: StaticTextView
    private val bottomContainerSubtitle: StaticTextView

    private val mediaView: BaseMediaItemView
    /**
     * This stays public because SnippetClickListener reads clickAction from it on click. It holds
     * whatever setData last received, including null.
     */
    var snippetData: DTMediaSnippetDataType2? = null

    interface ActionListener {
        fun onActionClicked(actionItemData: ActionItemData?)
    }


    init {
        val bottomContainerHorizontalPadding = context.resources.getDimension(R.dimen.dimen_16)
        // Because this view is passed as root, the layout is attached as its children and the call
        // returns this view. The lookups below therefore search its subtree.
        val e = View.inflate(context, getLayoutId(), this)
        title = e.findViewById(R.id.title)
        subtitle = e.findViewById(R.id.subtitle)
        subtitle2 = e.findViewById(R.id.subtitle2)
        topContainerTitle = e.findViewById(R.id.topContainerTitle)
        bottomContainerTitle = e.findViewById(R.id.bottomContainerTitle)
        bottomContainerSubtitle = e.findViewById(R.id.bottomContainerSubtitle)
        leftContainer = e.findViewById(R.id.leftContainer)
        mediaView = e.findViewById(R.id.mediaView)

        // Both sides of the media view are inset by dimen_16; toInt truncates the float pixel
        // value.
        ViewUtils2.setMargins(mediaView, bottomContainerHorizontalPadding.toInt(), 0, bottomContainerHorizontalPadding.toInt(), 0)
        // Kind 0 forwards the click to actionListener with the current click action. When no
        // listener was given, a click does nothing.
        setOnClickListener(SnippetClickListener(this, 0))

        ViewUtils2.setMargins(leftContainer, cornerRadius.toInt(), 0, cornerRadius.toInt(), 0)

    }

    private fun getLayoutId(): Int {
        return R.layout.dt_media_snippet_type_2
    }



    // LifecycleAwarePlayable implementation
    private var pv: VideoPlayerHost? = null
    override fun setPlayerHost(host: VideoPlayerHost?) {
        this.pv = host
    }

    fun getPlayerHost(): VideoPlayerHost? = pv

    override fun setMediaListener(listener: MediaListener?) {}
    override fun getMediaType(): MediaType? = null
    override fun getViewForArea(): View = mediaView.getPlayerView()
    /**
     * This is true only when the video url contains non-whitespace characters. It is false before
     * any setData and whenever the media or video data is missing.
     */
    override fun hasVideoUrl(): Boolean {
        return !snippetData?.mediaData?.videoData?.url.isNullOrBlank()
    }

    override fun startPlayback() {
        // Comparing with true means that a missing host, or a host that refuses, skips playback
        // entirely.
        if (getPlayerHost()?.requestPlay(this) == true) {
            mediaView.startPlayback()
        }
    }

    override fun resumePlayback() {
        mediaView.resumePlayback()
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        LifecycleAwarePlayable.LifecycleDelegate.onLifecycleStateChanged(this, state)
    }

    override fun pausePlayback() {
        mediaView.pausePlayback()
    }

    override fun stopPlayback() {
        mediaView.stopPlayback()
    }

    override fun releasePlayer() {
        stopPlayback()
    }


    override fun onAttached() {

    }

    /**
     * Auto-play goes through startPlayback, so the same host check applies to it.
     */
    override fun autoPlay() {
        startPlayback()
    }

    /**
     * The value is stored before the null check, so clicks and hasVideoUrl see a null as well. For
     * null data the method returns without touching the views, and they keep showing the previous
     * binding.
     */
    override fun setData(snippetData: DTMediaSnippetDataType2?) {
        this.snippetData = snippetData
        val data = snippetData ?: return
        mediaView.setData(data.mediaData)

        // bottom texts & bg
        AtomicViewBinder.bindStaticTextView(title, data.bottomContainer?.titleData)
        AtomicViewBinder.bindStaticTextView(subtitle, data.bottomContainer?.subtitleData)
        AtomicViewBinder.bindStaticTextView(subtitle2, data.bottomContainer?.subtitle2Data)

        AtomicViewBinder.bindStaticTextView(topContainerTitle, data.bottomContainer?.leftContainer?.topContainer?.titleData)
        AtomicViewBinder.bindStaticTextView(bottomContainerTitle, data.bottomContainer?.leftContainer?.bottomContainer?.titleData)
        AtomicViewBinder.bindStaticTextView(bottomContainerSubtitle, data.bottomContainer?.leftContainer?.bottomContainer?.subtitleData)


        // When the left container's color data resolves to null, grey 800 is used instead.
        val bgCol = ViewUtils2.resolveColorInt(context, data.bottomContainer?.leftContainer?.bgColorData) ?: defaultBgColor
        // The stroke width is read in pixels on each bind.
        val strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

        // The stroke color is the constant grey 700 whatever the data contains.
        val borderColor = this.borderColor

       ViewUtils2.setBackgroundWithBorder(
            leftContainer,
            backgroundColor = bgCol,
            cornerRadius = cornerRadius,
            strokeColor = borderColor,
            strokeWidth = strokeWidth
        )

        // The top title's background is always grey 700 and is set after the left box's background
        // has been drawn.
        topContainerTitle.setBackgroundColor(titleBgColor)
    }

}
