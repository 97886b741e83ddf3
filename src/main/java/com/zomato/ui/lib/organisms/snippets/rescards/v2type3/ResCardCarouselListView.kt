/*
 * A card view with a swipeable media carousel, an optional still image, a horizontal item rail and
 * an info rail. setData stores the card data, then setMediaCarouselData picks the carousel or the
 * single image, and then the layout constraints and rail contents are set. The page-change
 * listener keeps currentSelectedPage, nextSelectedPage and pagerScrollState on the data object in
 * step as the user drags. It fades the top-left media container and, on each selection, logs a
 * one-time impression. Attach and detach turn auto-scroll and the listener on and off, and pending
 * preload tasks are cleared on detach.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.RvPayloadData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownRunnable
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailViewRenderer
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.viewrenderer.InteractionViewRenderer
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * Binds ZV2ResCardCarouselAndListData3 on top of ZV2ResCardType3; interactionProvider feeds the
 * renderers of both rail adapters and is exposed as uiLibInteraction.
 */
class ResCardCarouselListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : ZV2ResCardType3(ctx, attrs, defStyleAttr), DataBindable<ZV2ResCardCarouselAndListData3>, ViewRenderer {

    /**
     * Page state lives on this object, not the view, so a rebind restores the last selected page
     * through normalisedCurrentIndex.
     */
    var currentCarouselData: ZV2ResCardCarouselAndListData3? = null

    private lateinit var mediaContainerViewStub: ViewStub
    private lateinit var mediaContainerView: FrameLayout
    internal lateinit var media: CarouselGalleryView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    private lateinit var image: ZRoundedImageView
    private lateinit var mediaContainer: FrameLayout
    internal lateinit var bottomRightTag: ZImageTagView
    /**
     * Rail views and adapters stay null until their stubs inflate in onViewInflated; every later
     * use goes through safe calls.
     */
    private var railRecycler: ZTouchInterceptRecyclerView? = null
    private var infoRailRecycler: ZTouchInterceptRecyclerView? = null
    private var railAdapter: UniversalAdapter? = null
    private var infoRailAdapter2: UniversalAdapter? = null

    /**
     * Main-thread handler for delayed preload tasks; onDetachedFromWindow drops all its callbacks
     * so none run after the view leaves the window.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reduces the stored page to a carousel position. With no or an empty carousel it divides by
     * 1, so 0 comes back. It returns 0 when no page is stored. Example: page 7 with 3 items gives 1.
     */
    private val normalisedCurrentIndex: Int
        get() {
            val carouselSize = currentCarouselData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
            val currentIndex = currentCarouselData?.currentSelectedPage ?: return 0
            return currentIndex % carouselSize
        }

    /**
     * Auto-scroll wins over touch: with shouldAutoScroll true the result is "auto" even if a touch
     * cancelled scrolling; with neither, null, and no swipe key is written into the impression
     * payload.
     */
    private val swipeType: String?
        get() {
            val autoScrollEnabled = currentCarouselData?.carouselData?.shouldAutoScroll == true
            return when {
                autoScrollEnabled -> "auto"
                media.getIsScrollCancelledByTouch() -> "swipe"
                else -> null
            }
        }

