/*
 * Renders a type 21 image-text snippet with three corner tags, an optional bottom container and a
 * single media item taken from the first media container. setData stores the model and binds the
 * tags and bottom container, then updateMedia applies the corner radius and shows or hides the
 * media view. As a LifecycleAwarePlayable it forwards play, pause, release and reset calls to the
 * media view. Playback only starts once the VideoPlayerHost given through setPlayerHost grants it.
 */
package com.application.zomato.eduikit.imagetext.type21

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.application.zomato.eduikit.viewpager.basegallery.circular.CircularBaseGalleryViewPager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

open class DTImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: SnippetInteraction
) : ConstraintLayout(mContext, attrs, defStyleAttr),
    DataBindable<DTImageTextSnippetDataType21>,
    LifecycleAwarePlayable {

    /**
     * Extends the bottom container's interaction with a callback for snippet click actions.
     */
    interface ActionListener : ContainerSnippetType1.Interaction {
        fun onActionClick(clickAction: ActionItemData)
    }

    // No accessors of its own (JvmField), so the host is set only through setPlayerHost.
    @JvmField
    var playerHost: VideoPlayerHost? = null

    override fun setPlayerHost(host: VideoPlayerHost?) {
        playerHost = host
    }
    override fun getMediaType(): MediaType? = null
    /**
     * True only when the first media container holds a video with a non-blank URL; later
     * containers are not considered.
     */
    override fun hasVideoContent(): Boolean = currentData?.medias?.firstOrNull()?.media?.videoData?.url?.isNotBlank() == true
    /**
     * Falls back to the snippet itself when there is no media view or it has no player view.
     */
    override fun getViewForArea(): View = baseMediaView?.playerView ?: this

    override fun setMediaListener(mediaListener: MediaListener?) {
        // NO OP
    }

    private val topLeftTag: ZTag?
    private val topRightTag: ZTag?
    private val bottomLeftTag: ZTag?
    var bottomContainer: ContainerSnippetType1? = null
    private val layoutId: Int get() = R.layout.dt_image_text_snippet_type_21
    /**
     * Stays null until the first non-null setData, and is read by the media click tracking lambda
     * and by updateMedia.
     */
    var currentData: DTImageTextSnippetDataType21? = null
    var baseMediaView: BaseMediaItemView? = null
    var carousel: CircularBaseGalleryViewPager? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they would find nothing.
        inflate(context, layoutId, this)
        bottomContainer = findViewById(R.id.bottom_container)
        topLeftTag = findViewById(R.id.top_left_tag)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        baseMediaView = findViewById(R.id.mediaView)
        // The interaction reaches the bottom container once, at construction, so setData does not
        // assign it again.
        bottomContainer?.interaction = interaction
        baseMediaView?.let { mediaView ->
            // the first media item, or the snippet itself, provides the tracking data for media clicks
            ViewUtils2.setClickListenerWithTracking({ interaction.onSnippetClicked(this) }, mediaView) {
                currentData?.medias?.let { medias -> CollectionHelper.getItemAt(DEFAULT_INDEX, medias) } ?: currentData
            }
        }
        // Clicks on the snippet outside the media view report the same snippet click, but without
        // the tracking data lookup used for the media view.
        setOnClickListener {
            interaction.onSnippetClicked(this)
        }

    }

    override fun setData(data: DTImageTextSnippetDataType21?) {
        // A null model returns early and leaves the previous data and bound views in place.
        currentData = data ?: return

        //data views
        topLeftTag?.let {
            SnippetDataConverter.bindTag(it, currentData?.topLeftTag, null)
        }
        topRightTag?.let {
            SnippetDataConverter.bindTag(it, currentData?.topRightTag, null)
        }
        bottomLeftTag?.let {
            SnippetDataConverter.bindTag(it, currentData?.bottomLeftTag, null)
        }

        // The bottom container is shown only when the model has container data and hidden
        // otherwise, so no content from an earlier bind stays visible.
        currentData?.bottomContainerData?.let {
            bottomContainer?.setData(it)
            bottomContainer?.isVisible = true
        } ?: kotlin.run{
            bottomContainer?.isVisible = false
        }

        // Media is updated last because it reads the currentData stored just above.
        updateMedia()
    }

    open fun updateMedia() {
        val media = baseMediaView
        // A radius from the model is converted with ViewUtils2.toPx, and a null radius falls back
        // to the dimen_12 resource.
        val cornerRadius = currentData?.cornerRadius?.let {
            ViewUtils2.toPx(it).toFloat()
        } ?: ResourceUtils.getDimension(R.dimen.dimen_12)

        ViewUtils2.setCornerRadius(cornerRadius, Color.TRANSPARENT, media)

        // show the first media item, or hide the media view when there is none
        currentData?.medias?.firstOrNull()?.media?.let { item ->
            baseMediaView?.let { SnippetViewUtils.show(it) }
            baseMediaView?.setData(item)
        } ?: baseMediaView?.let { SnippetViewUtils.hide(it) }

        carousel?.let { SnippetViewUtils.hide(it) }
    }

    override fun releaseMedia() {
        baseMediaView?.releasePlayer()
    }

    /**
     * Final, so subclasses cannot change that a lifecycle pause always pauses the media view.
     */
    final override fun onPause() {
        pauseMedia()
    }

    override fun pauseMedia() {
        baseMediaView?.pause()
    }

    override fun playMedia() {
        // With no host set the comparison is false and nothing plays; the host decides whether
        // this view may play.
        if (playerHost?.requestPlay(this) == true) {
            baseMediaView?.play()
        }
    }

    override fun stopMedia() {
        // Stopping calls preparePlayer rather than releasePlayer; freeing the player is left to
        // releaseMedia.
        baseMediaView?.preparePlayer()
    }

    final override fun onReset() {
        // No-op
    }

    /**
     * Becoming visible requests playback through playMedia, so the host check still applies.
     */
    final override fun onVisible() {
        playMedia()
    }

    /**
     * Adds nothing beyond the interface's default handling.
     */
    final override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

}
