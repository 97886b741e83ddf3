/*
 * Renders a card snippet from a V3ImageTextSnippetDataType49, with an image on the right, stacked
 * text rows, an optional rating, a tag, a toggle animation and a stepper. The constructor inflates
 * the layout once, caches the child views, snapshots their constraints into a ConstraintSet, and
 * wires the toggle click, the stepper listener and the card click. setData stores the item and
 * then rebinds each part in a fixed order: outline and border, the title constraint, the texts,
 * the images, the rating, the image size, the stepper, the container height and the toggle. The
 * stored item is shared state that the toggle click handler reads later, so clicks act on whatever
 * item was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * The interaction is optional. The toggle click forwards it only when it also implements
 * ToggleInteraction, and passes null otherwise.
 */
class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : CardView(ctx, set, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType49> {

    /**
     * This is assigned on every setData call, including with null. Until a non-null item is bound
     * again, the toggle handler sees no item and ignores clicks.
     */
    internal var data: V3ImageTextSnippetDataType49? = null
    /**
     * The set is cloned from the freshly inflated root container and reused across binds. Each
     * setData rewrites only the title's end constraint and then reapplies the whole set.
     */
    val constraintSet: ConstraintSet
    /**
     * This field and imageWidth hold dimension resource ids, not pixels. They are converted with
     * getDimensionPixelSize only when the image is sized in setData.
     */
    private val fallbackImageHeight = R.dimen.size_124
    private val imageWidth = R.dimen.size_112

    private val topLeftImage: ZRoundedImageView?
    private val topLeftTag: ZTag?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle2: StaticTextView?
    private val subtitle2PrefixImage: ZRoundedImageView?
    private val subtitle2Container: LinearLayout?
    private val subtitle3: StaticTextView?
    private val subtitle4: StaticTextView?
    private val subtitle5: StaticTextView?
    private val ratingSnippetItem: RatingSnippetItem?
    private val image: ZRoundedImageView?
    private val topRightLottie: ZLottieAnimationView?
    private val stepper: ZStepper?
    private val rootContainer: ConstraintLayout

    init {
        // Inflation into this card must happen before the findViewById lookups below, because they
        // search the inflated children.
        View.inflate(context, R.layout.v3_image_text_snippet_type_49, this)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftTag = findViewById(R.id.top_left_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2PrefixImage = findViewById(R.id.subtitle2_prefix_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        ratingSnippetItem = findViewById(R.id.rating_snippet_item)
        image = findViewById(R.id.image)
        topRightLottie = findViewById(R.id.top_right_lottie)
        stepper = findViewById(R.id.stepper)
        val rightBarrier: Barrier? = findViewById(R.id.rightBarrier)
        rootContainer = findViewById(R.id.root_container)

        // The snapshot is taken right after inflation, so it holds the layout's own constraints as
        // the base that later binds modify.
        constraintSet = ConstraintSet().apply {
            clone(rootContainer)
        }

        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The handler reads data at click time, not at bind time, so it acts on the
                // current item. If that item has no rightToggleButton, it returns before any
                // haptic feedback.
                val rightToggleButton = data?.rightToggleButton ?: return

                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // An interaction that is not a ToggleInteraction becomes null here and is passed
                // on as null. A missing uniqueId is passed as an empty string.
                val toggleInteraction = interaction as? ToggleInteraction

                ToggleButtonHelper.onToggleClicked(
                    rightToggleButton,
                    toggleInteraction,
                    rightToggleButton.uniqueId.orEmpty()
                )
            }
        })

        // The stepper starts active and reports to a listener built around this view. Later,
        // setData may deactivate it or hide it.
        stepper?.activate()
        stepper?.setStepperInterface(ImageTextStepperListener(this))
        setOnClickListener(FormClickListener(this, 7))
    }

    override fun setData(item: V3ImageTextSnippetDataType49?) {
        data = item
        // This early return guards everything below, which is why the data!! on the next use
        // cannot throw.
        if (item == null) return

        // Card elevation settings
        if (data!!.shouldHideShadow == true) {
            // A null outline provider removes the outline that the card's shadow is drawn from. In
            // this branch the corner radius is not touched.
            outlineProvider = null
        } else {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            // cornerRadius is given in dp and converted to pixels. Without it, the card uses
            // res_card_corner_radius.
            radius = data?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                ?: context.resources.getDimension(R.dimen.res_card_corner_radius)
            cardElevation = cardElevation
        }

        // Card style settings
        if (data?.shouldHideBorder == false) {
            // Only an explicit false gives the pico-width border. Both true and null take the else
            // branch with a femto-width stroke. Both branches use the same surface color, grey
            // stroke color and radii.
            applyCardStyle(this, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                data?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                    ?: context.resources.getDimension(R.dimen.res_card_corner_radius),
                ContextCompat.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                data?.bottomRadius)
        } else {
            applyCardStyle(this, ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                data?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                    ?: context.resources.getDimension(R.dimen.res_card_corner_radius),
                ContextCompat.getColor(context, R.color.sushi_grey_200),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                data?.bottomRadius)
        }

        // Layout constraints based on image
        (if (data?.imageData == null) {
            // In ConstraintSet, side 7 is END, side 6 is START and id 0 is PARENT_ID. With no
            // image data, the title runs to the parent's end; otherwise it stops at the start of
            // rightBarrier. Because the set is reused, this call replaces whatever the previous
            // bind connected.
            constraintSet.connect(R.id.title, 7, 0, 7)
            constraintSet.applyTo(rootContainer)
        } else {
            constraintSet.connect(R.id.title, 7, R.id.rightBarrier, 6)
            constraintSet.applyTo(rootContainer)
        })

        // Title TextData
        title?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    33,
                    data?.titleData,
                    textColorRes = R.color.sushi_grey_900
                )
            )
        }

        // Subtitle TextData
        subtitle?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    11,
                    data?.subtitleData,
                    textColorRes = R.color.sushi_grey_700
                )
            )
        }

        // Subtitle2 TextData
        subtitle2?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    33,
                    data?.subtitle2Data,
                    textColorRes = R.color.sushi_grey_900
                )
            )
        }

        subtitle2PrefixImage?.let {
            // The prefix image is sized from its own aspect ratio against the size_12 dimension,
            // using 1 when no ratio is given. It is then loaded on the next line.
            ViewUtils2.setImageAspectRatio(
                it,
                data?.subtitle2Data?.prefixImage,
                data?.subtitle2Data?.prefixImage?.aspectRatio ?: 1F,
                R.dimen.size_12
            )
        }
        ViewUtils2.setImageData(subtitle2PrefixImage, data?.subtitle2Data?.prefixImage, null)

        subtitle2Container?.let {
            // A bgColor that is absent or cannot be resolved falls back to the primary surface
            // color. The result is drawn as a rounded background with a dimen_16 radius.
            val bgColor = ViewUtils2.resolveColorData(context,
                data?.subtitle2Data?.bgColor)
                ?: ViewUtils2.getColorFromToken(context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            ViewUtils2.setRoundedBackground(
                resources.getDimensionPixelOffset(R.dimen.dimen_16),
                bgColor, it
            )
        }

        // The end padding grows to base spacing only when the item has a bgColor. Otherwise it
        // stays at femto spacing.
        ViewUtils2.setPaddingDimens(
            subtitle2Container,
            end = if (data?.subtitle2Data?.bgColor != null)
                R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto,
        )

        // Subtitle3 TextData
        subtitle3?.let {
            // Subtitle3 uses the item's own markdown version and defaults to 1 when none is given.
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    33,
                    data?.subtitle3Data,
                    textColorRes = R.color.sushi_grey_600,
                    markdownVersion = data?.subtitle3Data?.markDownVersion ?: 1
                )
            )
        }

        // Subtitle4 TextData
        subtitle4?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    10,
                    data?.subtitle4Data,
                    textColorRes = R.color.sushi_blue_500
                )
            )
        }

        // Subtitle5
        subtitle5?.let {
            // Unlike the other rows, subtitle5 passes View.INVISIBLE as its empty visibility. In
            // Android an invisible view still takes its space in the layout, unlike GONE.
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.Companion.create(
                    11,
                    data?.subtitle5Data,
                    " ",
                    textColorRes = R.color.sushi_grey_600
                ),
                emptyVisibility = View.INVISIBLE
            )
        }

        topLeftImage?.let {
            ViewUtils2.setImageData(
                it,
                data?.topLeftImageData,
                null
            )
        }

        topLeftTag?.let {
            it.setTagData(data?.topLeftTag)
        }


        // These locals capture data and the view, so the smart casts in the checks below can hold.
        val type = data
        val ratingSnippetItem = ratingSnippetItem
        val ratingData = type?.ratingData

        if (type != null && ratingData != null) {
            ratingSnippetItem?.visibility = View.VISIBLE

            // For the bar type, the BarRatingData is changed in place. A missing background color
            // or border color is filled with a yellow default and its dish-rating token, and
            // existing colors are kept. If ratingData is not a BarRatingData, the cast yields null
            // and that null is passed on.
            if (ratingData.ratingType == "bar") {
                ratingSnippetItem?.setRatingSnippetItem(
                    RatingSnippetItemData(
                        "bar",
                        (ratingData.ratingData as? BarRatingData)?.apply {
                            containerBackgroundColor =
                                containerBackgroundColor ?: ColorData(
                                    color = "yellow",
                                    shade = "100",
                                    bucketData = BucketData(ColorToken.COLOR_DISH_RATING_BACKGROUND)
                                )
                            containerBorderColor =
                                containerBorderColor ?: ColorData(
                                    color = "yellow",
                                    shade = "300",
                                    bucketData = BucketData(ColorToken.COLOR_DISH_RATING_BORDER)
                                )
                        })
                )
            } else {
                ratingSnippetItem?.setRatingSnippetItem(ratingData)
            }

            // Set top padding based on rating data presence
            ViewUtils2.setPaddingDimens(
                ratingSnippetItem,
                top = R.dimen.sushi_spacing_micro,
            )
        } else {
            // Reset padding and hide the rating view
            ViewUtils2.setPaddingDimens(
                ratingSnippetItem,
                top = R.dimen.dimen_0,
            )
            // The top padding is reset before hiding. This keeps a reused view from carrying the
            // micro padding of an earlier item that had a rating.
            ratingSnippetItem?.visibility = View.GONE
        }

        val imageUrl = data?.imageData?.url
        // A null URL counts as empty here, the same as an empty string.
        val isUrlEmpty = TextUtils.isEmpty(imageUrl)
        val imageWidth = imageWidth

        if (isUrlEmpty) {
            // With no image, the view keeps the full width but gets a femto height and is made
            // invisible. Because it is INVISIBLE and not GONE, it still takes layout space.
            ViewUtils2.setImageDimensions(
                image,
                width = resources.getDimensionPixelSize(imageWidth),
                height = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
            image?.visibility = View.INVISIBLE
        } else {
            val aspectRatio = data?.imageData?.aspectRatio

            // A zero ratio is excluded because dividing by it would not give a usable height. Both
            // null and zero fall through to the size_124 fallback height.
            if (aspectRatio != null && aspectRatio != 0F) {
                // Image height follows the fixed width and the aspect ratio (width / height). For
                // example, a width of 112 and a ratio of 2.0 give a height of 56. The width
                // dimension is resolved to pixels before the division.
                val imageWidthPx = resources.getDimensionPixelSize(imageWidth)
                val imageHeight = (imageWidthPx / aspectRatio).toInt()
                // If the image has no layout params yet, its size is left unchanged.
                image?.let { v ->
                    v.layoutParams?.let { lp ->
                        lp.width = imageWidthPx
                        lp.height = imageHeight
                        v.layoutParams = lp
                    }
                }
            } else
            {
                ViewUtils2.setImageDimensions(
                    image,
                    width = resources.getDimensionPixelSize(imageWidth),
                    height = resources.getDimensionPixelSize(fallbackImageHeight)
                )
            }

            ViewUtils2.setImageData(
                image, data?.imageData,
                null
            )
        }

        val stepperData = data?.stepperData
        // The stepper is hidden only when stepperData exists and shouldHide is true. A null
        // stepperData still shows the stepper.
        val hideStepper = data != null && stepperData != null &&
                stepperData.shouldHide == true
        val stepper = stepper

        if (hideStepper) {
            stepper?.visibility = View.GONE
        } else {
            stepper?.visibility = View.VISIBLE
            // A missing sizeType falls back to 4.
            stepper?.setZStepperSizeType(data?.stepperData?.sizeType ?: 4)

            // The active state is set again on every bind. This keeps a reused view from carrying
            // an inactive state over from an earlier item.
            if (data?.isInactive == true) {
                stepper?.deactivate()
            } else {
                stepper?.activate()
            }
        }

        // Set max height constraint
        val customHeight = data?.maxContainerHeight
        val layoutParams = rootContainer.layoutParams

        // Int.MIN_VALUE means wrap content
        if (data?.maxContainerHeight == Int.MIN_VALUE) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rootContainer.layoutParams = layoutParams
        } else {
            // For any other value, the params are reassigned only when the height differs. A null
            // maxContainerHeight never equals an Int height, so the params are reassigned but keep
            // the height from the previous bind. For example, binding 200 and then null leaves the
            // container at 200.
            if (layoutParams.height != customHeight) {
                if (customHeight != null) {
                    layoutParams.height = customHeight
                }
                rootContainer.layoutParams = layoutParams
            }
        }

        // Bind toggle data to top right lottie view
        ToggleButtonHelper.bindLottieToggle(topRightLottie, data)
    }

    companion object {
        private const val DEFAULT_INT = 0

        /**
         * Builds eight corner values as x/y pairs. The first four use radius for the top corners,
         * and the last four use bottomRadius, or radius when bottomRadius is null. For example, a
         * radius of 12 with a bottomRadius of 0 gives rounded top corners and square bottom
         * corners. The fill color, stroke color and stroke width are passed through unchanged, and
         * the last two arguments are null.
         */
        fun applyCardStyle(
            b: ImageTextSnippetView, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int, bottomRadius: Float?) {
            val radiusArray =
                floatArrayOf(
                    radius, radius,
                    radius, radius,
                    bottomRadius ?: radius,
                    bottomRadius ?: radius,
                    bottomRadius ?: radius,
                    bottomRadius ?: radius)
            ViewUtils2.setCardBackground(
                b,
                color, radiusArray, strokeColor,
                strokeWidth, null, null)
        }
    }
}
