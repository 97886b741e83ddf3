/*
 * Shows a horizontal ViewPager2 of snippet items with an optional paging footer, and controls
 * which page may play video. setData fills the adapter, applies the magnifying factor and height,
 * and shows or hides the footer. setSpacing keeps the item decoration and the page transformer's
 * offset in step. Video control runs up a chain of hosts: a child calls requestPlay here, and this
 * view asks its own host. When the host approves, selectPosition gives the host to the selected
 * child and unmutes it while muting the rest; each page change repeats that request.
 */
package com.application.zomato.eduikit.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ExtendedMediaController
import com.application.zomato.eduikit.base.LifecycleAwarePlayable
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.eduikit.videoutils.VideoPlayable
import com.application.zomato.eduikit.videoutils.VideoPlayerHost
import com.application.zomato.eduikit.viewpager.pagerfooter.base.BasePagerFooter
import com.application.zomato.eduikit.viewpager.transformer.PageOffsetCallback
import com.application.zomato.eduikit.viewpager.transformer.PagerCarouselTransformer
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.updateHeight

open class PagerCarouselView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetInteraction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<PagerCarouselData>,
    LifecycleAwarePlayable, VideoPlayerHost {
    /**
     * Last non-null data passed to setData; page selection writes the new index into its
     * currentPos.
     */
    var currentData: PagerCarouselData? = null
    /**
     * Parent host from setPlayerHost; every play request is forwarded to it, and without one no
     * child is ever unmuted.
     */
    private var playerHost: VideoPlayerHost? = null

    private val pageTransformer = PagerCarouselTransformer()
    /**
     * Starts at offset 0; setSpacing overwrites it in init and again from setData.
     */
    private val spacingDecoration = PageOffsetCallback(0)

    var viewPager: ViewPager2? = null
    /**
     * When this is null, setData skips all footer handling.
     */
    private val pagerFooter: BasePagerFooter?
    var adapter: UniversalAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pager_carousel, this, true)

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        viewPager = findViewById(R.id.viewPager)
        pagerFooter = findViewById(R.id.indicator)

        viewPager?.addItemDecoration(spacingDecoration)
        viewPager?.setPageTransformer(pageTransformer)
        viewPager
            ?.findRecyclerView()
            ?.isNestedScrollingEnabled = false

        // Keeps one page on each side bound, so neighbours exist as children when selectPosition
        // walks them.
        viewPager?.offscreenPageLimit = 1
        setSpacing(
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            0
        )

        // Null when interaction is null, which leaves the pager empty and makes setData's
        // replaceItems a no-op.
        adapter = getUniversalAdapter()
        viewPager?.adapter = adapter
        viewPager?.let { viewPager ->
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    // Stores the page in the data, but hands playback to it only if this view's
                    // host approves; with no host nothing else changes.
                    override fun onPageSelected(position: Int) {
                        currentData?.currentPos = position
                        getPlayerHost()?.let {
                            if (it.requestPlay(this@PagerCarouselView)) {
                                selectPosition(position)
                            }
                        }
                    }
                }
            )
        }
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    // Hands the player host to the child at [position] and unmutes it; all other children are muted and detached.
    fun selectPosition(position: Int) {
        viewPager?.findRecyclerView()?.let { recyclerView ->
            for (itemView in recyclerView.children) {
                val itemPosition = recyclerView.getChildAdapterPosition(itemView)
                if (itemPosition == position) {

                    (itemView as? LifecycleAwarePlayable)?.setPlayerHost(this)
                    (itemView as? ExtendedMediaController)
                        ?.unmute()
                } else {
                    (itemView as? ExtendedMediaController)?.mute()
                    (itemView as? LifecycleAwarePlayable)?.setPlayerHost(null)
                }
            }
        }
    }

    private fun getCurrentChildView(): View? {
        // This value is the pager's current page index; the loop returns the attached child bound
        // to it, or null if none is attached yet.
        val recyclerView = viewPager?.currentItem ?: return null
        viewPager?.findRecyclerView()?.let { viewPager ->
            for (i in 0 until viewPager.childCount) {
                val itemView = viewPager.getChildAt(i)
                if (viewPager.getChildAdapterPosition(itemView) == recyclerView) {
                    return itemView
                }
            }
        }

        return null
    }

    private fun setCurrentSelection(selection: Int) {
    }


    /**
     * A null factor or one below 1 gives scale 1f and no boundary spacing; factor 2 gives 0.5f and
     * adds dimen_16 boundary spacing.
     */
    private fun setMagnifyingFactor(factor: Float?) = with(pageTransformer) {
        this.magnifyingFactor = when {
            factor != null && !(factor < 1) -> {
                1f / factor
            }
            else -> 1f
        }

        if (factor != null && factor >= 1) {
            setSpacing(
                getDimensionOffset(R.dimen.sushi_spacing_extra),
                getDimensionOffset(R.dimen.dimen_16)
            )
        } else {
            setSpacing(getDimensionOffset(R.dimen.sushi_spacing_extra), 0)
        }
    }

    /**
     * Reports playing unconditionally, whatever the children are doing.
     */
    final override fun isPlaying(): Boolean {
        return true
    }

    final override fun stop() {
        viewPager
            ?.findRecyclerView()
            ?.children
            ?.forEach {
                (it as? VideoPlayable)?.stop()
            }
    }

    final override fun mute() {
        // Index -1 matches no child with a valid position, so those children are all muted and
        // lose the host.
        selectPosition(-1)
    }

    final override fun requestPlay(child: VideoPlayable): Boolean {
        // Fetch current view and check if the video player call is from the
        // current view. If yes, request the host to play.
        if (getCurrentChildView() == child) {
            // Only the child on screen may play, and only if this view's own host also grants this
            // view.
            if (getPlayerHost()?.requestPlay(this) == true) {
                return true
            }
        }

        return false
    }


    final override fun unmute() {
        viewPager?.let {
            it
                .findRecyclerView()
                ?.post {
                    viewPager?.let { pager -> selectPosition(pager.currentItem) }
                }
        }
    }

    /**
     * Because visibility maps to unmute, becoming visible re-grants the host to the current page.
     */
    final override fun onReset() = mute()

    final override fun onVisible() = unmute()

    override fun getViewForArea(): View? = this

    open fun getUniversalAdapter(): UniversalAdapter? {
        // Renderers are built with a span count of 1, one snippet per page.
        return interaction?.let {
            UniversalAdapter(
                buildSnippetRenderers(
                    it,
                    null,
                    spanCount = 1,
                    lifecycleOwner = lifecycleOwner
                )
            )
        }
    }

    override fun getMediaType(): MediaType? = null

    open fun getPlayerHost(): VideoPlayerHost? = playerHost

    override fun setData(data: PagerCarouselData?) {
        // Null data is ignored, keeping the previously bound data and pages.
        if (data == null) {
            return
        }

        currentData = data

        currentData?.snippetDataList?.let {
            adapter?.replaceItems(it)
        }

        // Set magnifying factor to view pager.
        setMagnifyingFactor(data.magnifyingFactor)

        // If a height is provided, set that as the pagers height.
        val height = data.height
        // Int.MIN_VALUE marks a missing height: a height of 300 gives the pager 300, while
        // Int.MIN_VALUE gives WRAP_CONTENT.
        var heightDesired: Number? = if (height != Int.MIN_VALUE) {
            height
        } else {
            null
        }
        // A pager already at this height keeps that height. Int.MIN_VALUE means no height was
        // given, so the pager falls through to WRAP_CONTENT below.
        viewPager?.let {
            if (it.height == height) heightDesired = height
        }
        heightDesired?.toInt()?.let {
            viewPager?.let { viewPager -> viewPager.updateHeight(it) }
                ?: viewPager?.updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        } ?: viewPager?.updateHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // Posted so PagerTask runs with INITIAL_POSITION after the current pass, once the new
        // items are in the adapter.
        viewPager?.let {
            it.post(
                PagerTask(
                    INITIAL_POSITION,
                    data,
                    this
                )
            )
        }

        pagerFooter?.let {
            // The footer shows only for two or more items plus a footer model; a single item or a
            // null footer hides it.
            if ((currentData?.snippetDataList?.size ?: 0) >= 2 &&
                currentData?.pagingFooter != null
            ) {
                it.visibility = View.VISIBLE
                it.setSnippetData(currentData?.pagingFooter, null)
                viewPager?.let { viewPager ->
                    it.attachViewPager(
                        viewPager
                    )
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Offset is start plus boundary; the transformer shift adds one more boundary and negates it:
     * start 12, boundary 16 give 28 and -44.
     */
    fun setSpacing(start: Int, boundary: Int) {
        spacingDecoration.offset = start + boundary
        pageTransformer.transformOffset = -((boundary * 2) + start.toFloat())
    }

    final override fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Explicitly runs LifecycleAwarePlayable's default handling; being final, subclasses
        // cannot replace it.
        super<LifecycleAwarePlayable>.onLifecycleStateChanged(state)
    }

    final override fun release() {
        // Like stop, this reaches only attached children that are VideoPlayable.
        viewPager
            ?.findRecyclerView()
            ?.children
            ?.forEach {
                (it as? VideoPlayable)?.release()
            }
    }

    override fun setMediaListener(mediaListener: MediaListener?) {
    }

    override fun setPlayerHost(host: VideoPlayerHost?) {
        // Subclasses that override getPlayerHost bypass this stored value.
        playerHost = host
    }

    final override fun releaseMedia() {
    }
}
