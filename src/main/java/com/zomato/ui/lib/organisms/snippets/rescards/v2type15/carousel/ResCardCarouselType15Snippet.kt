/*
 * Renders a restaurant card whose top area is either a swipeable media gallery or a single image,
 * with up to two horizontal lists below it. onViewInflated looks up and inflates the views, and
 * setData then binds a ZV2ResCardCarouselAndListData15 through the lateinit views it set (media,
 * viewPager, imageView). While the user swipes, PageChangeListener writes the scroll state and the
 * committed and upcoming page back into snippetData, and updateTopTag and applyMediaAlpha redraw
 * and fade the top-left tag for the page coming into view. Selecting a page can also schedule a
 * delayed preload task and fires at most one impression per media item. Attach and detach turn
 * auto-scroll and the page listener on and off.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.node.RangeMapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.SnippetClickListener
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.RescardV2Type15View.CardInteraction
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.viewrenderer.InteractionViewRenderer
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Card view that a renderer binds through DataBindable; the card-specific click and toggle
 * behaviour comes from interaction, and uiLibInteraction feeds the renderers of both inner lists.
 */
class ResCardCarouselType15Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var interaction: CardInteraction? = null,
    val uiLibInteraction: UILibBaseSnippetInteractionProvider? = null
) : RescardV2Type15View(ctx, attrs, defStyleAttr, interaction),
    DataBindable<ZV2ResCardCarouselAndListData15>,
    ViewRenderer {

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_15
    override lateinit var topLeftContainerRightTitle: StaticTextView
    override lateinit var topLeftContainerSubtitle: StaticTextView
    override lateinit var topLeftContainerTitle: StaticTextView
    lateinit var imageView: ZRoundedImageView
    override lateinit var topLeftMediaContainer: View
    override lateinit var topTagContainer: LinearLayout
    lateinit var media: CarouselGalleryView
    lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainerView: FrameLayout

    /**
     * Nullable because each comes from a ViewStub whose inflate result is cast with as?, so it
     * stays null if the stub is absent or inflates to another type.
     */
    var railRecycler: ZTouchInterceptRecyclerView? = null
    var infoRecycler: ZTouchInterceptRecyclerView? = null
    
    var railAdapter: UniversalAdapter? = null
    var infoAdapter: UniversalAdapter? = null

    /**
     * Last bound data, null before the first bind or after binding null. The page listener stores
     * pagerScrollState, currentSelectedPage and nextSelectedPage on this object, so the pager
     * position lives with the data rather than with the view.
     */
    var snippetData: ZV2ResCardCarouselAndListData15? = null

    lateinit var viewPager: EnhancedViewPager
    /**
     * Set in onPageScrolled once a backward drag first moves the tag target, and cleared in
     * onPageSelected; while it is true, the backward branch takes the raw pager position as its
     * base instead of nextSelectedPage.
     */
    var isSettling = false
    /**
     * Reset to 0 on every setData and on detach.
     */
    var lastTrackedPage = 0

    /**
     * Runs the delayed CarouselPreloadTask posts on the main thread; onDetachedFromWindow clears
     * every pending callback so no preload runs after the view leaves the window.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so the object registered in onAttachToWindow and setData is the same one
     * removed in onDetachFromWindow.
     */
    private val pageChangeListener = PageChangeListener()
    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CarouselGalleryListener? = null

    /**
     * Each call builds a new adapter, so the rail and info lists never share one. Its renderer
     * list holds a horizontal-list renderer wrapping two renderers built with 2, then a plain
     * InteractionViewRenderer; with no uiLibInteraction both entries are null and the adapter gets
     * a list of two nulls.
     */
    private fun getUniversalAdapter(): UniversalAdapter {
        val h = uiLibInteraction
        
        val verticalRenderers = h?.let {
            arrayListOf<BaseViewRenderer2<*, *>>(
                InteractionViewRenderer(it, 2),
                InfoRailViewRenderer(it, 2)
            )
        }
        
        val horizontalContainer = if (verticalRenderers != null) {
            HorizontalListVR(verticalRenderers)
        } else null

        val listForAdapter = arrayListOf<BaseViewRenderer2<*, *>?>(
            horizontalContainer,
            h?.let { InteractionViewRenderer(it) }
        )
        val adapter = UniversalAdapter(listForAdapter)
        return adapter
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle =
            topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        // The rail stub is inflated only once.
        if (railRecycler == null) {
            // The safe call covers the stub being gone, since findViewById no longer finds a
            // ViewStub once it has been inflated.
            railRecycler = findViewById<ViewStub>(R.id.rail_stub)?.inflate() as? ZTouchInterceptRecyclerView
            railAdapter = getUniversalAdapter()
            railRecycler?.apply {
                adapter = railAdapter
                layoutManager = SpanLayoutConfigGridLayoutManager(this@ResCardCarouselType15Snippet.context)
            }
        }

        // Unlike the rail above, this stub is inflated and its adapter rebuilt without a null
        // check on infoRecycler.
        infoRecycler = findViewById<ViewStub>(R.id.info_stub)?.inflate() as? ZTouchInterceptRecyclerView
        infoAdapter = getUniversalAdapter()
        infoRecycler?.apply {
            adapter = infoAdapter
            layoutManager = SpanLayoutConfigGridLayoutManager(this@ResCardCarouselType15Snippet.context)
        }

        (mediaContainerViewStub.inflate() as? FrameLayout)?.let { containerView ->
            mediaContainerView = containerView
            media = containerView.findViewById(R.id.media)
            ViewUtils2.applyRoundedCorners(context.resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)

            // set custom scroll duration
            media.setCustomScrollDuration(300)

            val leftSwipeButton = mediaContainerView.findViewById<StaticIconView?>(R.id.left_swipe_button)
            val rightSwipeButton = mediaContainerView.findViewById<StaticIconView?>(R.id.right_swipe_button)
            // With both swipe buttons hidden, the gallery moves only by dragging or by
            // auto-scroll.
            leftSwipeButton?.visibility = View.GONE
            rightSwipeButton?.visibility = View.GONE
            media.viewPager?.let {
                viewPager = it
            }
        }

        setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context))
        // Stroke and fill take the same theme colour, so the outline does not stand out from the
        // card's surface; cornerRadius comes from the base view.
        val strokeColor = ThemeUtils.getColorFromAttr(R.attr.color_surface_primary, context)
        ViewUtils2.setRoundedBackground(cornerRadius, strokeColor, this)

        ViewUtils2.applyRoundedCorners(context.resources.getDimension(R.dimen.sushi_action_item_drawable_size), 0, imageView)

        setOnClickListener(SnippetClickListener(this, 10))
        // The gallery's own gradient and page dots are hidden on this card.
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Restores what onDetachFromWindow turned off: auto-scroll and the page listener. The
     * isInitialized check skips the listener when inflation never assigned media.
     */
    override fun onAttachToWindow() {
        setAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Binding null clears snippetData and returns at once, so the views keep whatever the previous
     * bind drew.
     */
    override fun setData(data: ZV2ResCardCarouselAndListData15?) {
        snippetData = data
        if (snippetData == null) {
            return
        }
        setBaseData(data!!)
        
        // A new bind starts with no tracked page.
        lastTrackedPage = 0
        if (snippetData?.mediaCarousel.isNullOrEmpty().not()) {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            // A new listener is made per bind; keeping it in galleryListener holds it for as long
            // as this view keeps the field, and the previous one is released.
            val mediaInteraction = CarouselGalleryListener(this)
            galleryListener = mediaInteraction
            media.setInteraction(WeakReference(mediaInteraction))

            // Copies the page stored on snippetData into the gallery data before it is bound, so
            // both carry the same selection.
            snippetData?.carouselData?.currentSelectedPage = snippetData?.currentSelectedPage
            // The wrapped index is passed, e.g. a stored page 5 with 3 media items gives 2.
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(snippetData?.carouselData)
        } else {
            // Without media the top-left tag area and the media stub are hidden and the single
            // image is shown instead.
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            snippetData?.imageData?.let {
                // visibleCards scales the image width, defaulting to 1 when absent.
                val imageWidthMultiplier = snippetData?.visibleCards ?: 1f
                ImageUtils.applyWidthBasedDimension(
                    it,
                    imageWidthMultiplier,
                    null
                )
                ViewUtils2.loadImage(imageView, it, 2f)

            }
        }
        // Runs in both branches, smoothly scrolling the pager to the wrapped current index.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        
        // Passing currentSelectedPage makes the distance check in updateTopTag zero, so the tag is
        // always drawn for the committed page here.
        updateTopTag(snippetData?.currentSelectedPage, false)
        
        // Zero saturation greys the image and the rating, title and subtitle drop to 0.7 alpha;
        // the else branch restores full saturation and alpha because a recycled view may still
        // carry the greyed state.
        if (snippetData?.isInActive == true) {
            val saturationMatrix = ColorMatrix()
            saturationMatrix.setSaturation(0f)
            val colorFilter = ColorMatrixColorFilter(saturationMatrix)
            imageView.colorFilter = colorFilter
            listOf(ratingSnippet, title, subtitle).forEach { it?.alpha = 0.7f }
        } else {
            val saturationMatrix = ColorMatrix()
            saturationMatrix.setSaturation(1f)
            val colorFilter = ColorMatrixColorFilter(saturationMatrix)
            imageView.colorFilter = colorFilter
            listOf(ratingSnippet, title, subtitle).forEach { it?.alpha = 1f }
        }

        // Anchors the info rail to the rail separator when items are present, else to the container bottom.
        val rail1ToRail2Constraints = ConstraintSet().apply {
            clone(container)
            if (!snippetData?.items.isNullOrEmpty()) {
                connect(R.id.rail_top_separator, ConstraintSet.TOP, R.id.info_rail, ConstraintSet.BOTTOM, 0)
                connect(R.id.info_rail, ConstraintSet.BOTTOM, R.id.rail_top_separator, ConstraintSet.TOP, 0)
            } else {
                clear(R.id.rail_top_separator, ConstraintSet.TOP)
                connect(R.id.info_rail, ConstraintSet.BOTTOM, R.id.container, ConstraintSet.BOTTOM, resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative))
            }
        }
        rail1ToRail2Constraints.applyTo(container)

        // Each list is shown only when its items are non-empty; see bindList.
        bindList(snippetData?.items, railRecycler, railAdapter)
        bindList(snippetData?.infoitems, infoRecycler, infoAdapter)
    }

    /**
     * Turns auto-scroll off and unregisters the page listener so swipe callbacks stop writing into
     * snippetData while detached.
     */
    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        setAutoScroll(false)
        if (::media.isInitialized) {
            val pager = media.viewPager
            pager?.removeOnPageChangeListener(pageChangeListener)
            if (lastTrackedPage != 0) {
                if (v.a != null) {
                    currentData?.identificationData?.id
                    getSwipeType()
                }
                lastTrackedPage = 0
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Drops every pending preload post before the framework detach runs.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Maps a raw pager position onto the media list. A null list counts as size 1, so the result
     * is then always 0. An empty, non-null list also counts as size 1.
     * Example: with 4 items, position 9 maps to 1.
     */
    fun wrapIndex(position: Int): Int {
        val size = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        // Kotlin's % keeps the sign of the left operand, so a negative position gives a negative
        // result.
        return position % size
    }

    /**
     * Keeps two pages on snippetData: currentSelectedPage, committed only in onPageSelected, and
     * nextSelectedPage, the page whose tag is shown during a drag. Tag redraws happen only when
     * nextSelectedPage changes, which avoids rebuilding the tag on every scroll frame.
     */
    inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
            // Stored so onPageScrolled can tell a finger drag from settling or idle.
            snippetData?.pagerScrollState = state
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Tag switching and fading follow the finger only; once the pager settles, the block
            // further down takes over.
            if (snippetData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                applyMediaAlpha(positionOffset)
                val selectedPage = snippetData?.currentSelectedPage ?: 0
                // position equal to the selected page means dragging forward. Example: selected 2,
                // position 2, offset 0.6 gives nextSelectedPage 3 and the tag shows item 3;
                // dropping back to 0.4 sets it to 2 again.
                if (position == selectedPage) {
                    if (positionOffset > 0.5) {
                        val nextPosition = position + 1
                        val nextSelectedPage = snippetData?.nextSelectedPage
                        if (snippetData == null || nextSelectedPage == null || nextPosition != nextSelectedPage) {
                            snippetData?.nextSelectedPage = nextPosition
                            updateTopTag(snippetData?.nextSelectedPage, false)
                        }
                    } else {
                        val nextPosition = position
                        val nextSelectedPage = snippetData?.nextSelectedPage
                        if (snippetData == null || nextSelectedPage == null || nextPosition != nextSelectedPage) {
                            snippetData?.nextSelectedPage = nextPosition
                            updateTopTag(snippetData?.nextSelectedPage, false)
                        }
                    }
                } else {
                    // A different position means dragging backward, where the pager reports the
                    // page to the left. Example: selected 3, position 2, offset 0.4, with
                    // nextSelectedPage 3 and not settling: the base is 3, nextPosition is 2, the
                    // tag shows item 2 and isSettling becomes true.
                    val currentSelectedPage = if (!isSettling) snippetData?.nextSelectedPage ?: 0 else position
                    if (positionOffset < 0.5) {
                        val nextPosition = currentSelectedPage - 1
                        val nextSelectedPage = snippetData?.nextSelectedPage
                        if (snippetData == null || nextSelectedPage == null || nextPosition != nextSelectedPage) {
                            snippetData?.nextSelectedPage = nextPosition
                            updateTopTag(snippetData?.nextSelectedPage, false)
                            isSettling = true
                        }
                    } else {
                        // At offset 0.5 or more the base page is kept; if it already equals
                        // nextSelectedPage the committed page's tag is redrawn, otherwise the base
                        // becomes the new tag target.
                        val nextPosition = currentSelectedPage
                        val nextSelectedPage = snippetData?.nextSelectedPage
                        if (snippetData != null && nextSelectedPage != null && nextPosition == nextSelectedPage) {
                            updateTopTag(snippetData?.currentSelectedPage, false)
                        } else {
                            snippetData?.nextSelectedPage = nextPosition
                            updateTopTag(snippetData?.nextSelectedPage, false)
                        }
                    }
                }
            }

            // Once the pager is settling or idle, the tag is shown fully opaque and snapped back
            // to the committed page, so a drag released without a page change restores the
            // original tag.
            if (snippetData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                topLeftMediaContainer.alpha = 1f
                updateTopTag(snippetData?.currentSelectedPage, false)
            }
        }

        /**
         * Commits the page, resets the drag target to it and ends any backward-drag state.
         */
        override fun onPageSelected(position: Int) {
            snippetData?.currentSelectedPage = position
            snippetData?.nextSelectedPage = position
            isSettling = false
            // Preloading is attempted only while isPreloadProcessCompleted is false and the
            // gallery does not use lazy-load optimisation; the task runs 700 ms later on handler
            // unless a detach clears it first.
            if (snippetData?.isPreloadProcessCompleted == false) {
                val carouselData = snippetData?.carouselData
                if (snippetData != null && carouselData != null && carouselData.shouldUseLazyLoadOptimisation) {
                    // do nothing
                } else {
                    handler.postDelayed(CarouselPreloadTask(position, this@ResCardCarouselType15Snippet), 700)
                }
            }
            // Offset 0 falls in the 0 to 0.2 band of applyMediaAlpha, so the tag area returns to
            // full opacity.
            applyMediaAlpha(0f)
            updateTopTag(position, true)
            // Read now, so the value reflects whether auto-scroll is on at the moment of
            // selection.
            val type = getSwipeType()
            val idx = wrapIndex(position)
            val item = snippetData?.mediaCarousel?.let { AndroidUtils.getOrNull(idx, it) }
            item?.let {
                // Only an explicit false counts; an item whose isTracked is null is skipped and
                // never tracked.
                if (it.isTracked == false) {
                    val trackingList = it.trackingDataList
                    if (trackingList != null) {
                        // Takes the first tracking entry for that table and writes the swipe type
                        // into the "metadata" object of its JSON payload; a malformed payload or a
                        // missing metadata object throws, the payload is left unchanged and the
                        // error is logged only when v.a is non-null.
                        val trackingData = trackingList.firstOrNull { td -> td.tableName == "zsearch_events_log" }
                        if (trackingData != null) {
                            val commonPayload = trackingData.commonPayload
                            trackingData.takeIf { commonPayload?.isNotEmpty() == true }?.let { td ->
                                try {
                                    val json = JSONObject(td.commonPayload!!)
                                    json.getJSONObject("metadata").put("swipe", type)
                                    td.commonPayload = json.toString()
                                } catch (e: Exception) {
                                    if (v.a != null) {
                                        CrashLogger.logException(e)
                                    }
                                }
                            }
                        }
                    }
                    // The impression is sent only when v.a is non-null, but isTracked is set to
                    // true either way, so each item gets a single attempt per data object.
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackImpression(it)
                    }
                    it.isTracked = true
                }
            }
        }
    }

    /**
     * Shows the list and sets its items when the list is non-empty, and hides it when items is
     * null or empty. With a null adapter the let also yields null, so the view is hidden again
     * right after being made visible.
     */
    private fun bindList(
        items: List<UniversalRvData>?,
        view: ZTouchInterceptRecyclerView?,
        adapter: UniversalAdapter?
    ) {
        val bound = items?.takeIf { it.isNotEmpty() }?.let {
            view?.visibility = View.VISIBLE
            adapter?.setItems(it)
        }
        if (bound == null) {
            view?.visibility = View.GONE
        }
    }

    /**
     * The media item comes from the wrapped current index. With from true, its click action is
     * sent as the primary action, and null is sent when from is false or the index has no item;
     * the secondary action is always the snippet's own.
     */
    fun performRestaurantClick(from: Boolean) {
        val index = getNormalisedCurrentIndex()
        val media = snippetData?.mediaCarousel?.let { AndroidUtils.getOrNull(index, it) }
        interaction?.onRestaurantClick(
            snippetData as? ZResCardBaseData,
            if (from && media != null) media.clickAction else null,
            snippetData?.secondaryClickAction
        )
    }

    /**
     * Does nothing unless enableScrolling is true, and acts only when the flag actually changes,
     * so repeated attach calls do not restart the gallery timer; a change stores the flag, then
     * kills and re-creates the timer.
     */
    fun setAutoScroll(autoScroll: Boolean) {
        if (snippetData?.enableScrolling != true) return
        val current = snippetData?.carouselData?.shouldAutoScroll == autoScroll
        if (!current) {
            snippetData?.carouselData?.shouldAutoScroll = autoScroll
            media.killTimer()
            media.setUpAutoScroll()
        }
    }

    /**
     * A null position counts as 0. Any position more than one page away from currentSelectedPage
     * returns without touching the views, e.g. current 2 and position 4. The item is looked up by
     * wrapped index, e.g. 3 items and position 4 show item 1's tag.
     */
    fun updateTopTag(position: Int?, forced: Boolean) {
        val pos = position ?: 0
        val selected = if (Math.abs(pos - (snippetData?.currentSelectedPage ?: 0)) > 1) return else pos
        val item = snippetData?.mediaCarousel?.let { AndroidUtils.getOrNull(wrapIndex(selected), it) }
        // When the wrapped index has no item, the visibility of the tag area is left as it was.
        item?.let { data ->
            topLeftMediaContainer.visibility = View.VISIBLE
            val topTag = data.topRightContainer
            if (topTag != null) {
                topTagContainer.visibility = View.VISIBLE
                val titleZData = ZTextData.build(
                    presetType = 11,
                    data = topTag.titleData,
                    maxLines = topTag.titleData?.maxLines ?: 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
                val rightTitleZData = ZTextData.build(
                    presetType = 11,
                    data = topTag.rightTitleData,
                    maxLines = topTag.rightTitleData?.maxLines ?: 1
                )
                val subtitleData = ZTextData.build(
                    presetType = 1,
                    data = topTag.subtitleData,
                    maxLines = topTag.subtitleData?.maxLines ?: 1
                )
                val cornerRadius = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()
                // Colour falls back from the data's bgColor to a themed black at 0.3 alpha, then
                // to the theme's base black.
                val backgroundColor = ViewUtils2.getColorFromData(context, topTag.bgColor)
                    ?: ViewUtils2.getColorFromThemeData(context, ColorData("black", "500", alpha = 0.3))
                    ?: ThemeUtils.getColorFromAttr(R.attr.color_base_black, context)
                // All eight radii entries are the same, so all four corners share one radius.
                val radii = FloatArray(8) { cornerRadius }
                val padding = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_pico, context)
                val strokeColor = ViewUtils2.getColorFromData(context, topTag.borderColor)
                    ?: ViewUtils2.getColorFromThemeData(context, ColorData("white", "500", alpha = 0.8))
                    ?: ThemeUtils.getColorFromAttr(R.attr.color_base_grey_500, context)
                ViewUtils2.setRoundedBackgroundWithStroke(
                    topTagContainer,
                    backgroundColor,
                    radii,
                    strokeColor,
                    padding,
                    null,
                    null
                )
                val paddingStart = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_mini, context)
                val paddingTop = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context)
                val paddingEnd = ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_mini, context)
                topTagContainer.setPadding(paddingStart, paddingTop, paddingEnd, ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, context))

                topLeftContainerTitle.setTextData(titleZData)
                topLeftContainerRightTitle.setTextData(rightTitleZData)
                topLeftContainerSubtitle.setTextData(subtitleData)
            } else {
                topTagContainer.visibility = View.GONE
            }
        }
        // Without media the whole tag area is hidden, whatever the lookup above did.
        if (snippetData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }
        // Forced only from onPageSelected, so the container re-measures for the new page's text.
        if (forced) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Fades the top-left tag area as a page swipe goes from offset 0 to 1. Below 0.2 and from 0.85
     * up it is fully opaque, from 0.2 to 0.45 it takes one minus the first mapped value, and from
     * 0.6 to 0.85 it takes the second. Between 0.45 and 0.6 no branch matches, so the alpha from
     * the previous call is kept.
     */
    private fun applyMediaAlpha(offset: Float) {
        val off = offset
        val beForBringing1 = RangeMapper.map(off, 0.2f, 0.45f, 0.2f, 1f)
        val beForBringing2 = RangeMapper.map(off, 0.6f, 0.85f, 0f, 0.85f)
        if (off in 0.2f..0.45f) {
            topLeftMediaContainer.alpha = 1 - beForBringing1
        } else if (off in 0.6f..0.85f) {
            topLeftMediaContainer.alpha = beForBringing2
        } else if (off in 0.0f..0.2f) {
            topLeftMediaContainer.alpha = 1f
        } else if (off in 0.85f..1.0f) {
            topLeftMediaContainer.alpha = 1f
        }
    }
    /**
     * Same wrap as wrapIndex, but for the stored selection. A null selection falls back to
     * DEFAULT_INDEX3. An empty, non-null list counts as size 1. Example: with 3 items, page 7 gives
     * 1.
     */
    /** The item of mediaCarousel on screen now. */
    fun normalisedIndexOf(): Int = getNormalisedCurrentIndex()

    // Pooled snippets get the renderer's interaction before reuse.
    @JvmName("assignInteraction") // the interaction property's setter has the plain name
    fun setInteraction(listener: CardInteraction?) {
        interaction = listener
    }

    // A toggle payload (bookmark ...) plays or reverses the top right lottie.
    fun setToggleState(selected: Boolean) = refreshTopRightLottie(selected)

    private fun getNormalisedCurrentIndex(): Int {
        val size = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        val current = snippetData?.currentSelectedPage
        return if (current != null) current % size else DEFAULT_INDEX3
    }
    /**
     * Gives "auto" while the gallery's auto-scroll flag is on and "swipe" otherwise; after
     * setAutoScroll(false) on detach it reports "swipe".
     */
    private fun getSwipeType(): String {
        return if (snippetData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"
    }

    companion object {
        /**
         * Used when no page has been stored yet, which points at the first media item.
         */
        const val DEFAULT_INDEX3 = 0
    }
}
