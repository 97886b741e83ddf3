package com.application.zomato.eduikit.spotlightsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType2
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Cell that shows a media view with a gradient overlay and, depending on the data's type, one of
 * three bottom containers. Playback runs only when the player host grants it.
 */
class SpotlightSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    val viewRenderers: List<BaseViewRenderer2<*, *>>? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<SpotLightSnippetDataType2>,
    LifecycleAwarePlayable {

    interface Interaction : DSpotlightBottomContainerType1.ActionListener,
        DImageTextSnippetType17.ImageTextSnippetInteraction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    private var mediaView: BaseMediaItemView? = null
    var bottomContainerType1: DSpotlightBottomContainerType1? = null
    private var bottomContainerType2: DSpotlightBottomContainerType2? = null
    private var imageTextContainer: DImageTextSnippetType17? = null
    private var gradientView: View? = null
    private var gradientView2: View? = null

    internal var data: SpotLightSnippetDataType2? = null

    // No accessors of its own (JvmField), so the host is set only through setPlayerHost.
    @JvmField
    var playerHost: VideoPlayerHost? = null

    override fun setPlayerHost(host: VideoPlayerHost?) {
        playerHost = host
    }
    override fun getLayoutId(): Int = R.layout.spotlight_snippet_type_2
    override fun getMediaType(): MediaType? = null
    override fun getViewForArea(): View? = mediaView?.playerView

    override fun releasePlayer() {
        mediaView?.releasePlayer()
    }

    override fun hasVideo(): Boolean {
        // A blank or missing video URL counts as no video, so an image-only item reports false.
        return data?.media?.videoData?.url.isNullOrBlank().not()
    }

    override fun pausePlayback() {
        mediaView?.pausePlayback()
    }

    override fun startPlayback() {
        // The host decides whether this cell may play; if it refuses, the media view is left
        // alone, so only cells that are granted playback start a video.
        if (playerHost?.requestPlay(this) == true) {
            mediaView?.startPlayback()
        }
    }

    fun onViewHidden() {
        pausePlayback()
    }

    fun onViewVisible() {
        mediaView?.preparePlayer()
    }

    fun onRecycled() {

    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        mediaView = view.findViewById(R.id.mediaView)
        bottomContainerType1 = view.findViewById(R.id.containerType1)
        bottomContainerType2 = view.findViewById(R.id.containerType2)
        imageTextContainer = view.findViewById(R.id.imageTextSnippetType17)
        val root = view.findViewById<ViewGroup>(R.id.root)
        gradientView = view.findViewById(R.id.gradient)
        gradientView2 = view.findViewById(R.id.gradient2)
        // Clicks on the whole cell go through a listener created with this view and the value 0.
        setOnClickListener(SpotlightClickListener(this, 0))

        // The second gradient fades from fully transparent to fully opaque in the same grey, with
        // alpha 0 at one end and 255 at the other, so content shows through on one side and is
        // covered on the other.
        gradientView2?.let {
            SnippetViewUtils.setGradientBackground(
                it,
                intArrayOf(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(
                            context,
                            R.color.sushi_grey_900
                        ), 0
                    ),
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(
                            context,
                            R.color.sushi_grey_900
                        ), 255
                    ),
                ),
                null,
                14
            )
        }
        // Renderers are passed on only once, at inflation. Setting them later does not reach the
        // second container.
        viewRenderers?.let {
            bottomContainerType2?.setupViewRendererList(it)
        }
        bottomContainerType1?.interaction = interaction
        imageTextContainer?.interaction = interaction
    }

    override fun onAttached() {
        startPlayback()
    }

    override fun setMediaListener(listener: MediaListener?) {
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super<LifecycleAwarePlayable>.onLifecycleStateChanged(state)
    }

    override fun setData(t: SpotLightSnippetDataType2?) {
        // The data is stored before the null check, so a null item clears the data and hasVideo
        // turns false, while the views keep whatever they showed before.
        data = t
        t ?: return
        gradientView?.background = t.gradientData?.getLinearGradientColorDrawable(context)
        mediaView?.setData(t.media)
        // Every container is hidden first, so a recycled cell never keeps a container from an
        // earlier item. An unknown type leaves all three hidden.
        bottomContainerType2?.visibility = View.GONE
        bottomContainerType1?.visibility = View.GONE
        imageTextContainer?.visibility = View.GONE
        when (data?.type) {
            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_1 -> {
                bottomContainerType1?.setData(data?.containerType1)
                bottomContainerType1?.visibility = View.VISIBLE
            }
            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_2 -> {
                bottomContainerType2?.setData(data?.containerType2)
                bottomContainerType2?.visibility = View.VISIBLE
            }
            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_3 -> {
                imageTextContainer?.setData(data?.containerType3)
                imageTextContainer?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