    /**
     * Tracks which page's media to show while a drag is in progress, before onPageSelected commits
     * the page.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // The tracking below is skipped while the pager is settling so the fling's own
            // animation does not flip nextSelectedPage back and forth.
            if (currentCarouselData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                applyMediaFadeAlpha(positionOffset)
                // ViewPager reports the left page of the pair being shown, so position equals the
                // selected page on a forward drag and is one less on a backward drag.
                val middleIndex = currentCarouselData?.currentSelectedPage ?: 0
                var currentPageIndex = position
                if (currentPageIndex == middleIndex) {
                    // Forward drag from page 5: past half the offset, next becomes 6; back under
                    // half, it returns to 5. updateMediaPage runs only when next actually changes.
                    if (positionOffset > 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null || (currentPageIndex + 1) != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = (currentPageIndex + 1)
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    } else {
                        if (currentCarouselData?.nextSelectedPage == null || currentPageIndex != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = currentPageIndex
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    }
                } else {
                    // Backward drag from 5 arrives as position 4 with offset falling from 1. At
                    // 0.4, next becomes 4 and isReversingSwipe is set, so later calls measure from
                    // the middle page 5 and stop re-firing. Rising back past 0.5 restores next to
                    // 5.
                    if (!isReversingSwipe) {
                        currentPageIndex = currentCarouselData?.nextSelectedPage ?: 0
                    } else {
                        currentPageIndex = middleIndex
                    }
                    if (positionOffset < 0.5) {
                        if (currentCarouselData?.nextSelectedPage == null || (currentPageIndex - 1) != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = (currentPageIndex - 1)
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                            isReversingSwipe = true
                        }
                    } else {
                        // If next already equals the measured page, the selected page's media is
                        // shown again instead of stepping.
                        if (currentPageIndex == currentCarouselData?.nextSelectedPage) {
                            updateMediaPage(currentCarouselData?.currentSelectedPage, false)
                        } else {
                            currentCarouselData?.nextSelectedPage = currentPageIndex
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    }
                }
            }
            // Once the pager settles or goes idle, the fade is cancelled and the selected page's
            // media is forced back.
            if (currentCarouselData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                topLeftMediaContainer.alpha = 1.0f
                updateMediaPage(currentCarouselData?.currentSelectedPage, false)
            }
        }

        // Stored state gates onPageScrolled above, so it must be written before the next scroll
        // callback.
        override fun onPageScrollStateChanged(state: Int) {
            currentCarouselData?.pagerScrollState = state
        }

        // Committing the page resets the drag state so the next drag starts fresh from this
        // position.
        override fun onPageSelected(position: Int) {
            currentCarouselData?.currentSelectedPage = position
            currentCarouselData?.nextSelectedPage = position
            isReversingSwipe = false
            // Preload is scheduled 700 ms after selection only when lazy loading is off and
            // preloading has not finished yet.
            if (currentCarouselData?.carouselData?.shouldUseLazyLoadOptimisation != true
                && currentCarouselData?.isPreloadProcessCompleted == false
            ) {
                handler.postDelayed(
                    (VideoCardPreloadTask(position, this@ResCardCarouselListView)),
                    700
                )
            }

            applyMediaFadeAlpha(0f)
            updateMediaPage(position, true)
            hideSwipeButtons()

            val swipeType = swipeType
            val carouselIndex = wrapCarouselIndex(position)
            val impressionData = currentCarouselData?.mediaCarousel?.getOrNull(carouselIndex)

            // isTracked makes each carousel item log its impression at most once, even when it is
            // revisited.
            if (impressionData != null && !impressionData.isTracked) {
                // Only the first tracking entry for the zsearch_events_log table is changed; the
                // swipe type is written into the metadata object inside its JSON payload.
                impressionData.trackingDataList?.firstOrNull { it.tableName == "zsearch_events_log" }?.let { firstMap ->
                    val commonPayload = firstMap.commonPayload
                    if (!commonPayload.isNullOrEmpty()) {
                        try {
                            val jsonObject = JSONObject(commonPayload)
                            // getJSONObject throws when the payload has no metadata object; the
                            // catch then leaves the stored payload unchanged, and tracking still
                            // goes ahead below.
                            val metadataJson = jsonObject.getJSONObject("metadata")
                            if (swipeType != null) {
                                metadataJson.put("swipe", swipeType)
                            }
                            firstMap.commonPayload = jsonObject.toString()
                        } catch (e: Exception) {
                            if (v.a != null) {
                                CrashLogger.log(e)
                            }
                        }
                    }
                }
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.logTap(impressionData)
                }
                impressionData.isTracked = true
            }
        }
    }

    /**
     * DEFAULT_INDEX (0) marks that no page is tracked; it is reset on each carousel bind and on
     * detach.
     */
    internal var lastTrackedPage = DEFAULT_INDEX
    /**
     * Set when a drag turns backwards; only onPageSelected clears it.
     */
    private var isReversingSwipe = false

    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: VideoCardCarouselListener? = null

