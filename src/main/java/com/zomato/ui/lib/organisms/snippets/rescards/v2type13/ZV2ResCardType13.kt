/*
 * Binds a ZV2ResCardData13 into an inflated card layout. The card has a top image, a rating row in
 * one of two styles, an optional two-block right column, a row of info items with separators, a
 * background image, and a bottom container that cycles through several bottom items with an
 * animation. setData stores the data in cardData first, because click lambdas, margin choices and
 * the animation listener read cardData later, and then binds each region. The bottom cycle runs on
 * two AnimatorSets built once by createAnimators and two Runnables posted on bottomItemView.
 * stopAnimations, called on detach and before every restart, clears their listeners and pending
 * posts.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockElementData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.jvm.internal.Ref

/**
 * The extra constructor parameter supplies the Interaction that receives every click and
 * impression. It is a var and each listener reads it when the event happens, so it can be set
 * after construction; while it is null, events are dropped.
 */
class ZV2ResCardType13 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<ZV2ResCardData13>,
    ViewRenderer {

    /**
     * Corner radius for the bottom container, used by restartBottomItems when
     * bottomItemsConfigData has no border radius.
     */
    private val defaultRadius: Float = getDimensionSize(com.application.zomato.district.R.dimen.size_32).toFloat()
    /**
     * Elevation in pixels, given to bottomContainer only when
     * bottomItemsConfigData.shouldAddShadow is true; otherwise the elevation is 0.
     */
    private val shadowElevation = 6f

    /**
     * Corner radius for bgImage, used when data.cornerRadius is null.
     */
    private val defaultCornerRadiusPx: Float =
        getDimensionSize(com.application.zomato.district.R.dimen.dimen_16).toFloat()
    /**
     * Slide distance for the bottom item when bottomItemView has not been measured yet
     * (measuredHeight is 0), for example when createAnimators runs before the first layout pass.
     */
    private val fallbackHeight: Float =
        getDimensionSize(com.application.zomato.district.R.dimen.dimen_18).toFloat()
    /**
     * Width of every separator View that setupInfoItems creates between info items.
     */
    private val separatorWidth: Int =
        getDimensionSize(com.application.zomato.district.R.dimen.sushi_spacing_pico)
    /**
     * Fill for the rating border and the bottom container, and the fallback whenever a ColorData
     * does not resolve to a color.
     */
    private val transparentColor =
        context.resources.getColor(com.application.zomato.district.R.color.color_transparent)
    /**
     * Kept as a Float from getDimension; every use converts it with toInt, which truncates any
     * fraction.
     */
    private val extraSpacing = resources.getDimension(com.application.zomato.district.R.dimen.sushi_spacing_extra)
    /**
     * baseSpacing sets the info-item side margins and the top image start margin. Together with
     * picoSpacing it also gives the right-block corner radius.
     */
    private val baseSpacing = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_base)
    private val picoSpacing = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_pico)

    /**
     * The last non-null data passed to setData. It is never reset to null, because setData returns
     * early on null. Lambdas read it when they run, so they always see the latest bind.
     */
    internal var cardData: ZV2ResCardData13? = null
    /**
     * Built once in createAnimators and never replaced, because createAnimators returns as soon as
     * either set exists. Its duration and slide distance are therefore fixed by the first call.
     */
    private var enterAnimatorSet: AnimatorSet? = null
    /**
     * Internal so that StartBottomAnimationTask can start it. Its end drives the item cycle
     * through BottomAnimationListener.
     */
    internal var loopAnimatorSet: AnimatorSet? = null
    /**
     * One shared instance, so that removeCallbacks in stopAnimations can find and drop every
     * pending post of this task.
     */
    private val showBottomItemTask = ShowBottomItemAnimationTask(this)
    private val startBottomAnimationTask = StartBottomAnimationTask(this)

    /**
     * Views typed nullable here are only touched through safe calls, so binding skips them when
     * findViewById finds nothing.
     */
    private val ratingSnippet: RatingSnippetItem
    private val rightRatingSnippet: RatingSnippetItem?
    private val rightRatingSubtitle: StaticTextView?
    private val rightButton: ZButton
    private val topImage: ZRoundedImageView
    private val bottomContainer: FrameLayout
    private val bgImage: ZRoundedImageView
    private val bottomItemView: View
    private val bottomContainerTitleSubtitleContainer: View
    private val lottieImageView: ZLottieImageView
    private val bottomContainerTitle: StaticTextView
    private val bottomContainerSubtitle: StaticTextView
    private val bottomContainerRightIcon: StaticIconView
    private val bottomItemButton: ZButton?
    private val bottomItemSeparator: ZSeparator?
    private val ratingContainer: LinearLayout
    private val rightRatingContainer: LinearLayout?
    private val ratingSeparator: View
    private val infoItemsContainer: LinearLayout
    private val itemContainerSeparator: View?
    private val rightBlock: LinearLayout
    private val rightBlockTop: FrameLayout?
    private val rightBlockTopText: StaticTextView?
    private val rightBlockBottom: FrameLayout?
    private val rightBlockBottomText: StaticTextView?

    init {
        // Inflates into this view, so the layout's views become children of this ConstraintLayout
        // and the lookups below can find them.
        View.inflate(ctx, com.application.zomato.district.R.layout.v2_res_card_type_13, this)

        // Lets children draw outside their own bounds, which the elevated bottomContainer's shadow
        // and the translated bottom item can need.
        clipToPadding = false
        clipChildren = false

        ratingSnippet = findViewById(com.application.zomato.district.R.id.rating_snippet)
        rightRatingSnippet = findViewById(com.application.zomato.district.R.id.right_rating_snippet)
        rightRatingSubtitle = findViewById(com.application.zomato.district.R.id.right_rating_subtitle)
        rightButton = findViewById(com.application.zomato.district.R.id.right_button)
        topImage = findViewById(com.application.zomato.district.R.id.top_image)
        bottomContainer = findViewById(com.application.zomato.district.R.id.bottom_container)
        bgImage = findViewById(com.application.zomato.district.R.id.bg_image)
        bottomItemView = findViewById(com.application.zomato.district.R.id.bottom_item_view)
        bottomContainerTitleSubtitleContainer =
            findViewById(com.application.zomato.district.R.id.bottom_container_title_subtitle_container)
        lottieImageView = findViewById(com.application.zomato.district.R.id.lottie_image_view)
        bottomContainerTitle = findViewById(com.application.zomato.district.R.id.bottom_container_title)
        bottomContainerSubtitle = findViewById(com.application.zomato.district.R.id.bottom_container_subtitle)
        bottomContainerRightIcon = findViewById(com.application.zomato.district.R.id.bottom_container_right_icon)
        bottomItemButton = findViewById(com.application.zomato.district.R.id.bottom_item_button)
        bottomItemSeparator = findViewById(com.application.zomato.district.R.id.bottom_item_separator)
        ratingContainer = findViewById(com.application.zomato.district.R.id.rating_container)
        rightRatingContainer = findViewById(com.application.zomato.district.R.id.right_rating_container)
        ratingSeparator = findViewById(com.application.zomato.district.R.id.rating_separator)
        infoItemsContainer = findViewById(com.application.zomato.district.R.id.info_items_container)
        val container: ConstraintLayout = findViewById(com.application.zomato.district.R.id.container)
        itemContainerSeparator = findViewById(com.application.zomato.district.R.id.item_container_separator)

        rightBlock = findViewById(com.application.zomato.district.R.id.right_block)
        // The right block's children are looked up inside rightBlock rather than in the whole
        // card.
        rightBlockTop = rightBlock.findViewById(com.application.zomato.district.R.id.right_block_top)
        rightBlockTopText = rightBlock.findViewById(com.application.zomato.district.R.id.right_block_top_text)
        rightBlockBottom = rightBlock.findViewById(com.application.zomato.district.R.id.right_block_bottom)
        rightBlockBottomText = rightBlock.findViewById(com.application.zomato.district.R.id.right_block_bottom_text)
        // Set once here; setData only changes the text, so this padding holds for every bind.
        rightBlockTopText?.compoundDrawablePadding =
            resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_micro)

        // The rating snippet, the right button and the right block all report the same rightButton
        // clickAction. Each lambda reads cardData at click time, so registering them before
        // setData is harmless: until data arrives, the action is null.
        ViewUtils2.setClickListenerWithTracking(
            { interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction) },
            ratingSnippet,
            { cardData?.ratingContainerData?.rightButton }
        )

        ViewUtils2.setClickListenerWithTracking(
            {
                interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
            },
            rightButton,
            { cardData?.ratingContainerData?.rightButton }
        )

        ViewUtils2.setClickListenerWithTracking(
            {
                interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
            },
            rightBlock,
            { cardData?.ratingContainerData?.rightButton }
        )

        // This handler always reads the button of bottomItems at index 0 at click time, whichever
        // item the cycle is showing.
        bottomItemButton?.let { button ->
            ViewUtils2.setClickListenerWithTracking(
                {
                    interaction?.onZV2ResType13BottomItemButtonClicked(
                        AndroidUtils.getItemSafely<ImageTitleWithGradientData>(0, cardData?.bottomItems)?.button?.clickAction
                    )
                },
                button,
                { AndroidUtils.getItemSafely<ImageTitleWithGradientData>(0, cardData?.bottomItems)?.button }
            )
        }

        // Same callback as the right button, but here the tracking lambda hands over the whole
        // ratingContainerData instead of the button data.
        rightRatingContainer?.let { container ->
            ViewUtils2.setClickListenerWithTracking(
                { interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction) },
                container,
                { cardData?.ratingContainerData }
            )
        }

        // The margin is only applied when the view sits in a LinearLayout's params; any other
        // params type is left unchanged.
        bottomContainerTitleSubtitleContainer.layoutParams
            ?.let { it as? LinearLayout.LayoutParams }
            ?.also {
                it.marginEnd = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_mini)
            }

        // Shadow colors for bottomContainer's outline, which is visible once setData gives it
        // shadowElevation.
        ViewUtils2.setOutlineShadowColors(
            bottomContainer,
            ContextCompat.getColor(context, com.application.zomato.district.R.color.color_transparent),
            ContextCompat.getColor(context, com.application.zomato.district.R.color.sushi_grey_700)
        )
    }

    /**
     * Chooses between two rating layouts. With right alignment only rightRatingContainer is shown.
     * Otherwise the left row is shown or hidden, and topImage and infoItemsContainer get bottom
     * margins that depend on whether rating data exists. setData later resets topImage's margins,
     * and setupInfoItems may reset infoItemsContainer's, so those later values win.
     */
    private fun setRatingContainerData(data: ZV2ResCardData13?) {
        // False when data or ratingContainerData is null, so those cases take the left-style
        // branch and end in its hidden case.
        val isRightStyle = data?.ratingContainerData?.alignment == TextData.ALIGNMENT.right

        if (isRightStyle) {
            // The right-style branch reads cardData rather than data; setData has already set
            // cardData to data, so both refer to the same object.
            rightRatingContainer?.visibility = View.VISIBLE
            rightRatingSubtitle?.let {
                StaticTextViewUtils.setTextData(
                    it,
                    ZTextData.Companion.build(12, cardData?.ratingContainerData?.subtitle)
                )
            }
            rightRatingSnippet?.setRatingSnippetItemWithVisibility(cardData?.ratingContainerData?.ratingData)
            ratingContainer.visibility = View.GONE
        } else {
            rightRatingContainer?.visibility = View.GONE
            // With rating data, the top image gets a sushi_spacing_extra bottom margin and the
            // info row a size_42 one. Without it (else branch), they get sushi_spacing_alone and
            // size_48.
            data?.ratingContainerData?.let { ratingData ->
                ratingContainer.visibility = View.VISIBLE
                ViewUtils2.setMarginsRes(topImage, bottom = com.application.zomato.district.R.dimen.sushi_spacing_extra)
                ViewUtils2.setMarginsRes(infoItemsContainer, bottom = com.application.zomato.district.R.dimen.size_42)

                ratingData.ratingData?.let { ratingSnippetData ->
                    ratingSnippet.visibility = View.VISIBLE
                    (ratingSnippetData.ratingData as? V2TagRatingData)?.setTagSize(RATING_DIMEN_TYPES.mini)
                    (ratingSnippetData.ratingData as? V2TagRatingData)?.titleData?.font = null
                    ratingSnippet.setRatingSnippetItem(ratingSnippetData)
                } ?: run {
                    ratingSnippet.visibility = View.GONE
                }

                // The button is still registered for clicks in init; this only turns clickability
                // off when there is no clickAction.
                rightButton.setButtonDataWithVisibility(ratingData.rightButton)
                rightButton.isClickable = data.ratingContainerData?.rightButton?.clickAction != null

                ratingData.separatorColor?.let { separatorColor ->
                    ratingSeparator.visibility = View.VISIBLE
                    // Falls back to sushi_grey_300 when separatorColor does not resolve to a
                    // color.
                    val color = ViewUtils2.getColorFromData(context, separatorColor)
                        ?: context.resources.getColor(com.application.zomato.district.R.color.sushi_grey_300)
                    ratingSeparator.setBackgroundColor(color)
                } ?: ratingSeparator.run {
                    visibility = View.GONE
                }

                // Radius is the border radius in dp converted to px, or 0. The color is the first
                // entry of border.colors, or transparent. The stroke is twice the converted width:
                // if dpToPx gives 3 for a width of 1, the stroke is 6.
                ratingData.border?.let { border ->
                    val radius = border.radius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f
                    val borderColor =
                        ViewUtils2.getColorFromData(context, AndroidUtils.getItemSafely<ColorData>(0, border.colors))
                            ?: transparentColor

                    val strokeWidth = border.width?.let { ViewUtils2.dpToPx(it) * 2 } ?: 0

                    ViewUtils2.setRoundedBackground(
                        ratingContainer,
                        transparentColor,
                        radius,
                        borderColor,
                        strokeWidth,
                        null
                    )
                } ?: ratingContainer.run {
                    // With no border, the background is cleared, so a border from an earlier bind
                    // of this view does not remain.
                    background = null
                }
            } ?: run {
                ratingContainer.visibility = View.GONE
                ViewUtils2.setMarginsRes(topImage, bottom = com.application.zomato.district.R.dimen.sushi_spacing_alone)
                ViewUtils2.setMarginsRes(infoItemsContainer, bottom = com.application.zomato.district.R.dimen.size_48)
            }
        }
    }

    /**
     * Shows the info items in infoItemsContainer. Items sit at even child indices and separators
     * at odd ones; hidden children are reused rather than removed. The count formula and the
     * separator-then-item order used when adding keep this pattern only if the container starts
     * with an item at index 0. With a null or empty list, the container is hidden and nothing else
     * changes.
     */
    private fun setupInfoItems(infoItems: List<ZInfoItemData>?) {
        infoItemsContainer.run {
            childCount
            if (infoItems.isNullOrEmpty()) {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE

            // Three cases. A config with a gradient gives a gradient background, side margins, a
            // visible separator and a small bottomContainer margin. A config without a gradient
            // gives zero side margins and no background. With no config at all, only the separator
            // and background are cleared, so the margins set by setRatingContainerData remain.
            cardData?.infoItemsConfigData?.let { configData ->
                configData.gradientColorData?.let { gradientColorData ->
                    itemContainerSeparator?.visibility = View.VISIBLE
                    itemContainerSeparator?.let { separator ->
                        SnippetViewUtils.applyGradient(
                            separator,
                            configData.separator?.gradient ?: GradientColorData(
                                listOf(
                                    ColorData("grey", "200")
                                )
                            ),
                            extraSpacing.toInt()
                        )
                    }
                    SnippetViewUtils.applyGradient(infoItemsContainer, gradientColorData, extraSpacing.toInt())
                    val bottomContainerMargin = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_micro)
                    // A micro bottom margin on bottomContainer in the gradient style; the
                    // no-gradient branch sets it to 0.
                    ViewUtils2.setMargins(bottomContainer, bottom = bottomContainerMargin)
                    ViewUtils2.setMargins(
                        infoItemsContainer,
                        start = baseSpacing,
                        end = baseSpacing,
                        bottom = 0
                    )
                    ViewUtils2.setPaddingRes(
                        infoItemsContainer,
                        top = R.dimen.sushi_spacing_extra,
                        bottom = R.dimen.sushi_spacing_alone
                    )
                } ?: run {
                    itemContainerSeparator?.visibility = View.GONE
                    ViewUtils2.setMargins(bottomContainer, bottom = 0)
                    // In the no-gradient style, the bottom margin repeats the rating rule from
                    // setRatingContainerData: size_42 with rating data and size_48 without.
                    ViewUtils2.setMargins(
                        infoItemsContainer,
                        start = 0,
                        end = 0,
                        bottom = resources.getDimensionPixelOffset(
                            if (cardData?.ratingContainerData != null) com.application.zomato.district.R.dimen.size_42 else com.application.zomato.district.R.dimen.size_48
                        )
                    )
                    ViewUtils2.setPaddingRes(
                        infoItemsContainer,
                        top = R.dimen.sushi_spacing_femto,
                        bottom = R.dimen.sushi_spacing_femto
                    )
                    infoItemsContainer.background = null
                }
            } ?: run {
                itemContainerSeparator?.visibility = View.GONE
                infoItemsContainer.background = null
            }

            // Children alternate between items (even indices) and separators (odd indices)
            val foundItems = infoItems.size
            // Children needed for n items: n items plus n-1 separators. The empty-list return
            // above guarantees n is at least 1, so this is never -1.
            val desiredItemCount = 2 * foundItems - 1

            // (childCount + 1) / 2 is the number of item slots already present. With 3 children (2
            // slots) and 4 items, totalAddition is 2, each pass adds a separator then an item, and
            // the container ends with 7 children, which is 2 * 4 - 1.
            if (foundItems > (infoItemsContainer.childCount + 1) / 2) {
                val totalAddition = foundItems - (infoItemsContainer.childCount + 1) / 2
                for (i in 0 until totalAddition) {
                    View(context).apply {
                        // Separators are separatorWidth wide and match the row height, inset by
                        // base spacing at top and bottom.
                        layoutParams = LinearLayout.LayoutParams(separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                        ViewUtils2.setMarginsRes(
                            this,
                            top = R.dimen.sushi_spacing_base,
                            bottom = R.dimen.sushi_spacing_base
                        )
                        infoItemsContainer.addView(this)
                    }
                    infoItemsContainer.addView(
                        ZV2ResCardType13Item(context).apply {
                            // Width 0 with weight 1 gives every item an equal share of the row; -1
                            // is MATCH_PARENT for the height.
                            layoutParams = LinearLayout.LayoutParams(
                                0,
                                -1,
                                1f
                            )
                        }
                    )
                }
            } else if (foundItems < (infoItemsContainer.childCount + 1) / 2) {
                // Hides surplus children from the end down to index desiredItemCount. With 7
                // children and 1 item, indices 6 down to 1 are hidden and only index 0 stays.
                val start = infoItemsContainer.childCount - 1
                for (i in start downTo desiredItemCount) {
                    infoItemsContainer.getChildAt(i).visibility = View.GONE
                }
            }

            infoItems.forEachIndexed { index, data ->
                (infoItemsContainer.getChildAt(2 * index) as? ZV2ResCardType13Item)?.setData(data)
                // Set visible explicitly, because an earlier bind with fewer items may have hidden
                // this child.
                infoItemsContainer.getChildAt(2 * index).visibility = View.VISIBLE
                // The last item has no separator after it. The separator at 2 * index + 1 takes
                // its style from item index: borderGradient first, then borderColor (falling back
                // to sushi_corn_300), otherwise it is hidden.
                if (index < foundItems - 1) {
                    val separatorChild = infoItemsContainer.getChildAt(2 * index + 1)
                    val gradient = data.borderGradient
                    when {
                        gradient != null -> {
                            SnippetViewUtils.applyGradient(separatorChild, gradient, extraSpacing.toInt())
                            separatorChild.visibility = View.VISIBLE
                        }
                        data.borderColor != null -> {
                            separatorChild.setBackgroundColor(
                                ViewUtils2.getColorFromData(context, data.borderColor)
                                    ?: context.resources.getColor(com.application.zomato.district.R.color.sushi_corn_300)
                            )
                            separatorChild.visibility = View.VISIBLE
                        }
                        else -> separatorChild.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Listeners are removed before cancel because cancelling an AnimatorSet notifies
     * onAnimationEnd. Without the removal, BottomAnimationListener would advance to the next item
     * and post the show task again. The sets themselves are kept for reuse, so restartBottomItems
     * must add listeners again.
     */
    fun stopAnimations() {
        enterAnimatorSet?.removeAllListeners()
        enterAnimatorSet?.cancel()
        loopAnimatorSet?.removeAllListeners()
        loopAnimatorSet?.cancel()
        // Drops any pending show or loop task, so no delayed start fires after detach or during a
        // restart.
        bottomItemView.removeCallbacks(showBottomItemTask)
        bottomItemView.removeCallbacks(startBottomAnimationTask)
    }

    /**
     * Binds one bottom item into the shared bottomItemView and bottomContainer. restartBottomItems
     * calls it for the first item, and BottomAnimationListener calls it for each later item of the
     * cycle. The click listener is registered again on each call, so a click reports the action of
     * the item currently shown.
     */
    fun setDataForBottomItem(
        data: ImageTitleWithGradientData?,
        bottomBlockRadius: Float,
        bottomBlockStrokeColor: ColorData?,
        bottomBlockStrokeWidth: Int?
    ) {
        ViewUtils2.setClickListenerWithTracking(
            { interaction?.onZV2ResType13BottomItemButtonClicked(data?.button?.clickAction) },
            bottomItemView,
            { data?.button }
        )
        lottieImageView.setData(data?.zImageData)
        StaticTextViewUtils.setTextData(bottomContainerTitle, data?.zTitleData)
        StaticTextViewUtils.setTextData(bottomContainerSubtitle, data?.zSubtitle)

        // Margins follow each item's own title alignment, while the width and gravity chosen in
        // setData follow only the first item.
        if (data?.titleData?.alignment == "center") {
            ViewUtils2.setMarginsRes(
                bottomItemView,
                top = R.dimen.dimen_10,
                bottom = R.dimen.dimen_10
            )
            bottomItemButton?.let { ViewUtils2.setMarginsRes(it, start = R.dimen.size_9) }
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.size_7)

        } else {
            ViewUtils2.setMarginsRes(
                bottomItemView,
                top = R.dimen.sushi_spacing_macro,
                bottom = R.dimen.sushi_spacing_macro
            )
            bottomItemButton?.let { ViewUtils2.setMarginsRes(it, start = R.dimen.sushi_spacing_mini) }
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_macro)

        }
        StaticTextViewUtils.setTextData(bottomContainerSubtitle, data?.zSubtitle)
        StaticTextViewUtils.setIconData(bottomContainerRightIcon, data?.rightIcon)

        // With a button, the button and its separator are shown and styled; without one, both are
        // hidden.
        data
            ?.button
            ?.let { buttonData ->
                bottomItemSeparator?.visibility = View.VISIBLE
                val iconSize = ViewUtils2.getIconSizeType(
                    buttonData.prefixIcon
                )
                // The prefix icon size is written into the button data itself, so the size is
                // resolved again from its type each time the item is bound.
                // GUESS: the glyph is as tall as text of that size (px), with no extra (the 0 the
                // missing StaticTextViewUtils.getIconSizePx was given).
                buttonData.prefixIcon?.size = DimenUtils.getTextSize(
                    ZTextView.Companion,
                    iconSize, context.resources
                ).toInt()
                bottomItemButton?.setButtonData(buttonData, R.dimen.dimen_0)
                bottomItemButton?.visibility = View.VISIBLE
                bottomItemButton?.setCompoundDrawablePadding(resources.getDimensionPixelOffset(R.dimen.size_7))
                bottomItemButton?.setTextFontWeight(
                    ZTextView.Companion.getFontWeight(
                        buttonData.font?.let { ViewUtils2.getFontSizeType(it) } ?: 32
                    )
                )
                // Falls back to sushi_grey_300 when the item's separatorColor does not resolve.
                ViewUtils2.getColorFromData(context, data?.separatorColor)?.let {
                    bottomItemSeparator?.setSeparatorColor(it)
                }
                    ?: bottomItemSeparator?.setSeparatorColor(resources.getColor(com.application.zomato.district.R.color.sushi_grey_300))
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackImpression(buttonData)
                }
                // Called every time an item with a button is bound, so during cycling it fires
                // again at each step.
                interaction?.onZV2ResType13BottomItemImpression(
                    bottomItemButton,
                    data?.toolTipDataContainer
                )
            }
            ?: run {
                bottomItemButton?.visibility = View.GONE
                bottomItemSeparator?.visibility = View.GONE
            }

        // A bgColor takes precedence over a gradient. If the item has neither, the container keeps
        // the background of the previous item. A missing stroke color falls back to transparent,
        // and a missing stroke width falls back to sushi_spacing_femto.
        data
            ?.bgColor
            ?.also { bgColor ->
                ViewUtils2.setRoundedBackground(
                    bottomContainer,
                    ViewUtils2.getColorFromData(context, bgColor) ?: transparentColor,
                    bottomBlockRadius,
                    ViewUtils2.getColorFromData(context, bottomBlockStrokeColor)
                        ?: transparentColor,
                    bottomBlockStrokeWidth
                        ?: context.resources.getDimensionPixelSize(
                            com.application.zomato.district.R.dimen.sushi_spacing_femto
                        ),
                    null
                )
            }
            ?: data
                ?.gradientColorData
                ?.also { bgGradient ->
                    bgGradient.setCornerRadius(bottomBlockRadius)
                    bgGradient.strokeColor =
                        ZColorData.Companion.fromColorData(bottomBlockStrokeColor)
                    bgGradient.run {
                        strokeWidth = bottomBlockStrokeWidth
                            ?: context.resources.getDimensionPixelSize(
                                com.application.zomato.district.R.dimen.sushi_spacing_femto
                            )
                    }
                    ViewUtils2.setGradientBackground(
                        bottomContainer,
                        bgGradient,
                        R.color.color_transparent,
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        bottomBlockRadius.toInt()
                    )
                }
    }

    /**
     * Builds both sets only once. The duration defaults to 300 ms. The slide distance is the
     * measured item height, or fallbackHeight when the item is not yet measured. With a measured
     * height of 120 px, the enter set moves the item from 120 to 0 and the exit set moves it from
     * 0 to -120.
     */
    fun createAnimators() {
        if (enterAnimatorSet != null || loopAnimatorSet != null) return

        val duration = cardData?.bottomItemsConfigData?.animationConfigData?.duration
        val targetHeight = if (bottomItemView.measuredHeight > 0) {
            bottomItemView.measuredHeight.toFloat()
        } else {
            fallbackHeight
        }

        enterAnimatorSet =
            getEnterAnimatorSet(bottomItemView, duration?.toLong() ?: 300L, targetHeight)
        loopAnimatorSet =
            getExitAnimatorSet(bottomItemView, duration?.toLong() ?: 300L, targetHeight)
    }

    // The next bottom item rises into place from one item-height below while it fades in.
    private fun getEnterAnimatorSet(view: View, duration: Long, targetHeight: Float): AnimatorSet =
        AnimatorSet().apply {
            playTogether(
                AnimatorUtil.getTranslationYAnimator(view, duration, AnimatorUtil.decelerateInterpolator, targetHeight, 0f),
                AnimatorUtil.getFadeInAnimator(view, duration),
            )
        }

    // The shown bottom item rises out by one item-height while it fades out; its end starts the
    // next item (BottomAnimationListener).
    private fun getExitAnimatorSet(view: View, duration: Long, targetHeight: Float): AnimatorSet =
        AnimatorSet().apply {
            playTogether(
                AnimatorUtil.getTranslationYAnimator(view, duration, AnimatorUtil.DEFAULT_INTERPOLATOR, 0f, -targetHeight),
                AnimatorUtil.getFadeOutAnimator(view, duration, 0f),
            )
        }

    /**
     * A null blockData hides the view. Otherwise the view gets bgColor (white if unresolved) with
     * a radius of baseSpacing minus picoSpacing: for 12 and 2 px that is 10. The top block rounds
     * the first four radius entries and the bottom block the last four.
     */
    fun applyBlockBackground(
        blockData: BlockElementData?,
        view: View?,
        isTopBlock: Boolean
    ) {
        if (blockData != null) {
            val bgColor = ViewUtils2.resolveColor(context, blockData.bgColor)
                ?: resources.getColor(com.application.zomato.district.R.color.sushi_white)
            val leftRight = baseSpacing - picoSpacing.toFloat()
            val topCorners = if (isTopBlock) {
                floatArrayOf(leftRight, leftRight, leftRight, leftRight, 0f, 0f, 0f, 0f)
            } else {
                floatArrayOf(0f, 0f, 0f, 0f, leftRight, leftRight, leftRight, leftRight)
            }
            view?.apply {
                visibility = View.VISIBLE
                ViewUtils2.setBackgroundWithCornerRadii(this, bgColor, topCorners)
            }
        } else {
            view?.visibility = View.GONE
        }
    }

    /**
     * Starts the bottom cycle from item 0. With several items, the show task runs after
     * repeatInterval (2500 ms by default) and starts the enter set. When that set ends, the loop
     * task is posted after the same delay and starts the exit set. When the exit set ends,
     * BottomAnimationListener binds the next item and posts the show task, and the cycle repeats.
     * A single item is bound once and stays still.
     */
    fun restartBottomItems() {
        // Runs first so that pending tasks and the listeners from the previous run are gone before
        // new ones are added; otherwise each restart would add another listener.
        stopAnimations()
        val radius = cardData?.bottomItemsConfigData?.border?.radius?.let { ViewUtils2.dpToPx(it).toFloat() }
            ?: defaultRadius
        val strokeColor =
            cardData?.bottomItemsConfigData?.border?.colors?.let { AndroidUtils.getItemSafely<ColorData>(0, it) }
        val strokeWidth =
            cardData?.bottomItemsConfigData?.border?.width?.let { ViewUtils2.dpToPx(it) }

        cardData
            ?.bottomItems
            ?.takeIf { it.isNotEmpty() }
            ?.also { items ->
                val duration = (cardData?.bottomItemsConfigData?.animationConfigData?.repeatInterval
                    ?: 2500f).toLong()
                setDataForBottomItem(
                    AndroidUtils.getItemSafely<ImageTitleWithGradientData>(0, items),
                    radius,
                    strokeColor,
                    strokeWidth
                )
                bottomItemView.visibility = View.VISIBLE
                // A fresh counter for each restart, so the cycle always begins from item 0.
                val animationData = Ref.IntRef()
                val showItemTask = showBottomItemTask
                val startAnimationTask = startBottomAnimationTask
                val itemCount = cardData?.bottomItems?.size ?: 1

                // If the sets do not exist yet, as before the first attach, the safe calls skip
                // the listeners and the posted task starts nothing. onAttachToWindow then creates
                // the sets and calls this method again.
                if (itemCount > 1) {
                    // The first run animates in item 0, which is already bound and visible.
                    bottomItemView.postDelayed(showItemTask, duration)

                    enterAnimatorSet?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            bottomItemView.postDelayed(startAnimationTask, duration)
                        }

                    })

                    loopAnimatorSet?.addListener(
                        BottomAnimationListener(
                            animationData,
                            this,
                            itemCount,
                            radius,
                            strokeColor,
                            strokeWidth
                        )
                    )
                }
            } ?: run {
            bottomItemView.visibility = View.GONE
        }
    }

    /**
     * Advances the cycle at the end of each exit run. itemSize and the border values are fixed at
     * restart, while the item list is read from cardData when the run ends.
     */
    class BottomAnimationListener(
        private val animationData: Ref.IntRef,
        private val type: ZV2ResCardType13,
        private val itemSize: Int,
        private val bottomBlockRadius: Float,
        private val bottomBlockStrokeColor: ColorData?,
        private val bottomBlockStrokeWidth: Int?
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // The index wraps with the modulo: with 3 items, the counter goes 1, 2, 3, giving
            // items 1, 2 and then 0 again.
            animationData.element++
            val nextItem = AndroidUtils.getItemSafely<ImageTitleWithGradientData>(
                animationData.element % itemSize,
                type.cardData?.bottomItems
            )
            type.setDataForBottomItem(
                nextItem,
                bottomBlockRadius,
                bottomBlockStrokeColor,
                bottomBlockStrokeWidth
            )
            // Posted without a delay, so the next item enters right after the previous one has
            // left.
            type.bottomItemView.post(type.showBottomItemTask)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class ShowBottomItemAnimationTask(private val type: ZV2ResCardType13) : Runnable {
        override fun run() {
            // Makes the item visible again in case an earlier bind hid it before the enter fade-in
            // starts.
            type.bottomItemView.visibility = View.VISIBLE
            type.enterAnimatorSet?.start()
        }
    }

    class StartBottomAnimationTask(private val type: ZV2ResCardType13) : Runnable {
        override fun run() {
            type.loopAnimatorSet?.start()
        }
    }

    /**
     * Creates the sets before restarting, so the restart can attach its listeners to them.
     */
    override fun onAttachToWindow() {
        createAnimators()
        restartBottomItems()
    }

    override fun onDetachFromWindow() {
        stopAnimations()
    }

    interface Interaction {
        fun onZV2ResType13RightButtonClicked(rightAction: ActionItemData?)
        fun onZV2ResType13BottomItemButtonClicked(clickAction: ActionItemData?)
        fun onZV2ResType13BottomItemImpression(
            impressedView: View?,
            tooltipData: ZTooltipDataContainer?
        )
    }

    /**
     * A null argument is ignored, so the previous content and any running cycle stay as they were.
     */
    override fun setData(data: ZV2ResCardData13?) {
        data ?: return

        cardData = data

        setContentDescription(data.contentDescription?.accessibilityTextToRead)

        // Runs before setupInfoItems and before the top-image margins below, which may reset the
        // margins this call sets.
        setRatingContainerData(data)

        // Width and height are chosen separately: imageData first, then leftImageData, then
        // WRAP_CONTENT. If imageData has a width but no height, the height comes from
        // leftImageData.
        topImage.layoutParams?.width = data.imageData?.width?.let { ViewUtils2.dpIntToPx(it) }
            ?: data.leftImageData?.width?.let { ViewUtils2.dpIntToPx(it) }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
        topImage.layoutParams?.height = data.imageData?.height?.let { ViewUtils2.dpIntToPx(it) }
            ?: data.leftImageData?.height?.let { ViewUtils2.dpIntToPx(it) }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
        ViewUtils2.setImageData(topImage, data.imageData ?: data.leftImageData, null)

        // With imageData, the image is centered vertically. Its bottom margin is extraSpacing when
        // rating data exists; otherwise it is size_20 when the info config has a separator, and
        // sushi_spacing_alone when it does not.
        if (data.imageData != null) {
            (topImage.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = 0.5f
            ViewUtils2.setMargins(
                topImage,
                start = 0,
                top = getResources()
                    .getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_mini),
                bottom = if (cardData?.ratingContainerData != null) {
                    extraSpacing.toInt()
                } else {
                    resources.getDimensionPixelOffset(
                        if (cardData?.infoItemsConfigData?.separator != null) {
                            com.application.zomato.district.R.dimen.size_20
                        } else {
                            com.application.zomato.district.R.dimen.sushi_spacing_alone
                        }
                    )
                }
            )
        } else {
            (topImage.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias =
                if (cardData?.ratingContainerData == null) {
                    if (cardData?.rightBlock != null) 0f else 0.5f
                } else {
                    0f
                }
            ViewUtils2.setMargins(
                topImage,
                start = baseSpacing,
                top = extraSpacing.toInt(),
                bottom = resources.getDimensionPixelOffset(com.application.zomato.district.R.dimen.sushi_spacing_loose)
            )
        }

        data.rightBlock?.let { rightBlockData ->
            rightBlock.visibility = View.VISIBLE

            applyBlockBackground(rightBlockData.topContainer, rightBlockTop, true)
            rightBlockTopText?.let {
                StaticTextViewUtils.setTextData(
                    it,
                    ZTextData.Companion.build(32, rightBlockData.topContainer?.titleData)
                )
            }

            applyBlockBackground(rightBlockData.bottomContainer, rightBlockBottom, false)
            rightBlockBottomText?.let {
                StaticTextViewUtils.setTextData(
                    it,
                    ZTextData.Companion.build(32, rightBlockData.bottomContainer?.titleData)
                )
            }
        } ?: rightBlock.run {
            visibility = View.GONE
        }

        // Runs after setRatingContainerData, so the margins it sets for the info row replace those
        // set there when a config is present.
        setupInfoItems(data.infoItems)

        val bgMedia = data.bgMedia
        if (bgMedia?.type == "image") {
            ViewUtils2.setImageData(bgImage, bgMedia?.mediaData as? ImageData, null)
        } else {
            bgImage.visibility = View.GONE
        }

        data
            .bottomItems
            ?.takeIf { it.isNotEmpty() }
            ?.also { bottomItems ->

                bottomContainer.visibility = View.VISIBLE
                // A null width gives 0, which in a ConstraintLayout means the width follows the
                // view's constraints.
                bottomContainer.layoutParams.width = data.bottomContainerWidth ?: 0
                bottomContainer.elevation =
                    if (data.bottomItemsConfigData?.shouldAddShadow == true) {
                        shadowElevation
                    } else {
                        0f
                    }

                // The card's own bottom padding follows the same shadow flag as the elevation.
                ViewUtils2.setPaddingRes(
                    this,
                    bottom = if (data.bottomItemsConfigData?.shouldAddShadow == true) {
                        R.dimen.sushi_spacing_nano
                    } else {
                        R.dimen.sushi_spacing_femto
                    }
                )

                val firstBottomItem = bottomItems.firstOrNull()
                // The first item's alignment decides the width and gravity for every item the
                // cycle later shows.
                val isCenter = firstBottomItem?.titleData?.alignment == "center"

                with(bottomItemView) {
                    if (isCenter) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Setting the same params object again makes the view request a new
                        // layout, so the width change takes effect.
                        layoutParams = layoutParams
                        ViewUtils2.setLayoutGravity(this, Gravity.CENTER)
                        with(bottomContainerTitleSubtitleContainer) {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                            ViewUtils2.setLayoutWeight(this@ZV2ResCardType13, 0f)
                            layoutParams = layoutParams
                        }

                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = layoutParams
                        ViewUtils2.setLayoutGravity(this, Gravity.CENTER_VERTICAL)
                        with(bottomContainerTitleSubtitleContainer) {
                            layoutParams.width = 0
                            ViewUtils2.setLayoutWeight(this@ZV2ResCardType13, 1f)
                            layoutParams = layoutParams
                        }

                    }
                }
                // Restarts the cycle for the new items; it stops the old run first, so binding
                // again does not stack timers.
                restartBottomItems()
            }
            ?: run {
                // With no bottom items, any running cycle is stopped and the container is hidden.
                stopAnimations()
                bottomContainer.visibility = View.GONE
            }

        (data.cornerRadius?.let { ViewUtils2.dpIntToPx(it) }
            ?.toFloat()
            ?: defaultCornerRadiusPx).also {
            // The corner radius is converted from dp, or defaultCornerRadiusPx is used when
            // data.cornerRadius is null; it applies only to bgImage.
            ViewUtils2.setCornerRadius(it, view = bgImage)
        }
    }
}
