/*
 * Binds a card-style snippet with an image, tags, a rating, up to four subtitle rows, a bottom
 * button and a stepper. setData stores the model and runs a fixed sequence of setup methods, and
 * each one configures views that onViewInflated looked up. The view fields stay null until
 * onViewInflated runs, and every setup step uses safe calls, so binding before then changes
 * nothing on screen. Card taps, bottom-button taps and stepper actions leave through the
 * Interaction callbacks. Card and stepper clicks are tracked only when the UI kit's data tracker
 * provider is set.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.getThemeColor
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BaseSnippetInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitHelper
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.cornerRadiusToPx
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.radiusToPx
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setAspectRatio
import com.zomato.ui.atomiclib.utils.setImageSize
import com.zomato.ui.atomiclib.utils.setOffset
import com.zomato.ui.atomiclib.utils.setSeparatorStyle
import com.zomato.ui.atomiclib.utils.setStrokeColors
import com.zomato.ui.atomiclib.utils.setTagImage
import com.zomato.ui.atomiclib.utils.setTruncatedText
import com.zomato.ui.atomiclib.utils.setViewBackground
import com.zomato.ui.atomiclib.utils.setupClickTracking
import com.zomato.ui.atomiclib.utils.widthToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * The interaction passed to the constructor is the only receiver of click and stepper callbacks.
 * When it is null, taps still run their listeners, but no action is delivered.
 */
