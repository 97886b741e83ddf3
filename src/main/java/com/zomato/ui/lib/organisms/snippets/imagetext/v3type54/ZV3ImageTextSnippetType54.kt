/*
 * Renders a card snippet: an image on top, and below it a rounded bottom container with a title,
 * subtitles, an optional tag, an add button and a dish stepper; tags, a rating and a small image
 * sit over the picture. setData is the single entry point. It stores the data in currentData, runs
 * the text, image, button, background and tag setup in that order, sizes a spacer view and binds
 * the stepper. Click handlers installed once in init read currentData at click time and pass
 * actions to SnippetInteraction. setDataWithAnimation wraps setData in a Y-axis flip and first
 * cancels any flip still running.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.AtomicTracker
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.setBorder
import com.zomato.ui.lib.organisms.snippets.imagetext.clipRoundedSides
import com.zomato.ui.atomiclib.utils.ViewUtils2
import androidx.core.animation.doOnEnd
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper

/**
 * The view inflates its own layout and binds one V3ImageTextSnippetDataType54 at a time. The
 * optional interaction receives every click from the add button, the whole card and the stepper;
 * when it is null those clicks do nothing.
 */
class ZV3ImageTextSnippetType54 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: SnippetInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType54> {

    companion object {
        /**
         * Fallback image height used by setImageData when the data carries no imageHeight.
         */
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Lower bound in pixels for subtitle2 auto-sizing; the upper bound comes from the subtitle's
     * own font size.
     */
    private val subtitle2MinTextSize =
        ViewUtils2.getDimensionPixels(R.dimen.sushi_textsize_050, context)
    private val cornerRadiusDefault =
        ViewUtils2.getDimensionPixels(R.dimen.dimen_12, context)
    @Suppress("unused")
    private val spToPxTextSizeOffset =
        ViewUtils2.getDimensionPixels(R.dimen.sushi_textsize_050, context)
    private val stepperMargin =
        ViewUtils2.getDimensionPixels(R.dimen.size_6, context)
    private val bottomTagGap =
        ViewUtils2.getDimensionPixels(R.dimen.size_8, context)
    private val tagHorizontalPadding =
        ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_micro, context)
    private val tagPadding =
        ViewUtils2.getDimensionPixels(R.dimen.size_3, context)
    private val tagVerticalPadding =
        ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_nano, context)
    private val topTagTwoVerticalPadding =
        ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_pico, context)
    private val tagStrokeWidth =
        ViewUtils2.getDimensionPixels(R.dimen.dimen_point_five, context)
    private val defaultTagBorderColor =
        ContextCompat.getColor(context, R.color.sushi_grey_100)
    private val defaultTagColor =
        ContextCompat.getColor(context, R.color.sushi_white)
    private val autoSizeErrorMessage = "AutoSize is failing"

    /**
     * Six colours handed to stepperHelper.bind on every setData: three white values followed by
     * theme colours. They are resolved once per view, so a theme change after construction is not
     * picked up.
     */
    private val stepperColors =
        ZStepperV2.StepperColors(
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            context.resources.getColor(R.color.sushi_white),
            ThemeUtils.getThemeColor(R.attr.themeColor500, context),
            ThemeUtils.getThemeColor(R.attr.themeColor500, context),
            ThemeUtils.getThemeColor(R.attr.themeColor400, context),
        )

    init {
        // Properties and init blocks run in declaration order, so this inflation has to stay above
        // the findViewById properties below; otherwise those lookups would run against an empty
        // layout.
        LayoutInflater.from(context).inflate(R.layout.v3_layout_image_text_snippet_type_54, this, true)
    }

    /**
     * Created after inflation because it is given this view, whose children must already exist.
     */
    val stepperHelper: StepperHelper = StepperHelper(this)

    private val titleView: ZTextView = findViewById(R.id.title)
    private val subtitle1View: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: ZTextView = findViewById(R.id.subtitle2)
    private val imageView: ZRoundedImageView = findViewById(R.id.image)
    private val topTagContainer: LinearLayout = findViewById(R.id.top_tag)
    private val topTag2View: ZTag = findViewById(R.id.top_tag_2)
    internal val addButton: ZButton = findViewById(R.id.add_button)
    private val bottomContainer: ConstraintLayout = findViewById(R.id.bottom_container)
    private val dummyView: View = findViewById(R.id.dummy_view)
    private val bgView: View = findViewById(R.id.bg_view)
    private val gradientView: View = findViewById(R.id.gradient_view)
    private val bottomImageView: ZRoundedImageView = findViewById(R.id.bottom_image)
    private val tagTextView: ZTextView = findViewById(R.id.tag_text)
    private val tagPrefixImageView: ZRoundedImageView = findViewById(R.id.tag_prefix_image)
    private val ratingSnippet: RatingSnippetItem = findViewById(R.id.rating_snippet)
    private val topLeftImageView: ZRoundedImageView = findViewById(R.id.top_left_image)
    private val bottomTagLayout: LinearLayout = findViewById(R.id.bottom_container_tag)
    private val bottomTagText: ZTextView = findViewById(R.id.bottom_container_tag_text)
    private val bottomTagPrefixImageView: ZRoundedImageView =
        findViewById(R.id.bottom_container_tag_prefix_image)
    private val dishStepper: ZStepper = findViewById(R.id.dish_stepper)


    var currentData: V3ImageTextSnippetDataType54? = null
    /**
     * Delegates to currentData, so both names read and write the same value.
     */
    internal var snippetData by ::currentData
    /**
     * Holds the flip animation so a new setDataWithAnimation call can cancel one still in
     * progress.
     */
    private var runningAnimator: AnimatorSet? = null

    init {
        // Raised elevation draws the bottom container above the image it overlaps and makes the
        // shadow colours set later visible.
        bottomContainer.elevation = ViewUtils2.getDimensionPixels(R.dimen.dimen_10, context).toFloat()
        ViewUtils2.setClickListenerWithTracking(
            listener = View.OnClickListener {
                // Looked up at click time, so the listener follows whatever data was bound last;
                // before the first setData, or without a button clickAction, the click is ignored.
                currentData?.bottomContainer?.buttonData?.clickAction?.let {
                    interaction?.onV3ImageTextSnippetType54ButtonClicked(it, currentData)
                }
            },
            view = addButton,
            trackingDataProvider = { currentData?.bottomContainer?.buttonData }
        )
        // A tap anywhere else on the card sends the top-level clickAction through the same
        // callback as the button.
        setOnClickListener {
            currentData?.clickAction?.let {
                interaction?.onV3ImageTextSnippetType54ButtonClicked(it, currentData)
            }
        }
    }


    /**
     * Sizes and binds the main image. Its height comes from the data unless imageHeight equals the
     * Int.MIN_VALUE sentinel, in which case it is derived from the measured width.
     */
    private fun setImageData(data: V3ImageTextSnippetDataType54?) {
        val aspectRatio: Float = data?.imageData?.aspectRatio ?: 1f
        val currentHeight: Int = data?.imageHeight ?: INITIAL_VALUE
        imageView.setAspectRatio(aspectRatio)
        ViewUtils2.setScaleType(
            imageView = imageView,
            scaleType = data?.imageData?.scaleType,
            defaultScaleType = ImageView.ScaleType.CENTER_CROP
        )
        // A null imageHeight becomes INITIAL_VALUE (0) here, not the sentinel, so only an explicit
        // Int.MIN_VALUE takes the width-based branch.
        if (data?.imageData != null && currentHeight != Int.MIN_VALUE) {
            setImageHeight(currentHeight)
            ViewUtils2.bindImage(imageView, data.imageData)
        } else {
            ViewUtils2.bindImage(imageView, data?.imageData)
            // This will make sure the layout pass is complete and the height of the layout
            // is based on width
            imageView.post {
                val width: Int = imageView.width
                val imageAspectRatio: Float = data?.imageData?.aspectRatio ?: 1f
                setImageHeight((width.toFloat() / imageAspectRatio).toInt())
            }
        }
        // Reads currentData rather than data; setData assigns currentData before calling this, so
        // both refer to the same object.
        val bottomImageData = ZImageData.fromImageData(currentData?.imageData)
        ViewUtils2.setImageData(bottomImageView, bottomImageData, 1f, R.dimen.dimen_14)
        ViewUtils2.bindFallbackImage(bottomImageView, currentData?.bottomImage, 1f)

        ViewUtils2.setImageSize(topLeftImageView, currentData?.topLeftImageData, R.dimen.dimen_16, R.dimen.dimen_16)
        ViewUtils2.bindFallbackImage(topLeftImageView, currentData?.topLeftImageData, 1f)

        // Without a value in the data, the small image keeps a pico-spacing elevation so it stays
        // above the main image.
        topLeftImageView.elevation =
            data?.topLeftImageElevation ?: resources.getDimension(R.dimen.sushi_spacing_pico)
        // When imageData has no resolvable bgColor, the background is cleared, so a recycled view
        // does not keep the previous colour.
        ViewUtils2.resolveColor(context, data?.imageData?.bgColor)?.apply {
            imageView.setBackgroundColor(this)
        } ?: imageView.setBackground(null)
    }

    /**
     * Sets the image height and pulls the bottom container up over the image by a tenth of that
     * height. For example, 240 px gives a top margin of -24.
     */
    private fun setImageHeight(imageHeight: Int) {
        imageView.layoutParams.height = imageHeight

        bottomContainer.layoutParams =
            (bottomContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = (imageHeight * 0.1 * -1).toInt()
            }
    }

    /**
     * Applies the corner radius, falling back to dimen_12 when the data has none, to the card, the
     * image border and bgView. It also paints the card, the bottom container, the gradient and the
     * shadow, with a default for each colour the data leaves out.
     */
    private fun setUpBackgroundsAndClippings(data: V3ImageTextSnippetDataType54?) {
        val stroke =
            context.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        val imageBorderRadius =
            data?.cornerRadius?.let {
                ViewUtils2.getRadiusValue(it)
            } ?: ViewUtils2.getDimensionPixels(R.dimen.dimen_12, context)
        val imageBorderRadiusFloat = imageBorderRadius.toFloat()

        // snippet and image clip
        clipToOutline = true
        setBorder(imageBorderRadiusFloat, stroke, imageView)

        // bg view clip
        bgView.clipRoundedSides(
            imageBorderRadiusFloat,
            SideConfig.BOTH,
            stroke
        )
        // This colour and the card background both come from data.bgColor, but each has a
        // different fallback.
        bgView.setBackgroundColor(
            ViewUtils2.resolveColor(context, data?.bgColor)
                ?: resources.getColor(R.color.sushi_grey_200)
        )



        // snippet background
        ViewUtils2.applyBackground(
            view = this,
            backgroundColor = ViewUtils2.resolveColor(context, data?.bgColor)
                ?: ViewUtils2.getTokenColor(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
            cornerRadius = imageBorderRadiusFloat,
            strokeColor = ViewUtils2.resolveColor(context, data?.borderColorData)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            strokeWidth = stroke
        )

        // bottom container
        ViewUtils2.applyBackground(
            view = bottomContainer,
            backgroundColor = ViewUtils2.resolveColorOrNull(context, data?.bottomContainer?.bgData)
                ?: ViewUtils2.getThemeColor(R.attr.color_surface_primary, context),
            cornerRadius = (data?.bottomContainer?.cornerRadius?.let {
                ViewUtils2.getRadiusValue(it)
            } ?: ViewUtils2.getDimensionPixels(R.dimen.dimen_12, context)).toFloat(),
            strokeColor = ViewUtils2.resolveColor(context, data?.bottomContainer?.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            strokeWidth = stroke
        )

        // gradient view
        ViewUtils2.setGradientBackground(
            gradientView,
            data?.gradient,
            defaultBgColor = 0,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )

        // bottom container shadow
        val shadow = ViewUtils2.resolveColor(context, data?.shadowColorData)
            ?: ContextCompat.getColor(context, R.color.black_opacity_80)

        // Ambient and spot shadows share one colour, black at 80% opacity unless the data supplies
        // one.
        ViewUtils2.setShadowColors(
            view = bottomContainer,
            ambientShadowColor = shadow,
            spotShadowColor = shadow
        )
    }

    /**
     * Shows the add button only when the bottom container has buttonData. It then binds the data
     * and applies background, corner radius, size and optional font.
     */
    private fun setUpButtons(data: V3ImageTextSnippetDataType54?) {
        addButton.run {
            val buttonData = data?.bottomContainer?.buttonData

            if (buttonData == null) {
                visibility = View.GONE
                // Returning early leaves the earlier styling on the hidden button; it is rebuilt
                // in full on the next bind that has buttonData.
                return@run
            } else {
                visibility = View.VISIBLE
            }

            bindButtonData(buttonData)

            ViewUtils2.resolveColor(context, data?.bottomContainer?.buttonData?.bgColor)?.apply {
                addButton.setBackgroundColor(this)
            } ?: addButton.setBackgroundColor(
                ViewUtils2.getThemeColor(
                    R.attr.color_surface_primary,
                    context
                )
            )
            setCornerRadius(ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_mini, context))

            // Without a named size the button gets only minimum dimensions (size_56 by size_26)
            // and can still grow to fit its text.
            if (buttonData.size == null) {
                minWidth = ViewUtils2.getDimensionPixels(R.dimen.size_56, context)
                minHeight = ViewUtils2.getDimensionPixels(R.dimen.size_26, context)
            } else {
                setButtonDimension(
                    ZButton.dimensionFromString(buttonData.size)
                )
            }

            buttonData.font?.let {
                // The font value is treated as sp and converted to pixels with the display
                // metrics, so it scales with the user's font setting.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ViewUtils2.getTextSizeValue(it).toFloat(), context.resources.displayMetrics)
                )
            }
        }
    }

    /**
     * Binds three groups of decoration: the top tag over the image, the tag inside the bottom
     * container, and tag2 with the rating. The bottom tag's presence also sets the top margins of
     * the add button and the stepper.
     */
    private fun setUpTags(data: V3ImageTextSnippetDataType54?) {
        topTagContainer.run {
            if (data?.tag == null) {
                visibility = View.GONE
                return@run
            } else {
                visibility = View.VISIBLE
            }

            ViewUtils2.bindTextData(
                tagTextView,
                textData = ZTextData.build(
                    textType = 10,
                    textData = data.tag.tagText,
                    textColorRes = R.color.sushi_grey_700,
                )
            )
            ViewUtils2.setImageDataWithSize(tagPrefixImageView, data.tag.image, 1f, R.dimen.dimen_12)
            ViewUtils2.bindFallbackImage(tagPrefixImageView, data.tag.image, null)

            // Each tag style falls back independently: white fill, a 12-unit radius and a grey_100
            // hairline border.
            val bgColor: Int =
                ViewUtils2.resolveColor(context, data.tag.tagColorData) ?: defaultTagColor
            val radius: Float =
                data.tag.cornerRadius ?: cornerRadiusDefault.toFloat()
            val borderColor: Int = ViewUtils2.resolveColor(context, data.tag.borderColor)
                ?: defaultTagBorderColor
            val stroke: Int = tagStrokeWidth
            ViewUtils2.applyBackground(
                view = topTagContainer,
                backgroundColor = bgColor,
                cornerRadius = radius,
                strokeColor = borderColor,
                strokeWidth = stroke
            )

            // Padding is applied only while the tag text is visible, so an icon-only tag has no
            // inset.
            val paddingHorizontal =
                if (tagTextView.visibility == View.VISIBLE) tagHorizontalPadding else 0
            val paddingVertical = if (tagTextView.visibility == View.VISIBLE) tagVerticalPadding else 0
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        }

        val marginTop = bottomTagGap
        bottomTagLayout.run {
            // With no bottom tag, the button and stepper sit bottomTagGap (size_8) below the
            // content. When a tag is shown they use the smaller stepperMargin (size_6), and the
            // gap moves into the tag's own top padding.
            if (data?.bottomContainer?.tag == null) {
                visibility = View.GONE
                ViewUtils2.setViewMargin(
                    view = addButton,
                    top = marginTop
                )

                ViewUtils2.setViewMargin(
                    view = dishStepper,
                    top = marginTop
                )
                return@run
            } else {
                visibility = View.VISIBLE
            }

            ViewUtils2.bindTextData(
                bottomTagText,
                textData = ZTextData.build(
                    textType = 10,
                    textData = data.bottomContainer.tag.tagText,
                    textColorRes = R.color.sushi_grey_700,
                )
            )
            ViewUtils2.setImageDataWithSize(bottomTagPrefixImageView, data.bottomContainer.tag.image, 1f, R.dimen.dimen_12)
            ViewUtils2.bindFallbackImage(bottomTagPrefixImageView, data.bottomContainer.tag.image, null)

            // The top padding exists only when the tag text is visible, so an image-only tag does
            // not push the button down.
            val paddingTop = if (bottomTagText.visibility == View.VISIBLE) this@ZV3ImageTextSnippetType54.bottomTagGap else 0
            setPadding(0, paddingTop, 0, 0)
            val marginTopForStepper = stepperMargin
            ViewUtils2.setViewMargin(
                view = addButton,
                top = marginTopForStepper
            )

            ViewUtils2.setViewMargin(
                view = dishStepper,
                top = marginTopForStepper
            )
        }

        // tag2 and the rating are bound on every call, even with null values; their visibility is
        // handled by the called widgets.
        topTag2View.bindTag(
            tagData = data?.tag2
        )
        val paddingTop2 = topTagTwoVerticalPadding
        topTag2View.setPadding(tagPadding, paddingTop2, tagPadding, paddingTop2)

        ratingSnippet.setRatingSnippetItemWithVisibility(data?.ratingSnippetData)
    }

    /**
     * Shows the bottom container and binds its three text lines only when bottomContainer is
     * present. Otherwise the container is set to GONE and the text views keep their old values
     * while hidden.
     */
    private fun setUpTexts(data: V3ImageTextSnippetDataType54?) {
        // The texts are drawn only for a tile that has a bottom container.
        data?.takeIf { it.bottomContainer != null }?.let { data ->
            bottomContainer.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                titleView,
                textData = ZTextData.build(
                    textType = 22,
                    textData = data.titleData,
                    textColorAttr = R.attr.color_text_default,
                    maxLines = 1
                )
            )
            ViewUtils2.setTextData(
                subtitle1View,
                textData = ZTextData.build(
                    textType = 11,
                    textData = data.subtitle1Data,
                    textColorRes = R.color.sushi_grey_700,
                    maxLines = 1
                )
            )
            // Subtitle2 auto-sizes down from its font size when one is given
            try {
                val fontSize: Int? = data.subtitle2Data?.font?.let { ViewUtils2.getTextSizeValue(it) }
                if (fontSize != null) {
                    // Auto-size is switched off and back on before the new bounds are set, so each
                    // bind starts from a fresh configuration. The range runs from
                    // subtitle2MinTextSize up to the font's dimension in 1 px steps.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2View, 0)
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2View, 1)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        subtitle2View,
                        subtitle2MinTextSize,
                        resources.getDimensionPixelOffset(ZTextView.getTextSizeDimenRes(fontSize)),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                } else {
                    // Without a font, auto-size is turned off, so a recycled view does not keep
                    // shrinking text from an earlier bind.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(subtitle2View, 0)
                }
            } catch (e: Throwable) {
                // Auto-size errors are logged, not thrown. Execution continues, so subtitle2 is
                // still bound below.
                AtomicInit.logException(ZV3ImageTextSnippetType54AutoSizeException(autoSizeErrorMessage, e))
            }
            ViewUtils2.setTextData(
                subtitle2View,
                textData = ZTextData.build(
                    textType = 12,
                    textData = data.subtitle2Data,
                    textColorRes = R.color.sushi_grey_800,
                    maxLines = 1
                )
            )
        } ?: run {
            bottomContainer.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Flips the card around its Y axis: 200 ms to -90°, an instant jump to 90°, then 200 ms back
     * to 0°, for 400 ms in all. At ±90° the card is edge-on and cannot be seen, so the content
     * swap is hidden.
     */
    fun setDataWithAnimation(data: V3ImageTextSnippetDataType54) {
        // Cancelling first stops two animator sets from driving rotationY at the same time.
        runningAnimator?.cancel()
        val animationHalfDuration = 400L
        val setDataAction = { setData(data) }
        val firstAnimator = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, -90f)
        val zeroLengthAnimator = ObjectAnimator.ofFloat(this, View.ROTATION_Y, -90f, 90f)
        val finalAnimator = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 90f, 0f)
        firstAnimator.duration = animationHalfDuration / 2
        zeroLengthAnimator.duration = 0
        finalAnimator.duration = animationHalfDuration / 2

        // The new data is bound through a listener on the zero-length animator, while the view is
        // edge-on, rather than being set here directly.
        zeroLengthAnimator.doOnEnd { setDataAction() }

        runningAnimator = AnimatorSet().apply {
            playSequentially(firstAnimator, zeroLengthAnimator, finalAnimator)
            start()
        }
    }

    /**
     * The order matters: currentData is assigned before the setup steps because setImageData, the
     * click listeners and the stepper callback read currentData, not the parameter.
     */
    override fun setData(data: V3ImageTextSnippetDataType54?) {
        currentData = data
        setUpTexts(data)
        setImageData(data)
        setUpButtons(data)
        setUpBackgroundsAndClippings(data)
        setUpTags(data)
        // An Int.MIN_VALUE maxContainerHeight removes the spacer from layout. Any other value
        // keeps it INVISIBLE, so it still takes up space and reserves height without drawing.
        if (currentData?.maxContainerHeight == Int.MIN_VALUE) {
            dummyView.visibility = View.GONE
        } else {
            val maxContainerHeight: Int? = currentData?.maxContainerHeight
            val layoutParams = dummyView.layoutParams
            // The layout is only re-requested when the height is null or actually changes. A null
            // height re-applies the current params unchanged.
            if (maxContainerHeight == null || layoutParams.height != maxContainerHeight) {
                if (maxContainerHeight != null) {
                    layoutParams.height = maxContainerHeight
                }
                dummyView.layoutParams = layoutParams
                dummyView.requestLayout()
            }
            dummyView.visibility = View.INVISIBLE
        }

        stepperHelper.bind(
            snippetData = currentData,
            stepperData = ZStepperData.fromStepperData(currentData?.bottomContainer?.stepperData?.apply {
                // apply changes the bound stepperData object itself, so a missing size is stored
                // as "small" in currentData.
                size = size ?: "small"
            }),
            interaction = interaction,
            stepperColors = stepperColors,
            onClick = { currentData?.bottomContainer?.stepperData?.clickAction?.apply {
                interaction?.onV3ImageTextSnippetType54ButtonClicked(this, currentData)
                // Click tracking for the stepper runs only when AtomicInit.provider is set; the
                // interaction callback above fires either way.
                val tracker = if (AtomicInit.provider != null) AtomicTracker else null
                tracker?.trackClick(currentData?.bottomContainer?.stepperData)
            } },
        )
    }

    /**
     * The single callback for every action on the card. It receives the action and the whole bound
     * data, so the handler can tell which snippet was tapped.
     */
    interface SnippetInteraction : ToggleInteraction {
        fun onV3ImageTextSnippetType54ButtonClicked(
            actionItemData: ActionItemData?,
            data: V3ImageTextSnippetDataType54?
        )
    }
}
