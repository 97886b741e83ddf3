/*
 * Implements an asynchronously inflated spotlight cell with a background image, a media item and a
 * bottom container. It also acts as a playable that a VideoPlayerHost coordinates. startPlayback
 * plays only when the host grants the request; resume goes through startPlayback and stop goes
 * through pause. Child views are found in onViewInflated, so a setData call before inflation
 * stores the data but touches no child view. A click on the cell goes through
 * SpotlightSnippetClickListener with code 0.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType2
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.setGone
import com.zomato.ui.lib.utils.setVisible

class SpotlightSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attr: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: SpotlightSnippetType4Interaction? = null,
    val viewRenderers: List<BaseViewRenderer2<*, *>>? = null,
) : AsyncCell(mContext, attr, defStyleAttr), DataBindable<DTSpotlightSnippetDataType4>, LifecycleAwarePlayable {

    private var mediaView: BaseMediaItemView? = null
    /**
     * This field is internal so the click listener can read clickAction from it.
     */
    internal var data: DTSpotlightSnippetDataType4? = null
    private var bottomContainer: DSpotlightBottomContainerType2? = null
    private var bgImage: ZRoundedImageView? = null

    /**
     * The host is stored by setPlayerHost, and while it is null startPlayback never plays.
     */
    private var playerHostRef: VideoPlayerHost? = null
    fun getPlayerHost(): VideoPlayerHost? = playerHostRef
    override fun getLayoutId(): Int = R.layout.spotlight_snippet_type_4
    override fun getMediaType(): MediaType? = null
    override fun getViewForArea(): View? = mediaView?.playerView
    /**
     * This does nothing, unlike releasePlayer, which frees the media view's player.
     */
    override fun release() = Unit
    override fun stopPlayback() = pausePlayback()
    fun prepare() = mediaView?.preparePlayer() ?: Unit
    override fun resumePlayback() = startPlayback()
    override fun setMediaListener(listener: MediaListener?) = Unit
    override fun setPlayerHost(playerHost: VideoPlayerHost?) {
        playerHostRef = playerHost
    }
    override fun releasePlayer() = mediaView?.releasePlayer() ?: Unit
    override fun pausePlayback() = mediaView?.pausePlayback()  ?: Unit

    override fun startPlayback() {
        // Asking the host with this cell lets the host decide which playable may play.
        if(getPlayerHost()?.requestPlay(this) == true) {
            mediaView?.startPlayback()
        }
    }
    /**
     * This is true only for a non-blank URL; an empty or whitespace-only URL counts as no video.
     */
    override fun hasVideo(): Boolean = data?.media?.videoData?.url?.isNotBlank() == true

    override fun onViewInflated(view: View) {
        mediaView = view.findViewById(R.id.mediaView)
        bgImage = view.findViewById(R.id.bgImage)
        bottomContainer = view.findViewById(R.id.bottom_container)
        val root: ViewGroup? = view.findViewById(R.id.root)

        // The renderers go to the bottom container here, once per inflation, before any data
        // reaches it.
        viewRenderers?.let {
            bottomContainer?.setupViewRendererList(it)
        }
        // DEFAULT_VALUE 0 selects the listener branch that sends data.clickAction to
        // onActionClicked.
        setOnClickListener(SpotlightSnippetClickListener(this, DEFAULT_VALUE))
    }

    override fun setData(data: DTSpotlightSnippetDataType4?) {
        this.data = data
        // Null data is stored, but the child views keep whatever they last showed.
        data ?: return

        // Without a background image the image view is neither hidden nor cleared.
        data.snippetBgImage?.let {
            bgImage?.also { bgImage ->
                bgImage.setVisible()
                bgImage.loadImage(it)
            }
        }

        // Media is passed even when null; the media view handles that case.
        mediaView?.setData(data.media)

        // The cell is hidden unless the bottom container received data
        this.data?.bottomContainerData?.let {
            setVisible()
            bottomContainer?.setData(it)
        } ?: setGone()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * One object serves the bottom container's action listener, the image-text interaction and the
     * cell click, so a single implementation covers the nested children too.
     */
    interface SpotlightSnippetType4Interaction: DSpotlightBottomContainerType1.ActionListener, DImageTextSnippetType17.ImageTextSnippetInteraction {
        fun onActionClicked(action: ActionItemData?)
    }
}
