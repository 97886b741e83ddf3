package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.VideoSnippet4VideoVM
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.BaseResCardSnippet
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * A restaurant card v2 type 14 whose media is a video. The player view sits where the card's media
 * goes and plays through [toroImplementationInternal], driven by [videoVm]; the player parts are
 * made once and reused for every restaurant the card shows.
 */
class ZV2ResCardVideoView14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val videoVm: VideoSnippet4VideoVM? = null,
    val videoView: ZPlayerViewContainer,
    private val toroImplementationInternal: DefaultToroPlayerImplementation,
    interaction: Interaction? = null,
) : BaseResCardSnippet(context, attrs, defStyleAttr, interaction),
    DataBindable<ZV2ResCardVideoData14>,
    ViewRenderer {

    interface Interaction : BaseResCardSnippet.Interaction

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_14

    var snippetData: ZV2ResCardVideoData14? = null
        private set

    /** What the list's visibility payloads play and pause. */
    val videoPlayable: VideoPlayable
        get() = toroImplementationInternal

    /** Sound on or off for this card, kept as the app-wide choice the next video follows. */
    var soundState: Boolean
        get() = VideoPreferences.soundEnabled
        set(value) {
            VideoPreferences.soundEnabled = value
            videoVm?.setMuted(!value)
        }

    fun getToroImplementation(): VideoPlayable = toroImplementationInternal

    override fun bindViews(view: View) {
        super.bindViews(view)
        // The video takes the image's place in the media area.
        findViewById<View>(R.id.image)?.visibility = View.GONE
        findViewById<View>(R.id.media_container_view_stub)?.visibility = View.GONE
        setOnClickListener { performRestaurantClick(false) }
    }

    override fun setData(t: ZV2ResCardVideoData14?) {
        snippetData = t
        setBaseData(t)
        val video = t?.videoData
        videoView.setData(video)
        videoVm?.setItem(video)
        if (videoView.parent == null && video != null) {
            // Index 0 keeps the card's tags drawn over the video.
            addView(
                videoView,
                0,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun onAttachToWindow() = toroImplementationInternal.onAttachToWindow()

    override fun onDetachFromWindow() = toroImplementationInternal.onDetachFromWindow()
}
