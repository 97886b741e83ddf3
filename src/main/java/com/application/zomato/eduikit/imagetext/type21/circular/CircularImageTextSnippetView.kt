/*
 * Shows a type 21 snippet's media as a circular gallery pager instead of the parent's single media
 * view. On init the view makes itself the pager's VideoPlayerHost and routes its own clicks
 * through the shared interaction. updateMedia turns the bound media list into image or video
 * gallery items and sets which views are visible. Play requests from gallery children pass through
 * this view to the outer playerHost, and the play, pause and stop hooks drive the pager's videos
 * and auto-scroll.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetView
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.videoutils.VideoPlayable
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.application.zomato.eduikit.viewpager.basegallery.circular.CircularBaseGalleryViewPager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * interaction has no default, so every generated constructor still requires it; attrs defaults to
 * null and defStyle to DEFAULT_INDEX.
 */
class CircularImageTextSnippetView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_INDEX,
                                   interaction: SnippetInteraction
) : DTImageTextSnippetView(mContext, attrs, defStyle, interaction), VideoPlayerHost {

    // playerHost is the one DTImageTextSnippetView keeps.

    init {
        // The inherited carousel property is set to the circular pager found by R.id.carousel, so
        // every later call in this class works on that pager.
        carousel = findViewById<CircularBaseGalleryViewPager>(R.id.carousel)
        // Because this view is the pager's host, a child's requestPlay reaches requestPlay below
        // and is forwarded to the outer playerHost.
        carousel?.playerHost = this
        carousel?.setBaseGalleryInteraction(interaction)
        // Kind 0 reads currentData only when the click happens, so the action sent follows
        // whatever data is bound at that moment.
        setOnClickListener(
            SwitchClickListener(
                0,
                interaction,
                this
            )
        )
    }

    override fun updateMedia() {
        val cornerRadius = currentData?.cornerRadius
        // A bound radius is treated as dp, so 8f becomes dpToPx(8f); with no radius, the dimen_12
        // resource is used instead.
        val radius = if (cornerRadius != null) {
            ViewUtils2.dpToPx(cornerRadius).toFloat()
        } else {
            ResourceUtils.getDimension(R.dimen.dimen_12)
        }
        ViewUtils2.applyRoundedCorners(radius, 0, carousel)

        // mapNotNull drops any media whose type is neither image nor video. takeIf turns an empty
        // result into null, so data is null both when medias is missing and when no item is
        // usable.
        val data = currentData?.medias?.mapNotNull {
            when (it.media?.mediaType) {
                MediaType.MEDIA_TYPE_IMAGE -> {
                    EdImageSnippetDataType1(
                        it.media?.imageData,
                        it.clickAction
                    ).apply {
                        extractAndSaveBaseTrackingData(it)
                    }
                }
                MediaType.MEDIA_TYPE_VIDEO -> {
                    EdMediaSnippetDataType1(
                        it.media,
                        it.clickAction
                    ).apply {
                        extractAndSaveBaseTrackingData(it)
                    }
                }
                else -> null
            }
        }?.takeIf {
            it.isNotEmpty()
        }

        // The carousel is shown first and then hidden again below if no items survive, so it ends
        // visible only when data is non-null.
        carousel?.let {
            SnippetViewUtils.showView(it)
        }

        val autoScrollConfig = currentData?.autoScrollConfig

        // setData runs even when data is null, and the auto-scroll config comes from the current
        // data.
        carousel?.setData(BaseGalleryViewPagerData(data, true, autoScrollConfig = autoScrollConfig))

        if (data == null) {
            carousel?.let {
                SnippetViewUtils.hideView(it)
            }
        }

        // baseMediaView is hidden on every update, including when the carousel is also hidden, so
        // this view never shows the parent's single media view.
        baseMediaView?.let {
            SnippetViewUtils.hideView(it)
        }
    }

    /**
     * Returns false when the carousel is missing, not only when it has no auto-play media.
     */
    override fun hasVideoContent() = carousel?.hasAutoPlayMedia() == true

    /**
     * Returns false when no outer host is attached, so children cannot start playing without one.
     */
    override fun requestPlay(child: VideoPlayable) = playerHost?.requestPlay(child) == true

    override fun releaseMedia() {
        carousel?.pauseVideos()
    }

    override fun stopMedia() {
        carousel?.releaseVideos()
    }

    override fun pauseMedia() {
        // Passing -1 as the active item makes no gallery item active.
        carousel?.setActiveItem(-1)
        // With a null token, every pending callback and message on the carousel's handler is
        // dropped.
        carousel?.handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Playback and auto-scroll resume only when the outer host grants this view the play request;
     * if the request is refused, nothing changes.
     */
    override fun playMedia() {
        if (playerHost?.requestPlay(this) == true) {
            carousel?.refreshPlayback()
            carousel?.restartAutoScroll()
        }
    }

    /**
     * Falls back to this whole view when the carousel is missing or returns no area view.
     */
    override fun getViewForArea() = carousel?.getViewForArea() ?: this

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
