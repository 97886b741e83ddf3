/*
 * Shows a card whose media area is either a swipeable media carousel or a single rounded image,
 * chosen again on every bind. setData binds the base card, then setMediaCarouselData picks
 * carousel or image, and the pager is moved to the selected page taken modulo the item count.
 * While the pager moves, pageChangeListener writes the scroll state and the current and next pages
 * into the bound data object, fades the top-left media container and, on each selection, tracks
 * the newly shown item once. Auto scroll follows attach, detach and RecyclerView pause payloads
 * through setAutoScroll, and pending preload tasks on the main-thread handler are dropped when the
 * view leaves the window.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.AnimatorInflater
import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.compose.ui.node.RangeMapper
import androidx.viewpager.widget.ViewPager
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.data.RvPayloadData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherHelper
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMargin
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.ImageUtils
import java.lang.ref.WeakReference
import org.json.JSONObject

class ZV2ResCardCarouselType3View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZV2ResCardType3(ctx, attrs, defStyleAttr), DataBindable<ZV2ResCardCarouselData3>, ViewRenderer {

    // region properties
    lateinit var image: ZRoundedImageView
    lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainer: FrameLayout
    lateinit var mediaContainerView: FrameLayout
    lateinit var media: CarouselGalleryView
    lateinit var viewPager: EnhancedViewPager
    lateinit var leftSwipeButton: StaticIconView
    lateinit var rightSwipeButton: StaticIconView
    lateinit var bottomRightTag: ZImageTagView
    /**
     * The bound data object; the pager listener keeps page and scroll state here rather than in
     * view fields, so those values travel with the data.
     */
    var currentCarouselData: ZV2ResCardCarouselData3? = null
    /**
     * Reset to INITIAL_TRACKING_STATE on each media bind and again on detach once it has left that
     * value.
     */
    private var trackingState: Int = INITIAL_TRACKING_STATE
    /**
     * Set once a backward drag moves the next page down, and cleared by onPageSelected; it picks
     * the reference page in onPageScrolled.
     */
    private var isSwiping = false
    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CurvedCardCarouselListener? = null
    /**
     * Runs the delayed preload tasks; onDetachedFromWindow removes all of its pending callbacks.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val layoutResId = R.layout.layout_v2_res_cart_type_3
    // endregion

    // region methods
    private fun setMediaCarouselData(data: ZV2ResCardCarouselData3?) {
        trackingState = INITIAL_TRACKING_STATE
        // The carousel is shown only when at least one item is a video or has an image url
        data?.mediaCarousel?.takeIf { carousel ->
            carousel.any {
                // An item of type "video" qualifies even with no image, while an item whose
                // ImageData url is null or empty does not.
                it.mediaContent?.type == "video" ||
                    !(it.mediaContent?.mediaData as? ImageData)?.url.isNullOrEmpty()
            }
        }.let {
            if (it != null) {
                image.visibility = View.GONE

                // The stub was already inflated in initViews, so setting its visibility here shows
                // or hides the inflated container.
                mediaContainerViewStub.visibility = View.VISIBLE
                media.visibility = View.VISIBLE
                // The field keeps the listener reachable for as long as the card holds it.
                val listener = CurvedCardCarouselListener(this)
                galleryListener = listener
                media.setInteraction(WeakReference(listener))
                media.setDotsIndicatorVisibility(View.GONE)
                media.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
                // Copies the card's selected page into the gallery data so the gallery opens on
                // the same page.
                currentCarouselData?.carouselData?.currentSelectedPage = currentCarouselData?.currentSelectedPage
                media.setCurrentPageValue(normalisedCurrentIndex)
                (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager).let {
                    if (it?.isEnabled == true) {
                        currentCarouselData?.carouselData?.shouldAutoScroll = false
                        currentCarouselData?.enableScrolling = false
                        viewPager.contentDescription = currentCarouselData?.contentDescription?.accessibilityTextToRead
                    } else {
                        media.setOnPageChangeListener(pageChangeListener)
                    }
                }
                // Runs last so the gallery reads the flags written above.
                media.setData(currentCarouselData?.carouselData)
            } else {
                mediaContainerViewStub.visibility = View.GONE
                // Image fallback: width is derived from the number of visible cards (1 when unset)
                // with a 1.65 ratio, the same default setData uses for the image aspect ratio.
                currentCarouselData?.imageData?.let { imageData ->
                    val visibleCards = currentCarouselData?.visibleCards ?: 1f
                    ImageUtils.applyWidthBasedDimension(imageData, visibleCards, 1.65f)
                    setImageData(image, imageData, 1.65f)
                }
            }
        }
    }

    override fun handlePayload(payload: RvPayloadData) {
        super.handlePayload(payload)
        // A paused payload turns auto scroll off and an unpaused one turns it back on.
        setAutoScroll(!payload.isPaused)
    }

    fun setAutoScroll(enable: Boolean) {
        // Acts only when scrolling is enabled and the flag really changes; the gallery timer is
        // killed and set up again after the new flag is written.
        if (currentCarouselData?.enableScrolling == true && currentCarouselData?.carouselData?.shouldAutoScroll != enable) {
            currentCarouselData?.carouselData?.shouldAutoScroll = enable
            media.killTimer()
            media.setUpAutoScroll()
        }
    }
    // endregion

    // region callbacks
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Moves nextSelectedPage as a drag crosses the halfway point. Forward: current 2, position
        // 2, offset 0.6 gives next 3. Backward from page 2: position 1, offset 0.4, not swiping,
        // reference 2, so next becomes 1 and swiping starts; at offset 0.6 the reference is
        // current 2, so next returns to 2.
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            var previousPosition = position
            // Page tracking is skipped while the pager settles, so only finger-driven movement
            // changes the next page.
            if (currentCarouselData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                updateTopLeftAlpha(positionOffset)
                if (previousPosition == (currentCarouselData?.currentSelectedPage ?: 0)) {
                    if (positionOffset > 0.5) {
                        if (previousPosition + 1 != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = previousPosition + 1
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    } else {
                        if (previousPosition != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = previousPosition
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        }
                    }
                } else {
                    // The reference page is the last recorded next page when not mid-swipe and the
                    // selected page once the swipe is under way, never the pager position, so a
                    // backward drag compares against where the page will land.
                    if (!isSwiping) {
                        previousPosition = (currentCarouselData?.nextSelectedPage ?: 0)
                    } else {
                        previousPosition = currentCarouselData?.currentSelectedPage ?: 0
                    }
                    if (positionOffset < 0.5) {
                        if (previousPosition - 1 != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = previousPosition - 1
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                            isSwiping = true
                        }
                    } else {
                        if (previousPosition != currentCarouselData?.nextSelectedPage) {
                            currentCarouselData?.nextSelectedPage = previousPosition
                            updateMediaPage(currentCarouselData?.nextSelectedPage, false)
                        } else {
                            updateMediaPage(currentCarouselData?.currentSelectedPage, false)
                        }
                    }
                }
            }
            // While settling or idle the fade is undone and the selected page's media is shown.
            if (currentCarouselData?.pagerScrollState in listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE)) {
                topLeftMediaContainer.alpha = 1f
                updateMediaPage(currentCarouselData?.currentSelectedPage, false)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Stored so onPageScrolled can tell settling from dragging.
            currentCarouselData?.pagerScrollState = state
        }

        override fun onPageSelected(position: Int) {
            // A selection ends the swipe: both the current and next pages equal the new position.
            currentCarouselData?.currentSelectedPage = position
            currentCarouselData?.nextSelectedPage = position
            isSwiping = false
            // Preloading runs only when the lazy-load optimisation is not true and preloading has
            // not completed; the task fires 700 ms later unless the view is detached first.
            if (currentCarouselData?.carouselData?.shouldUseLazyLoadOptimisation != true) {
                currentCarouselData?.let {
                    if (!it.isPreloadProcessCompleted) {
                        mainHandler.postDelayed(CurvedCardPreloadTask(position, this@ZV2ResCardCarouselType3View), 700L)
                    }
                }
            }
            updateTopLeftAlpha(0f)
            updateMediaPage(position, true)
            hideSwipeButtons()
            // Read before tracking: "auto" while auto scroll is on, "swipe" when the gallery
            // reports a scroll cancelled by touch, otherwise null and no key is added.
            val swipeType = swipeType
            val carouselIndex = wrapCarouselIndex(position)
            val currentItem = currentCarouselData?.mediaCarousel?.let {
                getOrNull(carouselIndex, it)
            }
            currentItem?.let { item ->
                if (item.isTracked != true) {
                    item.trackingDataList?.find {
                        it.tableName == "zsearch_events_log"
                    }?.let { zEventItem ->
                        zEventItem.commonPayload?.let { strPayload ->
                            try {
                                // Adds the swipe type into the payload's metadata object, e.g.
                                // {"metadata":{}} with "auto" becomes
                                // {"metadata":{"swipe":"auto"}}; getJSONObject throws when
                                // "metadata" is absent, and the catch then leaves the stored
                                // payload unchanged.
                                if (strPayload.isNotEmpty()) {
                                    val payload = JSONObject(strPayload)
                                    payload.getJSONObject("metadata")?.apply {
                                        swipeType?.let {
                                            put("swipe", it)
                                        }
                                    }
                                    zEventItem.commonPayload = payload.toString()
                                }
                            } catch (e: Exception) {
                                if (v.a != null) {
                                    CrashLogger.logException(e)
                                }
                            }
                        }
                    }
                    if (v.a != null) {
                        UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl, item)
                    }
                    item.isTracked = true
                }
            }
        }
    }
    // endregion

    // region override methods
    override fun getAnimationPauserListener(): AnimationPauserListener? {
        return super.getAnimationPauserListener()
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    fun getWindowAwareVHImpl(): ViewRenderer {
        return (helper.viewSwitcherVH.value as ViewSwitcherHelper).getWindowAwareVHImpl()
    }

    /**
     * The isInitialized check covers calls made before initViews has set the gallery.
     */
    override fun onAttachToWindow() {
        if (::media.isInitialized) {
            setAutoScroll(true)
            // Re-attaches the listener that detach removes, whatever accessibility state the bind
            // chose.
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        if (::media.isInitialized) {
            // Stops auto scroll and removes the listener so a detached card's pager no longer
            // writes page state into its data.
            setAutoScroll(false)
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
            if (trackingState != INITIAL_TRACKING_STATE) {
                if (v.a != null) {
                    currentData?.id
                    swipeType
                }
                trackingState = INITIAL_TRACKING_STATE
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Drops pending preload tasks before detaching so none run against a card that is off
        // screen.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        image = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        mediaContainer =  findViewById(R.id.media_container)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        (mediaContainerViewStub.inflate() as? FrameLayout)?.let { layout ->
            mediaContainerView = layout
            media = mediaContainerView.findViewById(R.id.media)
            setRoundedCorners(context.resources.getDimension(R.dimen.dimen_20), 0, mediaContainerView)

            leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
            rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
            viewPager = media.findViewById(R.id.viewPager)
            setRoundedCorners(getDimen(R.dimen.dimen_20, context), 0, mediaContainerViewStub)
        }
        setRoundedCorners(getDimen(R.dimen.dimen_20, context), 0, image)
        setRoundedCorners(getDimen(R.dimen.dimen_20, context), 0, media)

        media.setDotsIndicatorVisibility(View.GONE)
        // Applies the scale state-list animator from resources to the whole card.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ZV2ResCardCarouselData3?) {
        currentCarouselData = data
        // currentCarouselData is cleared before the early return, so a null bind leaves no stale
        // data behind.
        if (data == null) return
        setBaseData(data)
        // Scrolling defaults to enabled only when unset; an explicit false from the data or the
        // accessibility branch is kept.
        if (currentCarouselData?.enableScrolling == null) {
            currentCarouselData?.enableScrolling = true
        }
        setMediaCarouselData(data)
        // Jumps without animation to the selected page wrapped into the carousel size.
        viewPager.setCurrentItem(normalisedCurrentIndex, false)
        hideSwipeButtons()

        image.setAspectRatio(currentCarouselData?.imageData?.aspectRatio ?: 1.65f)

        // Inactive cards get a page transformer built with 0f, active ones with 1f.
        if (currentCarouselData?.isInActive == true) {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(0f))
        } else {
            media.viewPager?.setPageTransformer(false, AlphaPageTransformer(1f))
        }
        // Pull back the margin of mediaContainer frame layout
        if (data.headerData?.titleData != null) {
            // With a header title the media container gets a negative top margin from resources;
            // otherwise the margin is zero.
            mediaContainer.setMargin(top = R.dimen.sushi_spacing_loose_negative)
        } else {
            mediaContainer.setMargin(top = R.dimen.dimen_0)
        }

        currentCarouselData?.carouselData?.let { it ->
            if (it.shouldShowIndicatorView) {
                val dotIndicator = media.getDotsIndicator()
                if (dotIndicator is AnimatedDotDashPagerIndicator) {
                    // Posted to the indicator so the tag task runs after the indicator's pending
                    // layout.
                    dotIndicator.post(CurvedCardTagPositionTask(this))
                }
            }
        }
    }

    /**
     * Fades the top-left container during a drag: offsets 0.2 to 0.45 set one minus the first
     * mapped value, 0.6 to 0.85 set the second mapped value, and the ends set 1. An offset of 0.5
     * matches no branch and leaves the alpha as it was; the edge values 0.2 and 0.85 take the
     * first branch that lists them.
     */
    private fun updateTopLeftAlpha(offsetValue: Float){
        this@ZV2ResCardCarouselType3View.let { carousel ->
            val alphaFirstInvisible = RangeMapper.map(offsetValue, 0.2f, 0.45f, 0.2f, 1f)
            val alphaSecondVisible = RangeMapper.map(offsetValue, 0.6f, 0.85f, 0.0f, 0.85f)

            when {
                offsetValue in 0.2f..0.45f ->  carousel.topLeftMediaContainer.alpha = 1 - alphaFirstInvisible
                offsetValue in 0.6f..0.85f -> carousel.topLeftMediaContainer.alpha = alphaSecondVisible
                offsetValue in 0.0f..0.2f -> carousel.topLeftMediaContainer.alpha = 1f
                offsetValue in 0.85f..1.0f -> carousel.topLeftMediaContainer.alpha = 1f

            }
        }
    }
    // endregion


    // region Utils
    private val normalisedCurrentIndex: Int
        get() {
            // Example: 3 items with selected page 7 give 1; an empty carousel counts as size 1 and
            // gives 0; a null page gives 0. rem keeps the sign, so -1 stays -1.
            val pageSize = currentCarouselData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
            return currentCarouselData?.currentSelectedPage?.rem(pageSize) ?: 0
        }

    private val swipeType: String?
        get() {
            // Auto scroll wins over a touch cancel when both hold.
            return when {
                currentCarouselData?.carouselData?.shouldAutoScroll == true -> "auto"
                media.getIsScrollCancelledByTouch() -> "swipe"
                else -> null
            }
        }

    /**
     * Called after each bind and each page selection, so the swipe buttons stay hidden.
     */
    private fun hideSwipeButtons() {
        leftSwipeButton.visibility = View.GONE
        rightSwipeButton.visibility = View.GONE
    }
    // endregion

    /** How many media requests the carousel made for this card. */
    var mediaRequestCount: Int = 0

    /** Moves the carousel one page on, as a tap on the media does. */
    fun scrollToNextItem() {
        // Guarded because the pager is only set once initViews has run; the move is animated.
        if (::viewPager.isInitialized) {
            viewPager.setCurrentItem(viewPager.currentItem + 1, true)
        }
    }

    /** The carousel index of the selected page. */
    fun normalisedIndexOf(): Int = normalisedCurrentIndex

    companion object {
        /**
         * The tracking state that binds and detach reset to.
         */
        const val INITIAL_TRACKING_STATE = 0
    }
}
