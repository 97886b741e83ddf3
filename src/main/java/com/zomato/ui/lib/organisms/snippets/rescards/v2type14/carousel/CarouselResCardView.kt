/*
 * Shows a restaurant card whose media area is a swipeable image carousel, with a tag box over the
 * top-left corner that follows the page being swiped to. bindViews inflates the media stub and
 * looks up the views, and setData then fills either the carousel or a single image. After that a
 * ViewPager listener drives the tag box. The current page, next page and scroll state are kept on
 * the data object, and the listener reads and writes them on every scroll event. onPageSelected
 * also schedules image preloading and records a one-time tap event for each media item.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.compose.ui.node.RangeMapper
import androidx.viewpager.widget.ViewPager
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.railsnippet.type1.RailClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.AlphaPageTransformer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.BaseResCardSnippet
import org.json.JSONObject
import java.lang.ref.WeakReference
import kotlin.math.abs

class CarouselResCardView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var interaction: BaseResCardSnippet.Interaction? = null
) : BaseResCardSnippet(ctx, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardCarouselData14>,
    ViewRenderer {

    override fun getLayoutId() = R.layout.v2_res_carousel_layout_type_14

    private val mainHandler = Handler(Looper.getMainLooper())
    internal var snippetData: ZV2ResCardCarouselData14? = null
    internal lateinit var media: CarouselGalleryView
    private lateinit var leftSwipeButton: StaticIconView
    private lateinit var rightSwipeButton: StaticIconView
    private lateinit var viewPager: EnhancedViewPager
    private lateinit var topLeftMediaContainer: View
    private lateinit var topLeftTitle: StaticTextView
    private lateinit var topRightTitle: StaticTextView
    private lateinit var topLeftSubtitle: StaticTextView
    private lateinit var topTagContainer: LinearLayout
    private lateinit var mediaContainerView: FrameLayout
    internal lateinit var mediaContainerViewStub: ViewStub
    internal lateinit var imageView: ZRoundedImageView
    /**
     * Set on the first backward drag step that crosses the midpoint and cleared in onPageSelected.
     * While it is set, later backward steps count from currentSelectedPage instead of
     * nextSelectedPage.
     */
    private var isReversedScroll = false

    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CarouselGalleryInteractionListener? = null

    /**
     * Wraps the raw selected page into the media list's range, falling back to a size of 1 when
     * the list is null or empty. For example, page 7 with 3 items gives 1, and a null page gives
     * 0.
     */
    private val normalisedCurrentIndex: Int
        get() {
            val size = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
            return snippetData?.currentSelectedPage?.let { it % size } ?: 0
        }

    fun normalisedIndexOf(): Int = normalisedCurrentIndex

    /**
     * Same wrap as normalisedCurrentIndex but for any page number. With an empty or null list
     * every index maps through size 1, so the result is always 0.
     */
    fun normaliseIndex(index: Int): Int {
        val size = snippetData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return index % size
    }

    /**
     * A media click passes the clickAction of the item on the current page. Any other click passes
     * null in that slot, and secondaryClickAction is passed in both cases.
     */
    fun handleRestaurantClick(isMediaClick: Boolean) {
        val currentIndex = normalisedCurrentIndex
        val data =
            snippetData?.mediaCarousel?.let { carouselData -> carouselData.getOrNull(currentIndex) }
        interaction?.onRestaurantClick(
            snippetData,
            if (isMediaClick) data?.clickAction else null,
            snippetData?.secondaryClickAction
        )
    }

    // Fades the top-left tag out and back in while a page is being swiped.
    private fun updateTopLeftAlpha(positionOffset: Float) {
        // Offsets from fadeStart to 0.45 fade the tag out and offsets from 0.6 to 0.85 fade it
        // back in. The ends of the range keep it fully opaque. Between 0.45 and 0.6 no branch
        // matches, so the alpha stays at whatever was last set. An offset of exactly 0.2 takes the
        // first branch because it is checked before the 0.0..0.2 one.
        val fadeStart = 0.2f
        val fadeOutProgress = RangeMapper.map(positionOffset, 0.2f, 0.45f, fadeStart, 1.0f)
        val fadeInAlpha = RangeMapper.map(positionOffset, 0.6f, 0.85f, 0.0f, 0.85f)
        when {
            positionOffset in fadeStart..0.45f -> topLeftMediaContainer.alpha = 1 - fadeOutProgress
            positionOffset in 0.6f..0.85f -> topLeftMediaContainer.alpha = fadeInAlpha
            positionOffset in 0.0f..0.2f -> topLeftMediaContainer.alpha = 1f
            positionOffset in 0.85f..1.0f -> topLeftMediaContainer.alpha = 1f
        }
    }

    /**
     * A null position is treated as page 0. Positions more than one page away from the selected
     * page are ignored, so with page 4 selected a call for page 6 does nothing. The list lookup
     * uses the wrapped index.
     */
    fun updateTopTags(positionToUpdate: Int?, forceRequestLayout: Boolean) {
        val position = positionToUpdate ?: 0
        val currentPosition = snippetData?.currentSelectedPage ?: 0
        if (abs(position - currentPosition) > 1) return
        val index = normaliseIndex(position)
        val mediaData = snippetData?.mediaCarousel?.getOrNull(index)
        mediaData?.apply {
            topLeftMediaContainer.visibility = View.VISIBLE
            // When the item has no topRightContainer, the tag box is hidden but the top-left
            // container stays visible.
            topRightContainer?.let { data ->
                topTagContainer.visibility = View.VISIBLE

                val leftTitle = ZTextData.build(11,
                    data.titleData,
                    align = TextUtils.TruncateAt.END,
                    maxLines = data.titleData?.maxLines ?: 1,
                    colorAttr = R.attr.color_base_grey_050,
                    colorId = R.color.sushi_grey_050,
                )
                val rightTitle = ZTextData.build(11,
                    data.rightTitleData,
                    colorAttr = R.attr.color_base_grey_050,
                    colorId = R.color.sushi_grey_050,
                    maxLines = data.rightTitleData?.maxLines ?: 1
                )
                val subtitle = ZTextData.build(1,
                    data.subtitleData,
                    colorAttr = R.attr.color_base_grey_050,
                    colorId = R.color.sushi_grey_050,
                    maxLines = data.subtitleData?.maxLines ?: 1
                )
                val radii = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat().run {
                    floatArrayOf(this, this, this, this, this, this, this, this)
                }
                val borderRadius = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
                data.apply {
                    // Each colour tries the item's own data first, then a semi-transparent palette
                    // colour, then a fixed resource colour.
                    val color = ViewUtils.getColorFromData(context, bgColor)
                        ?: ViewUtils.parseColorData(
                            context,
                            ColorData("black", "500", opacity = 0.3)
                        )
                        ?: ContextCompat.getColor(
                            context,
                            R.color.color_transluecent_icon_background
                        )
                    val borderColor = ViewUtils.getColorFromData(context, this.borderColor)
                        ?: ViewUtils.parseColorData(
                            context,
                            ColorData("white", "500", opacity = 0.8)
                        )
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_500)
                    ViewUtils.setRoundedBackgroundWithStroke(
                        topTagContainer,
                        color,
                        radii,
                        borderColor,
                        borderRadius,
                        null,
                        null
                    )
                }
                val hPad = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                val topPad = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
                val bottomPad = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
                val vPad = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
                topTagContainer.setPadding(hPad, topPad, bottomPad, vPad)
                StaticTextViewUtils.setTextData(topLeftTitle, leftTitle)
                topLeftTitle.compoundDrawablePadding =
                    topLeftTitle.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                StaticTextViewUtils.setTextData(topRightTitle, rightTitle)
                StaticTextViewUtils.setTextData(topLeftSubtitle, subtitle)
            } ?: run {
                topTagContainer.visibility = View.GONE
            }
        }
        // Runs after the per-item block, so an empty or missing list hides both containers
        // whatever state earlier calls left them in.
        if (snippetData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }
        // Only onPageSelected passes true. Scroll-time updates skip the extra layout pass.
        if (forceRequestLayout) {
            topTagContainer.requestLayout()
        }
    }

    /**
     * Turns auto-scroll back on and registers the page listener again, matching what
     * onDetachFromWindow removes. media is only assigned when the stub inflates into a
     * FrameLayout, hence the initialised check.
     */
    override fun onAttachToWindow() {
        updateAutoScroll(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onDetachFromWindow() {
        onDetachedFromWindow()
        updateAutoScroll(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Acts only when scrolling is enabled and the stored flag differs from the requested one, so
     * repeated attach or detach calls do not restart the timer. After writing the flag it stops
     * the gallery timer and sets auto-scroll up again.
     */
    fun updateAutoScroll(autoScroll: Boolean) {
        if (snippetData?.enableScrolling == true && snippetData?.carouselData?.shouldAutoScroll != autoScroll) {
            snippetData?.carouselData?.shouldAutoScroll = autoScroll
            media?.killTimer()
            media?.setUpAutoScroll()
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Fade and tag tracking run only while the user drags or the pager is idle. While
            // settling they are skipped, and the block below pins the tag to the selected page.
            if (snippetData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                updateTopLeftAlpha(positionOffset)
                val currentIndex = snippetData?.currentSelectedPage ?: 0
                when {
                    // Forward drag: the pager reports the selected page itself. Past the midpoint
                    // the tag moves to the next page, otherwise it stays. For example, with page 2
                    // selected an offset of 0.6 sets nextSelectedPage to 3. Tags are redrawn only
                    // when nextSelectedPage actually changes.
                    position == currentIndex -> {
                        if (positionOffset > 0.5) {
                            if (snippetData?.nextSelectedPage == null || position + 1 != snippetData?.nextSelectedPage) {
                                snippetData?.nextSelectedPage = position + 1
                                updateTopTags(snippetData?.nextSelectedPage, false)
                            }
                        } else {
                            if (snippetData?.nextSelectedPage == null || position != snippetData?.nextSelectedPage) {
                                snippetData?.nextSelectedPage = position
                                updateTopTags(snippetData?.nextSelectedPage, false)
                            }
                        }
                    }

                    else -> {
                        // Dragging backward: ViewPager reports position as the page to the left.
                        // The first step uses nextSelectedPage, and once isReversedScroll is set
                        // the selected page is used.
                        val pos = if (isReversedScroll) currentIndex else (snippetData?.nextSelectedPage ?: 0)
                        // Example: with page 3 selected, a backward drag reports position 2. At
                        // offset 0.4, pos is 3, so nextSelectedPage becomes 2 and the reversed
                        // flag is set. At 0.6, pos comes from the selected page 3 and the tag
                        // returns to page 3.
                        if (positionOffset < 0.5) {
                            if (snippetData?.nextSelectedPage == null || pos - 1 != snippetData?.nextSelectedPage) {
                                snippetData?.nextSelectedPage = pos - 1
                                updateTopTags(snippetData?.nextSelectedPage, false)
                                isReversedScroll = true
                            }
                        } else {
                            if (snippetData?.nextSelectedPage == null || pos != snippetData?.nextSelectedPage) {
                                snippetData?.nextSelectedPage = pos
                                updateTopTags(snippetData?.nextSelectedPage, false)
                            } else {
                                updateTopTags(snippetData?.currentSelectedPage, false)
                            }
                        }
                    }
                }
            }
            // Also runs when idle, so after any settle the tag box ends fully opaque and showing
            // the selected page.
            if (listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE).contains(snippetData?.pagerScrollState)) {
                topLeftMediaContainer.alpha = 1f
                updateTopTags(snippetData?.currentSelectedPage, false)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Stored on the data object so that onPageScrolled can tell dragging from settling.
            snippetData?.pagerScrollState = state
        }

        override fun onPageSelected(position: Int) {
            // Setting both pages to the new one makes the next onPageScrolled treat it as the
            // baseline for either direction.
            snippetData?.currentSelectedPage = position
            snippetData?.nextSelectedPage = position
            isReversedScroll = false
            snippetData?.let {
                if (!it.isPreloadProcessCompleted) {
                    // Preloading is posted to the main thread 700 ms later and is skipped once the
                    // data reports it completed.
                    mainHandler.postDelayed(PreloadAdjacentImagesTask(position, this@CarouselResCardView), 700)
                }
            }
            updateTopLeftAlpha(0.0f)
            updateTopTags(position, true)

            // The label follows the auto-scroll flag at the time of selection, not what actually
            // moved the pager.
            val swipe = if (snippetData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"
            val mediaData = snippetData?.mediaCarousel?.getOrNull(normaliseIndex(position))
            // Each media item is tracked once. isTracked is set even when the tracker call is
            // skipped, so a later selection never records it.
            mediaData?.takeUnless { it.isTracked }?.apply {
                // Only the first entry for that table gets its payload rewritten, with
                // metadata.swipe set. getJSONObject throws when the payload has no metadata
                // object. That exception, like a parse failure, is caught and the original payload
                // is left in place.
                trackingDataList?.firstOrNull { it.tableName == "zsearch_events_log" }?.let { trackingData ->
                    trackingData.commonPayload?.takeIf { it.isNotEmpty() }?.let { payload ->
                        try {
                            val json = JSONObject(payload).apply {
                                getJSONObject("metadata").put("swipe", swipe)
                            }
                            trackingData.commonPayload = json.toString()
                        } catch (e: Exception) {
                            if (com.google.android.gms.internal.measurement.v.a != null) {
                                CrashLogger.logException(e)
                            }
                        }
                    }
                }
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.tracker.trackTap(uiTrackingData = this, hashMap = null, cleverTapHashMap = null, appsFlyerHashmap = null)
                }
                isTracked = true
            }

        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        // The stub is inflated once, here. Later visibility changes on the stub apply to the
        // inflated layout, as ViewStub does after inflation. The carousel views are looked up only
        // when the inflated root is a FrameLayout.
        mediaContainerViewStub.inflate()?.let { view ->
            if (view is FrameLayout) {
                mediaContainerView = view
                media = view.findViewById(R.id.media)
                media.setCustomScrollDuration(300)
                leftSwipeButton = mediaContainerView.findViewById(R.id.left_swipe_button)
                rightSwipeButton = mediaContainerView.findViewById(R.id.right_swipe_button)
                // Both swipe buttons start hidden, and nothing in this class shows them again.
                leftSwipeButton.visibility = View.GONE
                rightSwipeButton.visibility = View.GONE
                viewPager = media.findViewById(R.id.viewPager)
            }
        }

        // Fills the card with the primary surface colour and then gives it rounded corners using
        // cornerRadius.
        setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        ViewUtils.setRoundedBackground(
            cornerRadius,
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            this
        )
        setOnClickListener(RailClickListener(this, 6))
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)

        // Attaches a scale animator that reacts to the view's pressed and other state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )
    }

    /**
     * A null value is stored and the method returns, leaving the previously bound views as they
     * were.
     */
    override fun setData(snippetData: ZV2ResCardCarouselData14?) {
        this.snippetData = snippetData
        if (snippetData == null) return
        setBaseData(snippetData)
        if (snippetData?.mediaCarousel != null && snippetData.mediaCarousel!!.isNotEmpty() == true) {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            // Kept in galleryListener because the gallery holds the listener only through a
            // WeakReference.
            val listener = CarouselGalleryInteractionListener(this)
            galleryListener = listener
            media.setInteraction(WeakReference(listener))
            // Copies the selected page into the gallery data before media.setData, so the gallery
            // opens on the same page the card last showed.
            snippetData.carouselData?.currentSelectedPage = snippetData.currentSelectedPage
            media.setCurrentPageValue(normalisedCurrentIndex)
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(snippetData.carouselData)
        } else {
            // Without carousel items, the card shows a single image with aspect ratio 2 instead.
            mediaContainerViewStub.visibility = View.GONE
            snippetData.imageData?.let { imageData ->
                imageView.apply {
                    ViewUtils.setImageData(
                        this,
                        imageData,
                        aspectRatio = 2F,
                    )
                }
            }
        }
        // Runs in both branches and scrolls smoothly to the wrapped page. updateTopTags then gets
        // the raw page, which always passes its distance check.
        viewPager.setCurrentItem(normalisedCurrentIndex, true)
        updateTopTags(snippetData.currentSelectedPage, false)
        // Inactive cards use an AlphaPageTransformer built with 0.0, active ones one built with
        // 1.0.
        if (snippetData.isInActive == true) {
            media?.viewPager?.setPageTransformer(false, AlphaPageTransformer(0.0f))
        } else {
            media?.viewPager?.setPageTransformer(false, AlphaPageTransformer(1.0f))
        }
    }

    interface CarouselInteraction : BaseResCardSnippet.Interaction

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
