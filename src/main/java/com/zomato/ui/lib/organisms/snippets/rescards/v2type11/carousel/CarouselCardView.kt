/*
 * Renders a restaurant card whose picture area is a swipeable media gallery when the bound data
 * carries a media carousel, and a single image otherwise. setData stores the card data, binds the
 * base card, hands the carousel data to the gallery and registers pageChangeListener. From then
 * on, page callbacks write the pager's scroll state and its current and next page back into that
 * same data object. While the user drags, onPageScrolled fades the top-left tag and swaps it to
 * the page the drag is heading toward; onPageSelected settles the tag, schedules image preloading
 * and tracks each media item once. Auto paging is switched through setAutoScrollEnabled from
 * attach, detach and visibility calls, and initViews must run before setData because setData uses
 * the views it looks up.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.node.RangeMapper
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardType11
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import org.json.JSONObject

/**
 * All per-page state (selected page, next page, scroll state, preload flag) lives on the
 * ZV2ResCardCarouselData11 object, not on the view, so setData reads the saved position back from
 * the data.
 */
class CarouselCardView @JvmOverloads constructor(
        ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        interaction: ZV2ResCardType11.ZV2ResCardInteraction? = null
) : ZV2ResCardType11(ctx, attrs, defStyleAttr, interaction), DataBindable<ZV2ResCardCarouselData11>, ViewRenderer {

    /**
     * Declares no members beyond the base card interaction.
     */
    interface CarouselInteraction : ZV2ResCardType11.ZV2ResCardInteraction

    override fun getLayoutId() = layoutResId

    /**
     * Assigned in initViews; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageView: ZRoundedImageView
    lateinit var mediaContainerViewStub: ViewStub
    lateinit var mediaContainerView: FrameLayout
    /**
     * media is the gallery inside the inflated stub; viewPager is its pager and is assigned only
     * when the gallery exposes one.
     */
    lateinit var media: CarouselGalleryView
    lateinit var viewPager: EnhancedViewPager
    lateinit var topLeftMediaContainer: View
    lateinit var topTagContainer: LinearLayout
    lateinit var topLeftContainerTitle: StaticTextView
    lateinit var topLeftContainerRightTitle: StaticTextView
    lateinit var topLeftContainerSubtitle: StaticTextView
    lateinit var topLeftImage: ZRoundedImageView

    /**
     * Set when a backward drag first shows the previous page's tag; cleared in onPageSelected. It
     * decides which page a backward drag measures from.
     */
    private var isSwipeBackPending = false
    /**
     * Null until setData runs; every use goes through ?. calls, so callbacks do nothing while it
     * is null.
     */
    private var carouselCardData: ZV2ResCardCarouselData11? = null

    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: CarouselGalleryListener? = null

    /**
     * Backing storage for the interaction property, seeded from the constructor argument.
     */
    private var interactionListener = interaction

    /**
     * Main-looper handler used only for delayed preload posts, all of which are dropped in
     * onDetachedFromWindow.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Maps the stored page onto the media list by remainder: with 4 items, page 9 gives 1. A
     * missing or empty list uses length 1, so the result is 0 instead of a division by zero.
     */
    private fun getNormalisedCurrentIndex(): Int {
        val length = carouselCardData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return (carouselCardData?.currentSelectedPage ?: DEFAULT_PAGE_INDEX) % length
    }

    /**
     * Applies the same remainder rule to any pager position that is used to index mediaCarousel.
     */
    private fun normaliseIndex(carouselIndex: Int): Int {
        val length = carouselCardData?.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
        return carouselIndex % length
    }

    override var interaction: ZV2ResCardType11.ZV2ResCardInteraction?
        get() = interactionListener
        set(interactionCallback) {
            interactionListener = interactionCallback
        }

    /**
     * With isImageClicked set, the current media item's clickAction is passed along; otherwise the
     * click item is null. The secondary click action is passed in both cases.
     */
    fun performRestaurantClick(isImageClicked: Boolean) {
        val index = getNormalisedCurrentIndex()
        val clickItem =
                if (isImageClicked) carouselCardData?.mediaCarousel?.getOrNull(index)?.clickAction else null

        interaction?.onRestaurantClick(carouselCardData, clickItem, carouselCardData?.secondaryClickAction)
    }

    /**
     * Re-enables auto paging and re-adds the page listener that onDetachFromWindow removed; the
     * isInitialized check covers a call made before initViews.
     */
    override fun onAttachToWindow() {
        setAutoScrollEnabled(true)
        if (::media.isInitialized) {
            media.setOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Acts only when the data allows scrolling and the flag actually changes, so repeated calls
     * with the same value leave a running timer alone. After flipping shouldAutoScroll, it kills
     * the gallery timer and sets auto scroll up again.
     */
    private fun setAutoScrollEnabled(shouldScroll: Boolean) {
        if (carouselCardData?.enableScrolling == true && carouselCardData?.carouselData?.shouldAutoScroll != shouldScroll) {
            carouselCardData?.carouselData?.shouldAutoScroll = shouldScroll
            media.killTimer()
            media.setUpAutoScroll()
        }
    }

    /**
     * Turns auto paging off and detaches pageChangeListener from the pager, so a detached card
     * stops writing page state into its data.
     */
    override fun onDetachFromWindow() {
        super.onDetachedFromWindow()
        setAutoScrollEnabled(false)
        if (::media.isInitialized) {
            media.viewPager?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    /**
     * Drops every runnable posted through mainHandler, including delayed CarouselImagePreloader
     * runs, so none of them fires after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Keeps the pager's position in the card data and drives the top-left tag. setData and
     * onAttachToWindow register it, and onDetachFromWindow removes it.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        // Scroll state changed
        override fun onPageScrollStateChanged(state: Int) {
            // onPageScrolled reads this to skip tag swaps while the pager is settling and to reset
            // the tag once it is settling or idle.
            carouselCardData?.pagerScrollState = state
        }

        // Page scrolled
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // ViewPager reports the page on the left of the drag, so position equals the selected
            // page on a forward drag and is one less on a backward drag.
            var nextPosition = position
            if (carouselCardData?.pagerScrollState != ViewPager.SCROLL_STATE_SETTLING) {
                applyScrollAlpha(positionOffset)
                when (carouselCardData?.currentSelectedPage ?: DEFAULT_PAGE_INDEX) {
                    // Forward drag: past the halfway offset the tag shows the next page, e.g.
                    // selected 3 at offset 0.7 shows page 4; at or below 0.5 it shows page 3
                    // again. The nextSelectedPage check avoids rebinding on every scroll frame.
                    nextPosition -> {
                        when {
                            positionOffset > 0.5 -> {
                                if (carouselCardData?.nextSelectedPage == null || nextPosition + 1 != carouselCardData?.nextSelectedPage) {
                                    carouselCardData?.nextSelectedPage = nextPosition + 1
                                    updateTopContainer(carouselCardData?.nextSelectedPage)
                                }
                            }
                            else -> {
                                if (carouselCardData?.nextSelectedPage == null || nextPosition != carouselCardData?.nextSelectedPage) {
                                    carouselCardData?.nextSelectedPage = nextPosition
                                    updateTopContainer(carouselCardData?.nextSelectedPage)
                                }
                            }
                        }
                    }
                    else -> {
                        // Before a swipe-back is recorded, the page tag shown so far is the base.
                        // After that, the selected page stays the base.
                        nextPosition = if (isSwipeBackPending) carouselCardData?.currentSelectedPage ?: DEFAULT_PAGE_INDEX else carouselCardData?.nextSelectedPage
                                ?: DEFAULT_PAGE_INDEX
                        // Backward drag, e.g. selected 3 and position 2 with the offset falling
                        // from 1. At 0.9 nextSelectedPage is 3, equal to the base, so page 3
                        // stays. At 0.4 the tag switches to page 2 and isSwipeBackPending is set.
                        // Back at 0.6 the base becomes 3 again, so page 3 is restored.
                        when {
                            positionOffset < 0.5 -> {
                                if (carouselCardData?.nextSelectedPage == null || nextPosition - 1 != carouselCardData?.nextSelectedPage) {
                                    carouselCardData?.nextSelectedPage = nextPosition - 1
                                    updateTopContainer(carouselCardData?.nextSelectedPage)
                                    isSwipeBackPending = true
                                }
                            }
                            else -> {
                                if (carouselCardData?.nextSelectedPage != null && nextPosition == carouselCardData?.nextSelectedPage) {
                                    updateTopContainer(carouselCardData?.currentSelectedPage)
                                } else {
                                    carouselCardData?.nextSelectedPage = nextPosition
                                    updateTopContainer(carouselCardData?.nextSelectedPage)
                                }
                            }
                        }
                    }
                }
            }
            // Once the pager is settling or idle, the tag is forced fully visible and bound to the
            // selected page, which discards any preview left from the drag.
            if (listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE).contains(carouselCardData?.pagerScrollState)) {
                topLeftMediaContainer.alpha = 1F
                updateTopContainer(carouselCardData?.currentSelectedPage)
            }
        }

        // Page selected
        override fun onPageSelected(position: Int) {
            // Both pages are reset to the new selection and the swipe-back flag is cleared, so the
            // next drag starts from a consistent base.
            carouselCardData?.currentSelectedPage = position
            carouselCardData?.nextSelectedPage = position
            isSwipeBackPending = false

            // Preloading is posted on mainHandler with a 700 ms delay; onDetachedFromWindow
            // removes it if the card leaves the window first.
            if (carouselCardData?.isPreloadProcessCompleted == false) {
                mainHandler.postDelayed(CarouselImagePreloader(position, this@CarouselCardView), 700L)
            }

            // An offset of 0 falls in the 0–0.2 band, which restores full alpha.
            applyScrollAlpha(0F)
            // With shouldRefactor set, updateTopContainer requests a layout of the tag after
            // rebinding.
            updateTopContainer(position, shouldRefactor = true)
            // The label follows only the shouldAutoScroll flag at the moment of selection: "auto"
            // while the flag is on, "swipe" otherwise.
            val isAutoSwipe = if (carouselCardData?.carouselData?.shouldAutoScroll == true) "auto" else "swipe"

            // Each media item is processed once. isTracked is set at the end whether or not the
            // v.a checks let logging run, so selecting the item again skips this whole block.
            val mediaSnippetType1Data = carouselCardData?.mediaCarousel?.getOrNull(normaliseIndex(position))
            if (mediaSnippetType1Data != null && !mediaSnippetType1Data.isTracked) {
                mediaSnippetType1Data.trackingDataList?.let { tracking ->
                    tracking.firstOrNull { it.tableName == "zsearch_events_log" }?.let { control ->
                        if (!control.commonPayload.isNullOrEmpty()) {
                            // Only the first tracking entry for that table is touched. Its payload
                            // is parsed, the metadata object gains a swipe key, and the string is
                            // written back before the tap is tracked. Invalid JSON or a missing
                            // metadata object throws and is caught, which leaves the payload
                            // unchanged.
                            try {
                                val payloadObjectData = JSONObject(control.commonPayload ?: "")
                                val metaDataObject = payloadObjectData.getJSONObject("metadata")
                                metaDataObject.put("swipe", isAutoSwipe)
                                control.commonPayload = payloadObjectData.toString()
                            } catch (e: Exception) {
                                if (v.a != null) {
                                    CrashLogger.logException(e)
                                }
                            }
                        }
                    }
                }

                // Tracking the tap runs only when v.a is non-null, as does logging the exception
                // above.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                            dataTracker = UIKitDataTrackerProviderImpl,
                            uiTrackingData = mediaSnippetType1Data
                    )
                }
                mediaSnippetType1Data.isTracked = true
            }

        }
    }

    /**
     * Layout returned by getLayoutId.
     */
    private val layoutResId = R.layout.v2_res_carousel_layout_type_11

    /**
     * Fades the top-left tag through a drag. From 0.2 to 0.45, the offset is mapped onto 0.2–1.0
     * and subtracted from 1, so alpha falls from 0.8 to 0. From 0.6 to 0.85, it is mapped onto
     * 0–0.85 and used directly. Near either end, alpha is 1. Between 0.45 and 0.6 no band matches,
     * so the page swap at offset 0.5 in onPageScrolled happens while the tag is faded out.
     */
    private fun applyScrollAlpha(positionOffset: Float) {
        when {
            positionOffset in 0.2F..0.45F -> {
                val progress = RangeMapper.map(positionOffset, 0.2F, 0.45F, 0.2F, 1.0F)
                val alpha = 1 - progress
                topLeftMediaContainer.alpha = alpha
            }
            positionOffset in 0.6F..0.85F -> {
                val progress = RangeMapper.map(positionOffset, 0.6F, 0.85F, 0.0F, 0.85F)
                topLeftMediaContainer.alpha = progress
            }
            positionOffset in 0.0F..0.2F -> {
                topLeftMediaContainer.alpha = 1F
            }
            positionOffset in 0.85F..1.0F -> {
                topLeftMediaContainer.alpha = 1F
            }
        }
    }

    // Binds the top tag of the given page; pages more than one step away from the selected page are ignored.
    private fun updateTopContainer(currentTabIndex: Int?, shouldRefactor: Boolean = false) {
        // A null index counts as page 0. For example, with page 3 selected, pages 2, 3 and 4 are
        // accepted and page 5 is ignored.
        if (abs((currentTabIndex ?: DEFAULT_PAGE_INDEX) - (carouselCardData?.currentSelectedPage
                        ?: DEFAULT_PAGE_INDEX)) > 1) return
        // The index is reduced by remainder before lookup, so a pager position past the end of the
        // list still finds an item.
        val topContainerData = carouselCardData?.mediaCarousel?.getOrNull(normaliseIndex(currentTabIndex
                ?: DEFAULT_PAGE_INDEX))
        if (topContainerData != null) {
            topLeftMediaContainer.visibility = View.VISIBLE
            // When this page has a tag, the image gets mini top padding and the tag is styled and
            // shown. Without one, the image gets femto padding and the tag is hidden.
            if (topContainerData.topRightContainer != null) {
                ViewUtils.setPaddingWithDefaults(topLeftImage, start = (topLeftImage.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0, top = topLeftImage.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
                topTagContainer.visibility = View.VISIBLE
                // Both titles use type 11 and the subtitle uses type 1, all in grey 050. Each
                // takes its own maxLines or defaults to 1, and only the title ellipsizes at the
                // end.
                val topLeftTitleType = ZTextData.Companion.build(11, topContainerData.topRightContainer?.titleData, colorId = R.color.sushi_grey_050, maxLines = topContainerData.topRightContainer?.titleData?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)
                val topLeftRightTitleType = ZTextData.Companion.build(11, topContainerData.topRightContainer?.rightTitleData, colorId = R.color.sushi_grey_050, maxLines = topContainerData.topRightContainer?.rightTitleData?.maxLines ?: 1)
                val topLeftSubTitleType = ZTextData.Companion.build(1, topContainerData.topRightContainer?.subtitleData, colorId = R.color.sushi_grey_050, maxLines = topContainerData.topRightContainer?.subtitleData?.maxLines ?: 1)
                val tagAndAquaCardsCornerRadius = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat()
                // Each colour falls back in turn: the data's colour, then a resolved black or
                // white at partial alpha, then a colour resource. All eight radii are equal, which
                // gives four matching rounded corners, drawn with a pico-width stroke.
                ViewUtils.applyStrokedBackground(topTagContainer, ViewUtils.getColor(context, topContainerData.topRightContainer?.bgColor)
                        ?: ViewUtils.resolveColor(context, ColorData("black", "500", alpha = 0.3))
                        ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background),
                        floatArrayOf(tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius,
                                tagAndAquaCardsCornerRadius),
                        ViewUtils.getColor(context, topContainerData.topRightContainer?.borderColor)
                                ?: ViewUtils.resolveColor(context, ColorData("white", "500", alpha = 0.8))
                                ?: ContextCompat.getColor(context, R.color.sushi_grey_500),
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                        null, null)
                topTagContainer.setPadding(ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context),
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini, context),
                        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_micro, context))
                StaticTextViewUtils.setTextData(topLeftContainerTitle, topLeftTitleType)
                StaticTextViewUtils.setTextData(topLeftContainerRightTitle, topLeftRightTitleType)
                StaticTextViewUtils.setTextData(topLeftContainerSubtitle, topLeftSubTitleType)
            } else {
                ViewUtils.setPaddingWithDefaults(topLeftImage, start = (topLeftImage.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0, top = topLeftImage.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
                topTagContainer.visibility = View.GONE
            }
        }
        // An empty or missing media list hides both containers, overriding anything set above.
        if (carouselCardData?.mediaCarousel.isNullOrEmpty()) {
            topLeftMediaContainer.visibility = View.GONE
            topTagContainer.visibility = View.GONE
        }
        if (shouldRefactor) {
            topTagContainer.requestLayout()
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        imageView = findViewById(R.id.image)
        mediaContainerViewStub = findViewById(R.id.media_container_view_stub)

        topLeftImage = findViewById(R.id.top_left_image)
        topLeftMediaContainer = findViewById(R.id.top_left_media_container)
        topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
        topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
        topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
        topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

        // The stub is inflated here; a ViewStub can be inflated only once, so setData later only
        // toggles its visibility, which the stub forwards to the inflated view.
        val carouselView = mediaContainerViewStub.inflate()
        // mediaContainerView and media are assigned only when the inflated root is a FrameLayout.
        if (carouselView is FrameLayout) {
            mediaContainerView = carouselView
            media = carouselView.findViewById(R.id.media)
            ViewUtils.applyClipOutline(context.resources.getDimension(R.dimen.dimen_20), roundedCorners = 0, view = mediaContainerView)
            media.setCustomScrollDuration(300)
            val swipeLeft = mediaContainerView.findViewById<StaticIconView>(R.id.left_swipe_button)
            val swipeRight = mediaContainerView.findViewById<StaticIconView>(R.id.right_swipe_button)
            // The gallery's swipe buttons are hidden, leaving drag and auto paging.
            swipeLeft?.visibility = View.GONE
            swipeRight?.visibility = View.GONE
            val view = media.viewPager
            if (view != null) {
                viewPager = view
            }
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        val cardColor = ContextCompat.getColor(context, R.color.sushi_white)
        // cornerRadius is the base card's property; the solid background gives the card its
        // rounded white shape.
        ViewUtils.setSolidBackground(cornerRadius, cardColor, this)
        ViewUtils.applyClipOutline(context.resources.getDimension(R.dimen.sushi_action_item_drawable_size), roundedCorners = 0, view = imageView)

        // Taps on the card body pass false, so onRestaurantClick receives the secondary click
        // action and no media click item.
        setOnClickListener(View.OnClickListener {
            performRestaurantClick(false)
        })
        media.setGradientVisibility(View.GONE)
        media.setDotsIndicatorVisibility(View.GONE)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * The data is stored before the null check, so after a null bind every listener callback
     * becomes a no-op through the ?. calls.
     */
    override fun setData(data: ZV2ResCardCarouselData11?) {
        carouselCardData = data
        if (data == null) return
        setBaseData(data)
        if (!carouselCardData?.mediaCarousel.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            mediaContainerViewStub.visibility = View.VISIBLE
            media.visibility = View.VISIBLE
            // The gallery holds this listener only through a WeakReference, so galleryListener
            // keeps it reachable for as long as this card holds it.
            val listener = CarouselGalleryListener(this)
            galleryListener = listener
            media.setInteraction(WeakReference(listener))
            // The saved page is copied into the gallery data, and the normalised page is set
            // before media.setData, so the gallery is bound starting from the card's stored
            // position.
            carouselCardData?.carouselData?.currentSelectedPage = carouselCardData?.currentSelectedPage
            media.setCurrentPageValue(getNormalisedCurrentIndex())
            media.setOnPageChangeListener(pageChangeListener)
            media.setData(carouselCardData?.carouselData)
        } else {
            topLeftMediaContainer.visibility = View.GONE
            mediaContainerViewStub.visibility = View.GONE
            carouselCardData?.imageData?.let { ViewUtils.bindImageOrHide(imageView, it, 2.0f) }
        }
        // Runs in both branches and smooth-scrolls the pager to the normalised saved page.
        viewPager.setCurrentItem(getNormalisedCurrentIndex(), true)
        SnippetViewUtils.bindImage(topLeftImage, currentData?.topLeftImageData)
        // Binds the tag for the saved page without waiting for a page callback.
        updateTopContainer(carouselCardData?.currentSelectedPage)
        // The inactive look greys imageView with zero saturation and dims the card to 0.7 alpha,
        // except the rating, title, subtitle and tag. The else branch restores saturation 1 and
        // alpha 1, which is needed because the same view may earlier have been bound to inactive
        // data.
        if (carouselCardData?.isInActive == true) {
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            imageView.colorFilter = ColorMatrixColorFilter(cm)
            ViewUtils.setAlphaExcluding(this, 0.7f, null, ratingSnippet, title, subtitle, tag1)
        } else {
            val cm = ColorMatrix()
            cm.setSaturation(1f)
            imageView.colorFilter = ColorMatrixColorFilter(cm)
            ViewUtils.setAlphaExcluding(this, 1.0f, null, ratingSnippet, title, subtitle, tag1)
        }
    }

    // The names the carousel's helpers (gallery listener, image preloader, renderer) use.
    val cardData: ZV2ResCardCarouselData11?
        get() = carouselCardData

    // Set once the user taps a gallery item; the card then stops paging on its own.
    var isUserInteracting: Boolean = false

    /**
     * Null until initViews assigns media, so helpers can check for it without a lateinit error.
     */
    val galleryView: CarouselGalleryView?
        get() = if (::media.isInitialized) media else null

    /**
     * Exposes the card's remainder rule and current page, so helpers index mediaCarousel the same
     * way the card does.
     */
    fun getMediaIndex(index: Int): Int = normaliseIndex(index)

    fun currentPosition(): Int = getNormalisedCurrentIndex()

    // Stops the gallery's automatic paging.
    fun pause() {
        // Only the timer is killed; shouldAutoScroll is left as it is, so a later
        // setAutoScrollEnabled call with the flag's current value will not restart paging.
        galleryView?.killTimer()
    }

    @JvmName("assignInteraction") // the interaction property's setter has the plain name
    fun setInteraction(listener: ZV2ResCardType11.ZV2ResCardInteraction?) {
        interaction = listener
    }

    // Pages on its own only while the whole card is on screen and the user has not taken over.
    fun setCompletelyVisible(visible: Boolean) {
        // For example, fully visible while isUserInteracting is true passes false, which stops
        // auto paging.
        setAutoScrollEnabled(visible && !isUserInteracting)
    }

    companion object {
        /**
         * Used wherever a page index is null.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }

}