class ZV3ImageTextSnippetType51 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : AsyncCell(ctx, attrs, defStyleAttr),
    DataBindable<ZV3ImageTextSnippetDataType51> {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Holds the model from the last setData call, including null. Click listeners read this field
     * when they fire, so they always act on the latest bound model.
     */
    internal var data: ZV3ImageTextSnippetDataType51? = null
    private var image: ZRoundedImageView? = null
    private var imageOverlay: View? = null
    private var bottomRating: RatingSnippetItem? = null
    private var topRightTag: ZTag? = null
    private var bottomLeftTag: ZImageTagView? = null
    private var title: StaticTextView? = null
    private var subtitle1: StaticTextView? = null
    private var subtitle1Image: ZRoundedImageView? = null
    private var subtitle1Container: LinearLayout? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle2Image: ZRoundedImageView? = null
    private var subtitle2Container: LinearLayout? = null
    private var subtitle3: StaticTextView? = null
    private var subtitle4: ZTruncatedTextView? = null
    private var bottomButton: ZButton? = null
    private var dishStepper: ZStepper? = null
    private var bottomSeparator: ZSeparator? = null
    private var topRightImage: ZRoundedImageView? = null
    private var stepperText: StaticTextView? = null
    /**
     * Created in onViewInflated, so setupStepper only does work once the layout has been inflated.
     */
    var stepperHelper: StepperHelper? = null

    private var bottomLeftImage: ZRoundedImageView? = null

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_51

    /**
     * These defaults apply whenever the model leaves the radius, border width or border colour
     * unset.
     */
    private val defaultRadius: Float = getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()
    private val defaultBorderWidth: Int = getDimenPx(R.dimen.dimen_point_five, context)
    private val defaultBorderColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val backgroundColor: Int = ContextCompat.getColor(context, R.color.sushi_white)

    /**
     * The background colour is chosen in order: the button's own bgColor if it resolves, then the
     * theme accent colour for type "solid", otherwise transparent. For example, a null bgColor
     * with type "outline" gives a transparent background.
     */
    private fun setupButtons(p1: ZV3ImageTextSnippetDataType51?) {
        bottomButton?.setData(p1?.bottomButton, R.dimen.dimen_0)
        bottomButton?.let {
            val bgColor = resolveColor(context, p1?.bottomButton?.bgColor)
                ?: if (p1?.bottomButton?.type == "solid") {
                    getThemeColor(R.attr.colorAccent, context)
                } else {
                    ContextCompat.getColor(context, R.color.color_transparent)
                }
            it.setBackgroundColor(bgColor)
        }
        // The border radius is given in dp and converted to px. Without one, the mini spacing
        // dimension is used.
        bottomButton?.setCornerRadius(
            p1?.bottomButton?.border?.radius?.let { radius ->
                radius.dpToPx()
            } ?: getDimenPx(R.dimen.sushi_spacing_mini, context),
        )
    }

    /**
     * The main image is loaded with a fixed aspect ratio of 1.0566.
     */
    private fun setupImages(p1: ZV3ImageTextSnippetDataType51?) {
        image.loadImage(p1?.imageData, 1.0566f)
        // GUESS for the missing setBorderStyle: the image is inset by the border width on the left,
        // top and right (femto at the bottom) so the rounded, bordered background shows around it.
        image?.setPadding(
            defaultBorderWidth.let { d ->
                p1?.border?.width?.let { it.dpToPx() } ?: d
            },
            defaultBorderWidth.let { d ->
                p1?.border?.width?.let { it.dpToPx() } ?: d
            },
            defaultBorderWidth.let { d ->
                p1?.border?.width?.let { it.dpToPx() } ?: d
            },
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
        )
        // The offset is the card's corner radius minus its border width. The radius is chosen from
        // cornerRadius, then border radius, then the default. For example, a 12 px radius with a 2
        // px border gives an offset of 10 px.
        setOffset(
            (p1?.cornerRadius?.let { cornerRadiusToPx(it) }
                ?: p1?.border?.radius?.let { radiusToPx(it) }
                ?: defaultRadius) -
                (p1?.border?.width?.let { it.dpToPx() } ?: defaultBorderWidth),
            0,
            image,
        )
        // The overlay gets the same offset as the image so that the two stay aligned.
        setOffset(
            (p1?.cornerRadius?.let { cornerRadiusToPx(it) }
                ?: p1?.border?.radius?.let { radiusToPx(it) }
                ?: defaultRadius) -
                (p1?.border?.width?.let { it.dpToPx() } ?: defaultBorderWidth),
            0,
            imageOverlay,
        )
        // The overlay is shown only when the main image URL is non-blank. It is hidden for a null,
        // empty or whitespace-only URL.
        imageOverlay?.run {
            if (p1?.imageData?.url.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        bottomLeftImage.loadImage(p1?.bottomLeftImage, null)
        // When the model gives no size, both dimensions fall back to the extra spacing dimension.
        bottomLeftImage.setImageSize(p1?.bottomLeftImage, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra)
        subtitle1Image.bindImage(p1?.subtitleImageData, null)
        // The subtitle images have aspect ratios of 4.643 and 1, with fallback dimensions of
        // dimen_14 and the base spacing.
        subtitle1Image.setAspectRatio(p1?.subtitleImageData, 4.643f, R.dimen.dimen_14)
        subtitle2Image.bindImage(p1?.subtitle2ImageData, null)
        subtitle2Image.setAspectRatio(p1?.subtitle2ImageData, 1f, R.dimen.sushi_spacing_base)
    }

    /**
     * The rating view is shown only when ratingData is present. Otherwise it is set to GONE so
     * that recycled views do not keep an old rating.
     */
    private fun setupRating(data: ZV3ImageTextSnippetDataType51?) {
        data?.ratingData?.let {
            bottomRating?.visibility = View.VISIBLE
            bottomRating?.setRatingSnippetItem(it)
        } ?: run {
            bottomRating?.visibility = View.GONE
        }
    }

    private fun setupSeparator(data: ZV3ImageTextSnippetDataType51?) {
        bottomSeparator?.setSeparatorStyle(data?.bottomSeparator?.snippetConfigSeparatorType)
    }

    private val spacingMacro: Int = getDimenPx(R.dimen.sushi_spacing_macro, context)
    private val spacingBase: Int = getDimenPx(R.dimen.sushi_spacing_base, context)

    /**
     * When the stepper size is null it is set to "small" before the stepper data is created. This
     * changes the passed model in place.
     */
    private fun setupStepper(p1: ZV3ImageTextSnippetDataType51?) {
        stepperHelper?.setup(
            data,
            ZStepperData.create(
                p1?.stepper?.apply { size = size ?: "small" },
            ),
            interaction,
        ) {
            // The stepper's click action reaches the interaction only when clickAction is
            // non-null. Tracking follows the same tracker check as a card tap.
            p1?.stepper?.clickAction?.let {
                interaction?.onV3Type51ButtonClicked(it)
                // The tracker is only available once the UI kit has been initialised
                val tracker = if (AtomicInitHelper.dataTrackerProvider != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackClick(p1?.stepper)
            }
        }
        stepperText?.setTextData(p1?.stepperTextData)
    }

    /**
     * The top-right tag and the top-right image are alternatives. When tag data exists, the image
     * is hidden. Otherwise the tag is hidden and the image is bound with a 1:1 ratio.
     */
    private fun setupTags(p1: ZV3ImageTextSnippetDataType51?) {
        val topRightTagData = p1?.topRightTag
        if (topRightTagData != null) {
            topRightTag?.bind(topRightTagData)
            topRightTag?.setBackgroundColorOrGradient(topRightTagData)
            topRightImage?.visibility = View.GONE
        } else {
            topRightTag?.visibility = View.GONE
            topRightImage?.setAspectRatio(p1?.topRightImageData, 1f, R.dimen.dimen_20)
            topRightImage?.bindImage(p1?.topRightImageData, 1f)
        }
        bottomLeftTag?.apply {
            val data = p1?.bottomLeftTag
            // If the bottom-left tag has no image of its own, it borrows the prefix image of its
            // tag text. This writes the chosen image back into the model.
            data?.image = data?.image ?: data?.tagText?.prefixImage
            bindCentered(data)
        }
        // The tag's image view is sized at ratio 1 with a dimen_12 fallback.
        bottomLeftTag?.image?.setTagImage(p1?.bottomLeftTag?.image, 1f, R.dimen.dimen_12)
    }

    private fun setupTitleAndSubtitles(p1: ZV3ImageTextSnippetDataType51?) {
        title.setTextData(p1?.titleData)
        subtitle1.setTextData(p1?.subtitleData)
        subtitle1Container?.run {
            // The first subtitle row stays visible if either its text or its own image URL is
            // non-blank.
            if (p1?.subtitleData?.text.isNullOrBlank() && p1?.subtitleImageData?.url.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        subtitle2.setTextData(p1?.subtitle2Data)
        subtitle2Container?.run {
            // The second subtitle row stays visible if either its text or its own image URL is
            // non-blank. This mirrors the check on the first row.
            if (p1?.subtitle2Data?.text.isNullOrBlank() && p1?.subtitle2ImageData?.url.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        subtitle3.setTextData(p1?.subtitle3Data)

        // Subtitle 4 is visible only when both its data and its text are non-null. Either being
        // null hides the view.
        data?.subtitle4Data?.let { eatBillData ->
            eatBillData.text?.let { bottomText ->
                subtitle4?.visibility = View.VISIBLE

                // Tail text, colour and truncation are applied only when maxTruncationLineLimit is
                // set. If it is null, only the text data is applied.
                eatBillData.maxTruncationLineLimit?.let { maxLines ->
                    subtitle4?.setTailText(eatBillData.tailText?.text ?: resources.getString(R.string.read_more_all_small))
                    // A tail colour given in the model wins. If it is absent or does not resolve,
                    // grey 800 is used.
                    subtitle4?.setTailColor(
                        eatBillData.tailText?.color?.let { resolveColor(context, it) }
                            ?: ContextCompat.getColor(context, R.color.sushi_grey_800),
                    )
                    subtitle4?.setTruncatedText(
                        ZTextData.create(11, eatBillData, color = R.color.sushi_grey_700),
                    )
                    // The third argument is one macro spacing plus two base spacings. For example,
                    // 8 px and 12 px would give 32 px.
                    subtitle4?.setTruncatedText(
                        bottomText,
                        maxLines,
                        spacingMacro + (spacingBase * 2),
                    )
                }
                if (eatBillData.maxTruncationLineLimit == null) {
                    subtitle4?.setTruncatedText(
                        ZTextData.create(11, eatBillData, color = R.color.sushi_grey_700),
                    )
                }
            } ?: run {
                subtitle4?.visibility = View.GONE
            }
        } ?: run {
            subtitle4?.visibility = View.GONE
        }
    }

    /**
     * This runs after the layout is inflated. Every view reference and the stepper helper are
     * assigned here, and nothing in setData takes effect until then.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(R.id.image)
        imageOverlay = findViewById(R.id.image_overlay_view)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        bottomRating = findViewById(R.id.bottom_rating_snippet)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2Image = findViewById(R.id.subtitle2_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        bottomButton = findViewById(R.id.bottom_button)
        dishStepper = findViewById(R.id.dish_stepper)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topRightImage = findViewById(R.id.top_right_image)
        stepperText = findViewById(R.id.stepper_text)
        stepperHelper = StepperHelper(this)

        // Clipping to the outline keeps children inside the rounded card shape.
        clipChildren = true
        clipToOutline = true
        clipToPadding = true

        applyPadding(
            bottom = R.dimen.size_9,
        )

        // The elevation uses the mini spacing dimension converted to a float px value.
        elevation = getDimenPx(R.dimen.sushi_spacing_mini, context).toFloat()

        // Outline at the card's default border width.
        setStrokeColors(
            defaultBorderWidth.toFloat(),
            ContextCompat.getColor(context, R.color.sushi_grey_500),
            ContextCompat.getColor(context, R.color.sushi_grey_400),
        )

        // The stepper is given an interface object built around this view, so stepper events can
        // reach back to this snippet.
        dishStepper?.setStepperInterface(V3Type51StepperInterface(this))

        // The tracking lambda returns the current bottom button data, so tracking reflects
        // whatever model is bound at the moment of the click.
        bottomButton?.let { button ->
            setupClickTracking(
                View.OnClickListener {
                    // A button tap reaches the interaction only when the button has a click
                    // action.
                    data?.bottomButton?.clickAction?.let { action ->
                        interaction?.onV3Type51ButtonClicked(action)
                    }
                },
                button,
            ) {
                data?.bottomButton
            }
        }

        // A card tap without a clickAction does nothing. With one, the interaction is called first
        // and the tap is tracked afterwards.
        setOnClickListener {
            data?.clickAction?.let {
                interaction?.onV3Type51Clicked(it)
                val tracker = if (AtomicInitHelper.dataTrackerProvider != null) UIKitDataTrackerProviderImpl else null
                tracker?.trackClick(data)
            }
        }
    }

    /**
     * The corner radius follows the same order as the image offset. The border colour uses the
     * first entry of border.colors if it resolves, otherwise grey 300. The width is converted from
     * dp, falling back to the default.
     */
    private fun setupBackground(data: ZV3ImageTextSnippetDataType51?) {
        setViewBackground(
            this,
            backgroundColor,
            data?.cornerRadius?.let { cornerRadiusToPx(it) }
                ?: data?.border?.radius?.let { radiusToPx(it) }
                ?: defaultRadius,
            resolveColor(context, data?.border?.colors?.let { getSafely(0, it) }) ?: defaultBorderColor,
            data?.border?.width?.let { it.dpToPx() } ?: defaultBorderWidth,
            null,
        )
    }

    /**
     * When the model is null, the stored model becomes null and no view is changed.
     */
    override fun setData(p1: ZV3ImageTextSnippetDataType51?) {
        data = p1
        if (data == null) {
            return
        }
        // The setup steps are independent of each other. Each reads only the model and its own
        // views, so this order only affects which properties are applied first.
        setupTitleAndSubtitles(p1)
        setupImages(p1)
        setupRating(p1)
        setupTags(p1)
        setupButtons(p1)
        setupStepper(p1)
        setupBackground(p1)
        setupSeparator(p1)
        // The height becomes snippetHeight, or WRAP_CONTENT when it is null. Layout params are
        // reassigned only when the height actually changes, which avoids an extra layout request
        // on every bind.
        layoutParams?.let { lp ->
            val requiredHeight = data?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            if (lp.height != requiredHeight) {
                lp.height = requiredHeight
                layoutParams = lp
            }
        }
    }

    /**
     * The host implements these callbacks. Card and button taps pass the bound ActionItemData,
     * while the stepper callbacks receive the whole model. The increment callback also says
     * whether the item was added.
     */
    interface Interaction : BaseSnippetInteraction {
        fun onV3Type51Clicked(action: ActionItemData?)

        fun onV3Type51ButtonClicked(action: ActionItemData?)

        fun onV3Type51StepperIncrementClicked(
            data: ZV3ImageTextSnippetDataType51?,
            isAdded: Boolean,
        )

        fun onV3Type51StepperDecrementClicked(data: ZV3ImageTextSnippetDataType51?)

        fun onV3Type51StepperIncrementFailedClicked(data: ZV3ImageTextSnippetDataType51?)
    }
}
