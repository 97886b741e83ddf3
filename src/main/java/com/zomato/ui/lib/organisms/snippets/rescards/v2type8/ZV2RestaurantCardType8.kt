/*
 * Renders one restaurant card as an asynchronously inflated list cell. onViewInflated looks up
 * every child view once and inflates the media stub. setData then stores the model in currentData
 * and passes it through one helper per region: the Lottie badge, the titles, the top and bottom
 * strips, the media carousel or single image, the rating, the toggle, the image tags, the price
 * box, the bottom tag and the timer. currentData is shared state: the carousel helper caches built
 * carousel data and the page on it, onDraw reads its border, and the bottom-tag click tracking
 * reads it when clicked. Any view not found in the layout stays null, and every binding step skips
 * it through a safe call.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.LoginClickListener
import com.application.edition.login.ui.fragment.SnippetClickListener
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.onboarding.OnboardingClickListener
import com.jalmevel.dining.reviews.utils.PositiveActionClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.TextViewDrawableUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import java.lang.ref.WeakReference

class ZV2RestaurantCardType8 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null,
) :
    AsyncCell(ctx, attrs, defStyleAttr),
    DataBindable<V2RestaurantCardDataType8>,
    ViewRenderer {
    /**
     * setData casts this to ToggleInteraction for the top-right toggle, so an Interaction that
     * does not also implement ToggleInteraction passes null to the toggle helper.
     */
    var interaction: Interaction? = interaction

    /**
     * extraSpacingPx and macroSpacingPx are read once at construction and pick the first
     * subtitle's margins in setTitleAndSubtitles.
     */
    val extraSpacingPx: Int = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context)
    val macroSpacingPx: Int = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
    /**
     * Used only in onDraw, where the border bounds are pushed out by this many pixels on three of
     * the offsets.
     */
    val picoSpacingPx: Int = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
    /**
     * strokePath, borderRect and borderPaint are handed to drawBorder on every onDraw call, so one
     * instance of each is reused instead of being created per frame.
     */
    val strokePath = Path()
    val borderRect = Rect()
    private val borderPaint: Paint = Paint().apply { style = Paint.Style.STROKE }
    val nanoSpacingPx: Int = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
    /**
     * A resource id, not a size; it goes into the carousel data, while cornerRadius below is the
     * resolved pixel value of the same dimen.
     */
    private val dimen20Resource = R.dimen.dimen_20
    private val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
    /**
     * Eight values give the x and y radius of each of the four corners, all equal, so the border
     * is rounded the same on every corner.
     */
    private val cornerRadii: FloatArray = floatArrayOf(
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
    )
    private val layoutResId: Int = R.layout.v2_res_snippet_layout_type_8
    /**
     * Passed into drawBorder and replaced by its return value on every draw, so one gradient can
     * carry over between frames.
     */
    private var borderGradient: LinearGradient? = null

    private var carouselGallery: CarouselGalleryView? = null
    // Holds the gallery listener strongly; the gallery keeps only a weak reference to it.
    private var galleryListener: MediaCarouselInteraction? = null
    private var bottomTag: ZTag? = null

    /**
     * imageTopContainerView shows the first item of imageTagTopContainer; imageTopContainerView1
     * and imageTopContainerView2 show the first and second items of imageTagBottomContainer.
     */
    var imageTopContainerView: ImageBottomContainerView? = null
    var imageTopContainerView1: ImageBottomContainerView? = null
    var imageTopContainerView2: ImageBottomContainerView? = null

    var priceBoxContainer: LinearLayout? = null
    var priceTitle: StaticTextView? = null
    var priceSubtitle: StaticTextView? = null

    private var bottomRightText: ZTextView? = null
    private var bottomRightAnimation: ZLottieAnimationView? = null

    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var subtitle3: StaticTextView? = null
    var subtitle4: StaticTextView? = null

    var topTitle: StaticTextView? = null
    var bottomTitle: StaticTextView? = null

    private var topRightActionContainer: FrameLayout? = null
    private var topRightActionButton: ZButton? = null

    var topLeftTag: ZTag? = null

    var imageView: ZRoundedImageView? = null

    /**
     * The same object that setData received; setMediaCarousel writes enableScrolling, carouselData
     * and the carousel's page back onto it.
     */
    var currentData: V2RestaurantCardDataType8? = null
    /**
     * Once inflated, a ViewStub forwards setVisibility calls to the layout it inflated, so the
     * later visibility changes on this field reach the media container.
     */
    private var mediaViewStub: ViewStub? = null
    private var mediaContainer: FrameLayout? = null
    var ratingSnippet: RatingSnippetItem? = null
    var horizontalScrollView: HorizontalScrollView? = null
    var subtitleImage: ZRoundedImageView? = null
    private var timerSnippet: TimerSnippetType6? = null

    companion object {
        const val zeroConstant = 0
    }

    // Wraps the stored page index into the range of the media carousel
    private fun getNormalisedCurrentIndex(): Int {
        // Example: 4 media items and a stored page of 6 give 6 rem 4 = 2; with no carousel the
        // size falls back to 1 and any page maps to 0. It is called only after data.mediaCarousel
        // was checked non-empty, and currentData is that same data.
        val size = currentData?.mediaCarousel?.size ?: 1
        return currentData?.currentSelectedPage?.rem(size) ?: 0
    }

    /**
     * The host implements these callbacks; the card holds it in interaction, and the numbered
     * click listeners built with this card are the path back to it.
     */
    interface Interaction {
        fun onV2ResCardType8Clicked(actionItemData: ActionItemData?)
        fun onV2ResCardType8TimerComplete(actionItemData: ActionItemData?)
        fun onV2ResCardType8TimerTagClicked(actionItemData: ActionItemData?)
        fun onV2ResCardType8StoryOpenClicked(actionItemData: ActionItemData?)
        fun onV2ResCartType8BottomTagClicked(actionItemData: ActionItemData?)
    }

    /**
     * The animation and its overlay text are shown only when bottomRightImage exists and has
     * overlayText; otherwise both are hidden.
     */
    private fun setLottieImage(data: V2RestaurantCardDataType8) {
        val bottomRightImage = data.bottomRightImage
        (
            bottomRightImage?.takeIf { it.overlayText != null }?.let { image ->
                bottomRightAnimation?.visibility = View.VISIBLE
                bottomRightAnimation?.setAnimationFromUrl(image.animationData?.url)
                bottomRightText?.let {
                    ViewUtils.setTextData(
                        it,
                        ZTextData.build(
                            32,
                            image.overlayText,
                            colorResId = R.color.sushi_white,
                        ),
                    )
                    // Returning Unit keeps the chain non-null, so the hide branch below does not
                    // run. If bottomRightText itself is null, the whole chain is null and the
                    // animation just made visible is hidden again.
                    Unit
                }
            }
        ) ?: run {
            bottomRightAnimation?.visibility = View.GONE
            bottomRightText?.visibility = View.GONE
        }

        // With a click action the animation becomes clickable and gets a scale state animator. The
        // else branch resets all four properties, because the same cell is bound again with other
        // data and would otherwise keep the old listener.
        data.bottomRightImage?.clickAction?.run {
            bottomRightAnimation?.apply {
                isClickable = true
                isFocusable = true
                stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context,
                    R.animator.scale_animator,
                )
                setOnClickListener(PositiveActionClickListener(4, data, this@ZV2RestaurantCardType8))
            }
        } ?: run {
            bottomRightAnimation?.apply {
                isClickable = false
                isFocusable = false
                stateListAnimator = null
                setOnClickListener(null)
            }
        }
    }

    /**
     * Shows either the swipeable media carousel, when mediaCarousel has at least one entry, or the
     * single image. An empty list is treated like null and takes the image branch.
     */
    private fun setMediaCarousel(data: V2RestaurantCardDataType8) {
        // Reads currentData rather than data; setData has already assigned them to the same
        // object, and the null scroll flag becomes true.
        if (currentData?.enableScrolling == null) {
            currentData?.enableScrolling = true
        }
        data.mediaCarousel?.takeIf { it.isNotEmpty() }?.let {
            imageView?.visibility = View.GONE
            // The run branch is reached only when the stub field is null.
            mediaViewStub?.let { stub -> stub.visibility = View.VISIBLE } ?: run {
                inflateMediaCarousel()
                mediaViewStub?.visibility = View.VISIBLE
            }

            carouselGallery?.visibility = View.VISIBLE
            // A fresh listener is created on every bind and replaces the previous one in
            // galleryListener.
            val listener = MediaCarouselInteraction(this)
            galleryListener = listener
            carouselGallery?.interaction = WeakReference(listener)

            // Carousel data is built only when currentData has none cached. Binding the same model
            // object again reuses the cached list and only refreshes the page below.
            currentData?.carouselData
                ?: run {
                    val carouselItems =
                        ArrayList<ZCarouselGalleryRvDataItem>().also { list ->
                            data.mediaCarousel?.forEach { mediaSnippetData ->
                                val imageTag =
                                    when (mediaSnippetData.mediaContent?.type) {
                                        "video" -> "media_video_1"
                                        "image" -> "media_image_1"
                                        else -> null
                                    }
                                list.add(ZCarouselGalleryRvDataItem(imageTag, mediaSnippetData))
                            }
                        }
                    currentData?.let {
                        // Of these positional arguments, only the item list and the starting page
                        // (currentSelectedPage, or 0 when null) come from the data; every other
                        // value is the same for each card.
                        it.carouselData =
                            ZCarouselGalleryRvData(
                                carouselItems,
                                false,
                                0,
                                IndicatorPosition.inside,
                                null,
                                null,
                                null,
                                null,
                                0,
                                null,
                                true,
                                R.dimen.dimen_0,
                                R.dimen.dimen_0,
                                it.currentSelectedPage ?: 0,
                                false,
                                true,
                                false,
                                1500L,
                                null,
                                5000L,
                                null,
                                false,
                                false,
                                false,
                                dimen20Resource,
                                R.dimen.sushi_spacing_page_side,
                                R.dimen.sushi_spacing_extra,
                            )
                    }
                }
            // The cached carousel data keeps the page it was built with, so the current page is
            // copied onto it on each bind; a null page is copied as null.
            currentData?.carouselData?.currentSelectedPage = currentData?.currentSelectedPage
            // The page value is set from the normalised index before setData receives the carousel
            // data.
            carouselGallery?.setCurrentPageValue(getNormalisedCurrentIndex())
            carouselGallery?.setData(currentData?.carouselData)
        } ?: let {
            mediaViewStub?.visibility = View.GONE

            data.imageData?.let { tmpImage ->
                val maxRatio = 1.145f
                // Sized from the screen width over visibleCards (1 when absent); 1.145 is the ratio
                // when the image gives none.
                ImageUtils.applyWidthBasedDimension(tmpImage, data.visibleCards ?: 1f, maxRatio)
                // If imageData is null, the image view is left as it was.
                imageView?.let { img -> ViewUtils.setImageData(img, tmpImage, maxRatio) }
            }
        }
        // The gallery gradient is hidden on both branches, whether or not a carousel is shown.
        carouselGallery?.setGradientVisibility(View.GONE)
    }

    private fun setTitleAndSubtitles(data: V2RestaurantCardDataType8) {
        title?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(36, data.title, colorResId = R.color.sushi_grey_900),
            )
        }
        subtitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(13, data.subtitle1, colorResId = R.color.sushi_grey_600),
            )
        }
        subtitle2?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(13, data.subtitle2, colorResId = R.color.sushi_grey_600),
            )
        }
        subtitle3?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(13, data.subtitle3, colorResId = R.color.sushi_grey_600),
            )
        }
        subtitle4?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(13, data.subtitle4, colorResId = R.color.sushi_grey_600),
            )
        }

        // A null subtitleImage is still passed on, so the view is always rebound on each call.
        subtitleImage?.let { ViewUtils.setImageData(it, data.subtitleImage, null) }

        // Despite its name, this flag only picks the first subtitle's margins. With subtitle3
        // text, only 0 and macroSpacingPx are passed; without it, extraSpacingPx is also passed as
        // the last argument.
        val showNoteImage =
            !data.subtitle3?.text.isNullOrEmpty()
        if (showNoteImage) {
            subtitle?.let { ViewUtils.setMargins(it, 0, macroSpacingPx) }
        } else {
            subtitle?.let { ViewUtils.setMargins(it, 0, macroSpacingPx, null, extraSpacingPx) }
        }

        topLeftTag?.run {
            setZTagData(
                data.topLeftTag,
                R.color.sushi_black,
                R.color.sushi_white,
            )

            // Example: a transparency of 0.3 gives an alpha of 0.7; with no tag or no transparency
            // the tag is fully opaque.
            alpha = 1f - (data.topLeftTag?.transparency ?: 0f)
        }
    }

    private fun setupBottomTag(data: V2RestaurantCardDataType8) {
        // The size is written onto the data before bottomTag.setData, so the tag is bound with the
        // bottom-tag size.
        data.bottomTagData?.run {
            tagSize = TagDataSize.BOTTOM_TAG
        }
        bottomTag?.setData(data.bottomTagData)
        bottomTag?.run {
            // The tag is its own icon-size holder: each icon's size comes from its font size.
            startIconSize = AtomicInit.getDimensionPixelSize(
                ZTextView.getTextSizeRes(ViewUtils.getIconSizeType(data.bottomTagData?.tagText?.prefixIcon)),
            )
            TextViewDrawableUtils.setPrefixIcon(this, this, data.bottomTagData?.tagText?.prefixIcon?.code)

            // Both icons are tinted together just below, so the suffix takes no colour of its own.
            endIconSize = AtomicInit.getDimensionPixelSize(
                ZTextView.getTextSizeRes(ViewUtils.getIconSizeType(data.bottomTagData?.tagText?.suffixIcon)),
            )
            TextViewDrawableUtils.setSuffixIcon(this, this, data.bottomTagData?.tagText?.suffixIcon?.code)

            // Precedence is the prefix icon colour, then the suffix icon colour, then
            // sushi_red_500. For example, only a suffix colour tints both icons with that colour.
            setCompoundDrawableColor(
                ViewUtils.getColorFromData(context, data.bottomTagData?.tagText?.prefixIcon?.color)
                    ?: ViewUtils.getColorFromData(context, data.bottomTagData?.tagText?.suffixIcon?.color)
                    ?: ThemeUtils.getColor(context, R.color.sushi_red_500),
            )
        }

        bottomTag?.run {
            // These are dimen resource ids resolved by setMarginsFromResources; only the end
            // margin uses dimen_10 instead of the macro spacing.
            val start = R.dimen.sushi_spacing_macro
            val top = R.dimen.sushi_spacing_macro
            val end = R.dimen.dimen_10
            val bottom = R.dimen.sushi_spacing_macro
            ViewUtils.setMarginsFromResources(this, start, top, end, bottom)
        }

        // The background is applied last, from the same bottomTagData that was bound above.
        bottomTag?.setBackgroundColorOrGradient(data.bottomTagData)
    }

    private fun setupImageTags(data: V2RestaurantCardDataType8) {
        // Only the first two bottom items and the first top item are used; any further items are
        // ignored. shouldFoldAtStart is set to true on each item object itself before it is bound.
        data.imageTagBottomContainer?.takeIf { !it.items.isNullOrEmpty() }?.let { imageTagBottomContainer ->
            AndroidUtils.getSafeItem(
                0,
                imageTagBottomContainer.items
            )?.let {
                imageTopContainerView1?.visibility = View.VISIBLE
                imageTopContainerView1?.setData(
                    it.apply { shouldFoldAtStart = true }
                )
            } ?: imageTopContainerView1?.run { visibility = View.GONE }

            AndroidUtils.getSafeItem(
                1,
                imageTagBottomContainer.items
            )?.let {
                imageTopContainerView2?.visibility = View.VISIBLE
                imageTopContainerView2?.setData(
                    it.apply { shouldFoldAtStart = true }
                )
            } ?: imageTopContainerView2?.run { visibility = View.GONE }
            // Unit keeps the let non-null, so the run branch hides both views only when the
            // container is null or has no items.
            Unit
        } ?: run {
            imageTopContainerView1?.run { visibility = View.GONE }
            imageTopContainerView2?.run { visibility = View.GONE }
        }

        data.imageTagTopContainer?.takeIf { !it.items.isNullOrEmpty() }?.let { imageTagTopContainer ->
            AndroidUtils.getSafeItem(
                0,
                imageTagTopContainer.items
            )?.let {
                imageTopContainerView?.visibility = View.VISIBLE
                imageTopContainerView?.setData(
                    it.apply { shouldFoldAtStart = true }
                )
            } ?: imageTopContainerView?.run { visibility = View.GONE }
            Unit
        } ?: run {
            imageTopContainerView?.run { visibility = View.GONE }
        }
    }

    private fun setupPriceContainer(data: V2RestaurantCardDataType8) {
        // A null priceBoxContainer hides the box; otherwise the title, the subtitle and a rounded,
        // bordered background are bound.
        data.priceBoxContainer?.let {
            priceBoxContainer?.visibility = View.VISIBLE

            // The title is given a theme attribute id (color_text_default) as its colour, while
            // the subtitle uses the sushi_grey_400 colour resource.
            priceTitle?.let { view ->
                StaticTextViewUtils.setTextData(
                    view,
                    ZTextData.build(
                        45,
                        it.title,
                        null,
                        null,
                        null,
                        null,
                        null,
                        R.attr.color_text_default,
                    ),
                )
            }
            priceSubtitle?.let { view ->
                StaticTextViewUtils.setTextData(
                    view,
                    ZTextData.build(
                        11,
                        it.subtitle,
                        colorResId = R.color.sushi_grey_400,
                    ),
                )
            }
            // Colour fallbacks: the background is white when bgColor is missing or unparsed, and
            // the border is sushi_grey_200. The corner radius is the mini spacing and the border
            // width the pico spacing.
            priceBoxContainer?.let { container ->
                ViewUtils.setRoundedBackgroundWithBorder(
                    container,
                    ViewUtils.getColorFromData(context, it.bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat(),
                    ViewUtils.getColorFromData(context, it.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                )
                Unit
            }
        } ?: run {
            priceBoxContainer?.visibility = View.GONE
        }
    }

    private fun setupRatingView(data: V2RestaurantCardDataType8) {
        // Only the first rating item is bound, and any others are ignored; a null or empty list
        // hides the rating view.
        data.ratingSnippetItemData?.takeUnless { it.isEmpty() }?.let {
            ratingSnippet?.visibility = View.VISIBLE
            it.firstOrNull()?.let { rating -> ratingSnippet?.setRatingSnippetItem(rating) }
        } ?: run { ratingSnippet?.visibility = View.GONE }
    }

    /**
     * Background and text are handled separately for each strip. A bgColor without a title still
     * sets the background on a hidden view, and a title without a bgColor clears the background.
     */
    private fun setupTopAndBottomContainer(data: V2RestaurantCardDataType8) {
        (data.topContainerData?.bgColor?.let { bgColor ->
            topTitle?.let { view ->
                ViewUtils.setRoundedBackground(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ViewUtils.getColorFromData(context, bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_purple_400),
                    view,
                )
                // Unit keeps the chain non-null, so the background is cleared only when bgColor or
                // the view is missing. The same pattern repeats for each block below.
                Unit
            }
        }) ?: run { topTitle?.background = null }
        (data.topContainerData?.title?.let { titleData ->
            topTitle?.let { view ->
                StaticTextViewUtils.setTextData(
                    view,
                    ZTextData.build(13, titleData, colorResId = R.color.sushi_white),
                )
                Unit
            }
        }) ?: run { topTitle?.run { visibility = View.GONE } }

        (data.bottomContainerData?.bgColor?.let { bgColor ->
            bottomTitle?.let { view ->
                ViewUtils.setRoundedBackground(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                    ViewUtils.getColorFromData(context, bgColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_white),
                    view,
                )
                Unit
            }
        }) ?: run { bottomTitle?.background = null }
        (data.bottomContainerData?.title?.let { titleData ->
            bottomTitle?.let { view ->
                horizontalScrollView?.visibility = View.VISIBLE
                StaticTextViewUtils.setTextData(
                    view,
                    ZTextData.build(13, titleData, colorResId = R.color.sushi_blue_500),
                )
                Unit
            }
        }) ?: run {
            // A missing bottom title hides the whole scroll container as well as the text. A present
            // title makes the scroll container visible again above.
            horizontalScrollView?.run { visibility = View.GONE }
            bottomTitle?.run { visibility = View.GONE }
        }
    }

    /**
     * Inflates the media stub, keeps its root only if it is a FrameLayout, finds the gallery
     * inside it and clips it to the card's corner radius. A ViewStub can be inflated only once,
     * because inflation removes it from its parent; onViewInflated calls this once after the stub
     * is found.
     */
    fun inflateMediaCarousel() {
        mediaContainer = mediaViewStub?.inflate() as? FrameLayout

        carouselGallery = mediaContainer?.findViewById(R.id.media)
        ViewUtils.clipToRoundedCorners(cornerRadius, 0, mediaContainer)
        carouselGallery?.setCustomScrollDuration(300)

        // Both swipe buttons are hidden as soon as they are found, so the carousel has no arrow
        // buttons and changes page by swiping.
        val btnNext: StaticIconView? = mediaContainer?.findViewById(R.id.left_swipe_button)
        val btnPrev: StaticIconView? = mediaContainer?.findViewById(R.id.right_swipe_button)
        btnNext?.visibility = View.GONE
        btnPrev?.visibility = View.GONE

        carouselGallery?.viewPager
    }

    override fun getLayoutId(): Int = layoutResId

    /**
     * The getter inflates a new shimmer view on every access. Its height is 0.8 of the screen
     * width; for example, a 1080 px screen gives 864 px.
     */
    override val shimmerView: View get() = LayoutInflater.from(context)
        .inflate(R.layout.dummy_res_card_shimmer, this, false)
        .apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ViewUtils.getScreenWidth() * 0.8).toInt(),
            )
            ViewUtils.clipToRoundedCorners(resources.getDimension(R.dimen.size_20), 0, this)
            ViewUtils.setRippleBackground(
                this,
                ContextCompat.getColor(context, R.color.sushi_grey_100),
                ContextCompat.getColor(context, R.color.sushi_grey_400),
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.sushi_white))
        }

    /**
     * Window attach and detach events are forwarded only to bottomRightAnimation.
     */
    override fun onAttachToWindow() {
        bottomRightAnimation?.g()
    }

    override fun onDetachFromWindow() {
        bottomRightAnimation?.f()
    }

    /**
     * The border is drawn only when currentData has one, and before super.onDraw. The gradient
     * returned by drawBorder is stored for the next frame.
     */
    override fun onDraw(canvas: Canvas) {
        currentData?.border?.let { border ->
            borderGradient =
                ViewUtils.drawBorder(
                    this,
                    canvas,
                    border,
                    borderPaint,
                    strokePath,
                    borderRect,
                    borderGradient,
                    nanoSpacingPx,
                    cornerRadii,
                    -picoSpacingPx,
                    -picoSpacingPx,
                    0,
                    measuredWidth + picoSpacingPx,
                )
        }
        super.onDraw(canvas)
    }

    /**
     * All view lookups must come before inflateMediaCarousel, which needs mediaViewStub; the click
     * listeners are attached after that.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageTopContainerView = findViewById(R.id.image_tag_top_container)
        imageTopContainerView1 = findViewById(R.id.image_tag_top_container_1)
        imageTopContainerView2 = findViewById(R.id.image_tag_top_container_2)
        bottomRightAnimation = findViewById(R.id.bottom_right_image)
        bottomRightText = findViewById(R.id.bottom_right_text)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        topRightActionContainer = findViewById(R.id.top_right_action_container)
        topRightActionButton = findViewById(R.id.top_right_action)

        imageView = findViewById(R.id.image)
        mediaViewStub = findViewById(R.id.media_container_view_stub)

        ratingSnippet = findViewById(R.id.rating_snippet)

        bottomTitle = findViewById(R.id.bottom_text)
        topTitle = findViewById(R.id.topTitle)
        horizontalScrollView = findViewById(R.id.horizontalScrollVIew)
        topLeftTag = findViewById(R.id.topLeftTag)
        priceBoxContainer = findViewById(R.id.price_box)
        priceTitle = findViewById(R.id.price_title)
        priceSubtitle = findViewById(R.id.price_subtitle)
        subtitleImage = findViewById(R.id.note_image)
        bottomTag = findViewById(R.id.bottom_tag)
        timerSnippet = findViewById(R.id.timer_type_6)

        // This is the only inflation of the stub; setMediaCarousel afterwards only toggles its
        // visibility.
        inflateMediaCarousel()

        ViewUtils.setRippleBackground(
            this,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600),
        )

        // The kit's colour-first stroked form is the round one (GUESS: the action container is a circle).
        ViewUtils.setCircleBackground(
            ContextCompat.getColor(context, R.color.sushi_white),
            topRightActionContainer,
            ContextCompat.getColor(context, R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
        )

        // The whole card, the bottom tag and the media stub each get a click listener built with
        // this card and a number.
        setOnClickListener(OnboardingClickListener(this, 8))
        bottomTag?.let {
            // The lambda reads currentData when the tag is clicked, not when the listener is set,
            // so tracking follows the latest bound data.
            ViewUtils.setClickListenerWithTracking(SnippetClickListener(this, 9), it) { currentData }
        }
        mediaViewStub?.setOnClickListener(LoginClickListener(this, 6))

        bottomRightText?.compoundDrawablePadding =
            ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
        // With clipChildren off, child views may draw outside their own bounds inside the card.
        clipChildren = false

        // The bottom text's scroll container is rounded with the femto spacing; the single image
        // uses the card radius and a pico-spacing second argument.
        ViewUtils.clipToRoundedCorners(
            context.resources.getDimension(R.dimen.sushi_spacing_femto),
            0,
            horizontalScrollView,
        )
        ViewUtils.clipToRoundedCorners(
            cornerRadius,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            imageView,
        )
    }

    /**
     * currentData is assigned before the null check, so a null model clears it and stops the
     * border drawing but leaves the views showing the previous content. It must also be set before
     * setMediaCarousel, which reads and writes currentData rather than data.
     */
    override fun setData(data: V2RestaurantCardDataType8?) {
        currentData = data
        if (data == null) {
            return
        }

        setLottieImage(data)

        setTitleAndSubtitles(data)

        setupTopAndBottomContainer(data)

        setMediaCarousel(data)

        setupRatingView(data)

        // The action container is shown only when topRightToggleButton is present; the toggle
        // helper is still called when it is null.
        currentData?.topRightToggleButton?.let {
            topRightActionContainer?.visibility = View.VISIBLE
        } ?: run { topRightActionContainer?.visibility = View.GONE }
        ToggleButtonHelper.setupToggleButton(
            topRightActionButton,
            currentData?.topRightToggleButton,
            interaction as? ToggleInteraction,
        )

        setupImageTags(data)

        setupPriceContainer(data)

        setupBottomTag(data)

        // The old timer interaction is cleared before a new one is attached. Without timer data
        // the timer is hidden, but setData is still called with null.
        currentData?.timerSnippetType6Data?.run {
            timerSnippet?.setInteraction(null)
            timerSnippet?.setInteraction(TimerSnippetInteraction(this@ZV2RestaurantCardType8))
            timerSnippet?.let { SnippetViewUtils.setVisible(it) }
        } ?: run { timerSnippet?.let { SnippetViewUtils.setGone(it) } }
        timerSnippet?.setData(currentData?.timerSnippetType6Data)
    }
}
