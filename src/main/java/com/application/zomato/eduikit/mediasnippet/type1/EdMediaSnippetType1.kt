/*
 * A FrameLayout that shows one type-1 media snippet. setData stores the data and passes its media
 * to the inflated BaseMediaItemView. A click anywhere on the layout sends the stored click action
 * to the optional listener. Playback calls from LifecycleAwarePlayable go to the media view.
 * unmute, and autoPlay through it, only goes ahead when the VideoPlayerHost given by setPlayerHost
 * accepts requestPlay, so the host must be set before sound can start.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.text.isNotBlank

class EdMediaSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdMediaSnippetType1Listener? = null
) : FrameLayout(mContext, attrs, defStyleAttr),
    DataBindable<EdMediaSnippetDataType1>,
    LifecycleAwarePlayable {

    /**
     * Holds the latest bound value, which the click listener and isPlaying read. When it is null,
     * clicks do nothing and isPlaying is false.
     */
    internal var snippetData: EdMediaSnippetDataType1? = null
    // No accessors of its own (JvmField), so the host is set only through setPlayerHost.
    @JvmField
    var playerHost: VideoPlayerHost? = null

    override fun setPlayerHost(host: VideoPlayerHost?) {
        playerHost = host
    }

    private val mediaView: BaseMediaItemView

    val layoutId: Int
        get() = R.layout.media_snippet_type_1

    init {
        // Inflation must come before findViewById, and mediaView is assigned only here.
        View.inflate(context, layoutId, this)
        mediaView = findViewById(R.id.mediaView)
        ViewUtils2.applyClipOutlineTop(context.resources.getDimension(R.dimen.dimen_16), 0, this)
        setOnClickListener {
            // Nothing is sent when no data is bound or the data has no click action.
            snippetData?.clickAction?.let {
                interaction?.onActionClick4(it)
            }
        }
    }

    override fun stop() {
        mediaView.releasePlayer()
    }

    // A snippet counts as playable when it carries a non-blank video URL.
    override fun isPlaying(): Boolean = snippetData?.mediaData?.videoData?.url?.isNotBlank() ?: false

    override fun getMediaType(): MediaType? = null

    override fun getViewForArea(): View = mediaView.playerView

    override fun mute() {
        mediaView.mute()
    }

    override fun unmute() {
        // With no host, or when the host refuses, the comparison is not true and the view stays
        // muted.
        if (playerHost?.requestPlay(this) == true) {
            mediaView.unmute()
        }
    }

    /**
     * Only mutes and keeps the player, unlike stop, which releases it.
     */
    fun onStop() {
        mute()
    }

    override fun release() {
        mediaView.releasePlayer()
    }

    /**
     * Goes through unmute, so autoplay is gated by the host in the same way.
     */
    override fun autoPlay() {
        unmute()
    }

    override fun setMediaListener(listener: MediaListener?) {}

    override fun setData(data: EdMediaSnippetDataType1?) {
        snippetData = data
        // Null data clears the stored snippet but does not reset the media view, which keeps
        // showing the previous media.
        if (data == null) return
        mediaView.setData(data.mediaData)
    }

    fun onRecycled() {}

    interface EdMediaSnippetType1Listener {
        fun onActionClick4(actionData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