    /**
     * Reads currentCarouselData, not its argument, so setData must assign that field before
     * calling this.
     */
    private fun setMediaCarouselData(
        carouselData: ZV2ResCardCarouselAndListData3?
    ) {
        lastTrackedPage = DEFAULT_INDEX
        // The carousel path is taken when any item is a video or has a non-empty image URL;
        // otherwise only the single still image is shown.
        val hasVideo = carouselData?.mediaCarousel?.any { item ->
            item.mediaContent?.type == "video" ||
                    (item.mediaContent?.mediaData as? ImageData)?.url?.isNotEmpty() == true
        } == true
        if (hasVideo) {
            image.visibility = GONE
            mediaContainerViewStub.visibility = View.VISIBLE

            media.visibility = View.VISIBLE
            val listener = VideoCardCarouselListener(this)
            galleryListener = listener
            media.setInteraction(WeakReference(listener))
            media.setDotsIndicatorVisibility(View.GONE)
            val label = currentCarouselData?.contentDescription?.accessibilityTextToRead
            media.contentDescription = label
            this.currentCarouselData?.carouselData?.currentSelectedPage = this.currentCarouselData?.currentSelectedPage ?: null
            // Restores the stored page, reduced into the carousel range, before the gallery gets
            // its data.
            media.setCurrentPageValue(normalisedCurrentIndex)

            // With accessibility on, auto-scroll and scrolling are turned off and the page
            // listener is not attached, so the drag-tracking and impression code does not run.
            if (accessibilityManager?.isEnabled == true) {
                this.currentCarouselData?.carouselData?.shouldAutoScroll = false
                this.currentCarouselData?.enableScrolling = false
                viewPager.contentDescription =
                    this.currentCarouselData?.contentDescription
                        ?.accessibilityTextToRead
            } else {
                media.setOnPageChangeListener(pageChangeListener)
            }
            media.setData(this.currentCarouselData?.carouselData)
        } else {
            // Fallback image: its dimensions scale by visibleCards (1 if unset) with a 1.65
            // default ratio before the image loads.
            mediaContainerViewStub.visibility = View.GONE
            currentCarouselData?.imageData?.let { imageData ->
                val ratio = currentCarouselData?.visibleCards ?: 1F
                ImageUtils.applyWidthBasedDimension(imageData, ratio, IMAGE_RATIO_DEFAULT)
                ViewUtils2.setImage(image, imageData, IMAGE_RATIO_DEFAULT)
            }
        }
    }

    override fun handlePayload(payload: RvPayloadData) {
        super.handlePayload(payload)
        // A paused payload stops auto-scroll and an unpaused one restarts it, through the same
        // guarded toggle.
        setAutoScrollEnabled(!payload.isPaused)
    }

    /**
     * Does nothing unless enableScrolling is true, which keeps accessibility-disabled cards from
     * restarting their timer.
     */
    fun setAutoScrollEnabled(enabled: Boolean) {
        if (currentCarouselData?.enableScrolling == true) {
            val existingShouldAutoScroll = currentCarouselData?.carouselData?.shouldAutoScroll
            if (existingShouldAutoScroll != enabled) {
                currentCarouselData?.carouselData?.shouldAutoScroll = enabled
                // The timer is killed and set up again only on a real change, so repeated calls
                // with the same value do not reset the countdown.
                media.killTimer()
                media.setUpAutoScroll()
            }
        }
    }

    fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }

    override fun getAnimationPauserListener(): AnimationPauserListener? =
        super.getAnimationPauserListener()

    override fun getLayoutId() = R.layout.layout_v2_res_card_carousel_list_type_3

    /**
     * Before inflation media is unset, so the method returns early rather than throwing.
     */
    override fun onAttachToWindow() {
        if (!this::media.isInitialized)
            return
        setAutoScrollEnabled(true)
        media.setOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        if (!this::media.isInitialized)
            return
        setAutoScrollEnabled(false)
        // Removing the listener keeps a detached card from updating shared page state or logging
        // impressions.
        media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        if(lastTrackedPage != DEFAULT_INDEX) {
            if (v.a != null) {
                currentData?.id
                swipeType
            }
            lastTrackedPage = DEFAULT_INDEX
        }
    }

    /**
     * Runs alongside onDetachFromWindow; clearing the handler stops a queued VideoCardPreloadTask
     * from firing after detach.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer = findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)

        // The item rail is inflated once and keeps its adapter; each rail gets its own fresh
        // adapter from the universalAdapter getter.
        if (railRecycler == null) {
            val stub = findViewById<ViewStub?>(R.id.rail_stub)
            railRecycler = stub?.inflate() as? ZTouchInterceptRecyclerView
            railAdapter = universalAdapter
            railRecycler?.adapter = railAdapter
            railRecycler?.layoutManager = SpanLayoutConfigGridLayoutManager(context)
        }

        val stub = findViewById<ViewStub?>(R.id.info_rail_stub)
        infoRailRecycler = stub?.inflate() as? ZTouchInterceptRecyclerView
        infoRailAdapter2 = universalAdapter
        infoRailRecycler?.adapter = infoRailAdapter2
        infoRailRecycler?.layoutManager = SpanLayoutConfigGridLayoutManager(context)

        (mediaContainerViewStub.inflate() as? FrameLayout)?.let {
            // media, viewPager and both swipe buttons are assigned only here, so they must be set
            // before setData, setAutoScrollEnabled or the page listener run.
            mediaContainerView = it
            media = it.findViewById(R.id.media)
            ViewUtils2.setRoundedCorners(context.resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)
            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            viewPager = media.findViewById(R.id.viewPager)
            ViewUtils2.setRoundedCorners(
                ViewUtils2.getDimension(R.dimen.dimen_20, context), 0, mediaContainerViewStub
            )
        }

        ViewUtils2.setRoundedCorners(ViewUtils2.getDimension(R.dimen.dimen_20, context), 0, image)
        ViewUtils2.setRoundedCorners(ViewUtils2.getDimension(R.dimen.dimen_20, context), 0, media)
        // Dots stay hidden from inflation; setMediaCarouselData hides them again on each bind.
        media.setDotsIndicatorVisibility(View.GONE)
        // Gives the card its scale_animator state-list animation, applied as the view's pressed
        // and other states change.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Order matters: the data is stored, the base is bound, enableScrolling gets its default, then
     * the media binds before the pager is moved to the stored page.
     */
    override fun setData(data: ZV2ResCardCarouselAndListData3?) {
        currentCarouselData = data
        // A null bind clears the stored data and leaves every view as it was.
        if (data == null) return

        setBaseData(data)
        // A null enableScrolling becomes true, but an explicit false, such as one set under
        // accessibility, is kept across rebinds.
        if( currentCarouselData?.enableScrolling == null ) {
            currentCarouselData?.enableScrolling = true
        }
            setMediaCarouselData(data)
        viewPager.setCurrentItem(normalisedCurrentIndex, false)
        hideSwipeButtons()
        // The still image falls back to the 1.65 aspect ratio when its data has none.
        val imageAspectRatio = currentCarouselData?.imageData?.aspectRatio ?: IMAGE_RATIO_DEFAULT
        image.setAspectRatio(imageAspectRatio)

        // Inactive cards get AlphaPageTransformer(0f); other cards get AlphaPageTransformer(1.0f).
        if (currentCarouselData?.isInActive == true) {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(1.0f))
        }
        // With a header title, the media container gets a negative top margin; without one its top
        // margin is zero.
        if (data.headerData?.titleData != null) {
            ViewUtils2.setMarginsRes(mediaContainer, top = R.dimen.sushi_spacing_loose_negative)
        } else {
            ViewUtils2.setMarginsRes(mediaContainer, top = R.dimen.dimen_0)
        }
        // The DropdownRunnable is posted to the indicator's queue, so it runs after this bind
        // returns, not inside it.
        if (currentCarouselData?.carouselData?.shouldShowIndicatorView == true) {
            (media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.post(
                DropdownRunnable(this, 1)
            )
        }
        // Constraints are cloned from the container and then rewired, so each bind starts from the
        // container's current layout.
        val cs = ConstraintSet().apply {
            clone(container)
        }

        val infoItems = data.infoItems
        // With info items, the bottom separator sits under the info rail, and the rail's bottom
        // links to the separator with a negative micro offset.
        if (!infoItems.isNullOrEmpty()) {
            cs.connect(
                R.id.bottom_separator,
                ConstraintSet.TOP,
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                0
            )
            cs.connect(
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                R.id.bottom_separator,
                ConstraintSet.TOP,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
            )
        } else {
            // Without info items, the separator hangs off the subtitles barrier instead, and the
            // info rail is pinned to the container bottom.
            cs.connect(
                R.id.bottom_separator,
                ConstraintSet.TOP,
                R.id.vertical_subtitles_barrier,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
            )
            cs.connect(
                R.id.info_rail,
                ConstraintSet.BOTTOM,
                R.id.container,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
            )
        }
        cs.applyTo(container)

        // Each rail stays visible only when it has items and an adapter to hold them
        val railItems = currentCarouselData?.items
        val railItemsSet = railItems?.let { items ->
            railRecycler?.visibility = View.VISIBLE
            railAdapter?.replaceItems(items)
        }
        if (railItemsSet == null) {
            railRecycler?.visibility = View.GONE
        }

        val infoRailItems = currentCarouselData?.infoItems
        val infoItemsSet = infoRailItems?.let { items ->
            infoRailRecycler?.visibility = View.VISIBLE
            infoRailAdapter2?.replaceItems(items)
        }
        if (infoItemsSet == null) {
            infoRailRecycler?.visibility = View.GONE
        }
    }

    /**
     * Fades the top-left media container during a drag. It drops from about 0.8 to 0 opacity
     * between offsets 0.2 and 0.45, then rises from 0 to 0.85 between 0.6 and 0.85.
     */
    private fun applyMediaFadeAlpha(positionOffset: Float) {
        val firstFadePhase = 0.2F
        val secondFadePhase = 0.6F

        // Maps positionOffset linearly from [start, end] onto [outStart, outEnd]
        fun calculateSmoothedOffset(start: Float, end: Float, outStart: Float, outEnd: Float): Float {
            // Dividing by ratio assumes end is above start, which holds for both calls below (span
            // 0.25).
            val ratio = end - start
            val clampedOffset = (positionOffset - start).coerceIn(0f, ratio)
            return outStart + (outEnd - outStart) * (clampedOffset / ratio)
        }

        // At offset 0.3: clamped 0.1 of 0.25 gives 0.2 + 0.8 × 0.4 = 0.52, so alpha is 0.48.
        val currentAlpha = 1.0f - calculateSmoothedOffset(firstFadePhase, 0.45f, 0.2f, 1.0f)
        // At offset 0.7: 0.85 × (0.1 / 0.25) = 0.34 alpha.
        val previousAlpha = calculateSmoothedOffset(secondFadePhase, 0.85f, 0.0f, 0.85f)

        // Between 0.45 and 0.6 no branch matches, so the alpha set last stays; this holds the
        // faded-out state across the middle of the swipe.
        when {
            // Fade out current media
            positionOffset in firstFadePhase..0.45f -> topLeftMediaContainer.alpha =
                currentAlpha

            // Fade media back in
            positionOffset in secondFadePhase..0.85f -> topLeftMediaContainer.alpha =
                previousAlpha

            // Fully visible outside the fade ranges
            positionOffset in 0f..firstFadePhase || positionOffset in 0.85f..1.0f -> {
                topLeftMediaContainer.alpha = 1.0f
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Default image aspect ratio, also the ratio used when sizing the fallback image.
         */
        private const val IMAGE_RATIO_DEFAULT = 1.65f
    }

    val uiLibInteraction get() = interactionProvider

    /**
     * A getter, so each read builds a new adapter, which keeps the two rails from sharing one.
     * Renderers are only created when interactionProvider is non-null.
     */
    private val universalAdapter: UniversalAdapter get() = UniversalAdapter(
        listOf(
            interactionProvider?.let {
                HorizontalListVR(
                    mutableListOf<BaseViewRenderer2<*, *>>(
                        InteractionViewRenderer(it, 2),
                        InfoRailViewRenderer(it, 2)
                    )
                )
            },
            interactionProvider?.let { InteractionViewRenderer(it) }
        )
    )

    /** Moves the carousel one page on, as a tap on the media does. */
    fun scrollToNextItem() {
        // Before inflation, viewPager is unset and the call does nothing.
        if (::viewPager.isInitialized) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    /** The carousel index of the selected page. */
    fun normalisedIndexOf(): Int = normalisedCurrentIndex
}
