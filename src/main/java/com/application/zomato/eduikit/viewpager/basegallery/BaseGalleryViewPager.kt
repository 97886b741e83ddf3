/*
 * Shows a horizontally paged gallery of snippets inside a FrameLayout and coordinates video
 * playback across its pages. The snippet interaction, given in the constructor or through
 * setBaseGalleryInteraction, builds the adapter; setData then loads the snippets, sizes the pager
 * and schedules a playback refresh. A page may play only when it is the pager's current item and
 * this view's own player host approves. setActiveItem unmutes one page and makes this view its
 * host, while restartAutoScroll uses the main-thread handler to move the pager forward.
 */
package com.application.zomato.eduikit.viewpager.basegallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ExtendedMediaController
import com.application.zomato.eduikit.base.MediaController
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.eduikit.videoutils.VideoPlayable
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.setHeight

open class BaseGalleryViewPager @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetInteraction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : FrameLayout(ctx, attrs, defStyleAttr),
    DataBindable<BaseGalleryViewPagerData>,
    LifecycleAwarePlayable,
    VideoPlayerHost {
    /**
     * Last data passed to setData; hasAutoPlayMedia and restartAutoScroll read it, and a null
     * setData leaves it unchanged.
     */
    internal var viewPagerData: BaseGalleryViewPagerData? = null
    internal val viewPager: ViewPager2?
    internal var adapter: UniversalAdapter? = null
    /**
     * Upstream host that canPlayChild asks before any page may play; null means no page gets
     * permission.
     */
    internal var playerHost: VideoPlayerHost? = null
    // The page listener clears pending auto-scroll steps when the user starts dragging.
    internal val handler = Handler(Looper.getMainLooper())

    init {
        // Attaching to this view as root lets the findViewById calls below find the pager and the
        // indicator.
        LayoutInflater.from(context).inflate(R.layout.base_gallery_view_pager, this, true)
        viewPager = findViewById(R.id.viewPager)
        val indicator = findViewById<IndefinitePagerIndicator>(R.id.indicator)
        // Null when no interaction was passed to the constructor, so items cannot be bound until
        // setBaseGalleryInteraction installs an adapter.
        adapter = universalAdapter
        viewPager?.adapter = adapter
        viewPager?.registerOnPageChangeCallback(PageChangeListener(this))
        val recyclerView = viewPager?.findRecyclerView()
        recyclerView?.isNestedScrollingEnabled = false
        // ViewPager2 keeps one neighbour page on each side laid out, so the loops over
        // RecyclerView children below reach the current page and its neighbours.
        viewPager?.offscreenPageLimit = 1
        viewPager?.also {
            indicator?.setViewPager(it)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Scans the attached pages for the one whose adapter position equals currentItem, e.g. with
     * currentItem 2 and pages at positions 1, 2 and 3 it returns the middle one; it returns null
     * when that page is not attached.
     */
    private fun getCurrentChildView(): View? {
        val index = viewPager?.currentItem
        viewPager?.findRecyclerView()?.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val viewIndex = getChildAdapterPosition(child)
                if (index == viewIndex) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * Only attached pages are reached; pages that are not attached receive no pause call.
     */
    fun pauseVideos() {
        viewPager?.findRecyclerView()?.children?.forEach { child ->
            (child as? MediaController)?.pause()
        }
    }

    override fun pause() = pauseVideos()

    // As a host, a page's request to play is granted by canPlayChild.
    override fun requestPlay(child: VideoPlayable): Boolean = canPlayChild(child)

    /**
     * The page must be the current one, and then this gallery asks its own host on its behalf, so
     * no host means false.
     */
    fun canPlayChild(child: VideoPlayable): Boolean {
        if (getCurrentChildView() == child)
            return getPlayerHost()?.requestPlay(this) == true
        return false
    }

    /**
     * For pos 1 with pages at 0, 1 and 2, page 1 gets this view as host and is unmuted, while
     * pages 0 and 2 are muted and lose their host.
     */
    fun setActiveItem(pos: Int) {
        viewPager?.findRecyclerView()?.also {
            it.children.forEach { view ->
                val position = it.getChildAdapterPosition(view)
                if (position == pos) {
                    (view as? LifecycleAwarePlayable)?.setPlayerHost(this)
                    (view as? ExtendedMediaController)?.unmute()
                } else {
                    (view as? ExtendedMediaController)?.mute()
                    (view as? LifecycleAwarePlayable)?.setPlayerHost(null)
                }
            }
        }
    }

    override fun getMediaType(): MediaType? = null

    override fun setMediaListener(listener: MediaListener?) {
        // Nothing to do
    }

    /**
     * Auto-scroll alone is enough; otherwise any snippet with video data counts, and null data or
     * an empty list gives false.
     */
    fun hasAutoPlayMedia(): Boolean {
        val baseGalleryData = viewPagerData
        val autoScrollConfig = viewPagerData?.autoScrollConfig
        val shouldHaveAutoPlay = autoScrollConfig?.shouldAutoScroll == true
        if (shouldHaveAutoPlay)
            return true
        val snippetDataList = baseGalleryData?.snippetDataList
        snippetDataList?.forEach { data ->
            if ((data as? MediaDataProvider)?.mediaData?.videoData != null)
                return true
        }
        return false
    }

    open fun getPlayerHost(): VideoPlayerHost? = playerHost

    override fun setPlayerHost(playerHost: VideoPlayerHost?) {
        this.playerHost = playerHost
    }

    fun resetActiveItem() {
        // -1 is below every valid adapter position, so each page that has one falls into the mute
        // branch.
        setActiveItem(-1)
    }

    /**
     * Posted to the RecyclerView queue, so the runnable runs on a later main-thread turn, not
     * inside this call.
     */
    fun refreshPlayback() {
        viewPager?.findRecyclerView()?.post(
            GalleryScrollRunnable(
                this@BaseGalleryViewPager,
                0
            )
        )
    }

    override fun getViewForArea(): View = this

    fun resetPlayback() {
        resetActiveItem()
    }

    fun releaseVideos() {
        viewPager?.findRecyclerView()?.children?.forEach { child ->
            (child as? VideoPlayable)?.release()
        }
    }

    override fun release() = releaseVideos()

    fun onViewAttached() {
        refreshPlayback()
    }

    fun onViewDetached() {
        // Nothing to do
    }

    override fun onLifecycleStateChanged(value: Lifecycle.State) {
        super<LifecycleAwarePlayable>.onLifecycleStateChanged(value)
    }

    /**
     * Each call schedules one page step only; a further step needs another call. Pending steps are
     * cleared first, so repeated calls never stack.
     */
    fun restartAutoScroll() {
        handler.removeCallbacksAndMessages(null)
        val baseGalleryData = viewPagerData
        val autoScrollConfig = viewPagerData?.autoScrollConfig
        if (baseGalleryData != null && autoScrollConfig != null) {
            if (autoScrollConfig.shouldAutoScroll == true) {
                // Delay is the configured animationDuration, or 2500 ms when it is null.
                handler.postDelayed(
                    {
                        // Moves on to the next page, wrapping around at the end
                        viewPager?.let { pager ->
                            val itemCount = pager.adapter?.itemCount ?: 0
                            if (itemCount > 0) {
                                // With 4 pages and currentItem 3 this gives (3 + 1) % 4 = 0, back
                                // to the first page; the itemCount check above keeps the modulo
                                // away from zero.
                                pager.currentItem = (pager.currentItem + 1) % itemCount
                            }
                        }
                    },
                    autoScrollConfig.animationDuration ?: 2500L
                )
            }
        } else handler.removeCallbacksAndMessages(null)
    }

    /**
     * Builds a new single-span adapter on every read, or returns null without an interaction, so
     * callers keep the result instead of reading it again.
     */
    open val universalAdapter: UniversalAdapter?
        get() {
            val baseGalleryInteraction = interaction

            if (baseGalleryInteraction != null) {
                val rendererList = buildSnippetRenderers(
                    baseGalleryInteraction,
                    null,
                    spanCount = 1,
                    lifecycleOwner = lifecycleOwner
                )
                return UniversalAdapter(rendererList)
            }
            return null
        }

    /**
     * The pager gets a newly built adapter, replacing the one it had.
     */
    fun setBaseGalleryInteraction(baseGalleryInteraction: SnippetInteraction?) {
        interaction = baseGalleryInteraction
        adapter = universalAdapter
        viewPager?.adapter = adapter
    }

    override fun setData(data: BaseGalleryViewPagerData?) {
        // Null input is ignored and keeps the current data; a null snippet list leaves the
        // adapter's items as they were.
        if (data == null) return
        viewPagerData = data
        data.snippetDataList?.also {
            adapter?.replaceItems(it)
        }
        // Int.MIN_VALUE means no explicit height was given
        val height = data.height
            .takeIf { height -> height != Int.MIN_VALUE }
        when {
            // An explicit height is applied even when it equals the pager's current height; only
            // a missing height resets the pager to WRAP_CONTENT.
            height != null && viewPager != null -> {
                viewPager?.setHeight(height)
            }
            viewPager != null -> {
                viewPager?.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        // Deferred to after setData returns, and refreshPlayback posts again, so the playback
        // runnable comes two main-thread turns later.
        viewPager?.post { refreshPlayback() }
    }


}
