/*
 * A cart row view that inflates a fixed layout, caches its child views once, and on each setData
 * call pushes a CartItemSnippetDataType1 into them: left image and icon, title and five subtitles,
 * an optional Lottie beside subtitle4, two thumbnails with overlays, a button, a right title and a
 * stepper with a label under it. Clicks on the button and thumbnails are forwarded to the optional
 * CartItemInteraction with the matching click action, and the stepper is handed a
 * CartItemStepperInterface built with this view. currentData is the shared state that listeners
 * and helpers read when they run, so setData stores it before doing anything else. Underline-style
 * buttons take a second pass, posted to the button, because their dashed spans need the line
 * breaks that only exist after layout.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * Both style arguments default to 0 through defaultFlags. interaction is fixed at construction, so
 * a view built without it drops every click and stepper callback.
 */
class CartItemSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultFlags,
    defStyle: Int = defaultFlags,
    val interaction: CartItemInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyle), DataBindable<CartItemSnippetDataType1> {

    /**
     * Callbacks for the row's user actions. Each receives the click action from the bound data, or
     * null when the data has none.
     */
    interface CartItemInteraction {
        fun onCartItemSnippetType1HorizontalImageClicked(data: ActionItemData?)
        fun onCartItemSnippetType1StepperIncrement(data: ActionItemData?)
        fun onCartItemSnippetType1StepperDecrement(data: ActionItemData?)
        fun onCartItemSnippetType1ButtonClicked(data: ActionItemData?)
    }

    var leftImage: ZRoundedImageView? = null
    var leftIcon: StaticIconView? = null
    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var subtitle2: ZTruncatedTextView? = null
    var subtitle3: StaticTextView? = null
    var subtitle4: StaticTextView? = null
    var subtitle5: StaticTextView? = null
    var subtitle4Lottie: ZLottieAnimationView? = null
    var subtitle4Container: LinearLayout? = null
    var button: ZButton? = null
    var rightTitle: StaticTextView? = null
    var stepperBottomLabel: StaticTextView? = null
    var stepper: ZStepper? = null
    var horizontalImageView1: ZRoundedImageView? = null
    var horizontalImageView2: ZRoundedImageView? = null
    var horizontalImageOverlay1: View? = null
    var horizontalImageOverlay2: View? = null
    /**
     * The last object passed to setData, including null. Click listeners and the helper methods
     * read it when they run, not when they are attached.
     */
    var currentData: CartItemSnippetDataType1? = null

    // :: Stepper Colors
    val themeColor500 = ThemeUtils.getThemeColor(R.attr.themeColor500, context)
    /**
     * Resolved once, when the view is created. Used only when the bound stepper data carries a
     * colorConfig, through SnippetViewUtils.applyStepperColorConfig.
     */
    private val stepperV2Colors = ZStepperV2.ResolvedColors(
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor400, context)
    )
    init {
        listOf("underline", "underlined")
        // Inflates the layout directly into this ConstraintLayout, so every findViewById below
        // searches the inflated children.
        View.inflate(context, R.layout.layout_cart_item_snippet_type_1, this)
        leftImage = findViewById(R.id.left_image)
        leftIcon = findViewById(R.id.left_icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle4Lottie = findViewById(R.id.subtitle4_lottie)
        subtitle4Container = findViewById(R.id.subtitle4_layout)
        button = findViewById(R.id.button)
        rightTitle = findViewById(R.id.right_title)
        stepperBottomLabel = findViewById(R.id.stepper_bottom_label)
        stepper = findViewById(R.id.stepper)
        horizontalImageView1 = findViewById(R.id.horizontal_imageview_1)
        horizontalImageView2 = findViewById(R.id.horizontal_imageview_2)
        horizontalImageOverlay1 = findViewById(R.id.horizontal_image_overlay_1)
        horizontalImageOverlay2 = findViewById(R.id.horizontal_image_overlay_2)
        // Defaults the row to full width and content height. A parent that attaches the view with
        // its own params replaces these.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The listener reads currentData?.buttonData at click time, so one listener attached here
        // keeps working across rebinds. The trailing lambda supplies the current button data to
        // the tracked-click helper in the same way.
        button?.let { button ->
            ViewUtils.setTrackedClickListener(
                View.OnClickListener {
                    interaction?.onCartItemSnippetType1ButtonClicked(currentData?.buttonData?.clickAction)
                },
                button,
            ) { currentData?.buttonData }
        }
        button?.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.dimen_4))
        stepper?.setStepperInterface(CartItemStepperInterface(this))
    }

    /**
     * Resets width to WRAP_CONTENT and gravity to CENTER, undoing the width 0 and START that the
     * underline branch of setData leaves on a reused view. Data with neither a prefix nor a suffix
     * icon, including null data, goes through setButtonData. Otherwise the text and icons are
     * drawn by hand. Text, button and suffix-icon colors all fall back to sushi_grey_700 when
     * unresolved, and the text size comes from the data's size type.
     */
    private fun updateButton() {
        button?.layoutParams?.width = LayoutParams.WRAP_CONTENT
        button?.gravity = Gravity.CENTER
        val buttonData = currentData?.buttonData
        if (buttonData?.prefixIcon == null
            && buttonData?.suffixIcon == null
        ) {
            button?.setButtonData(buttonData, R.dimen.dimen_0)
        } else {
            button?.let { button ->
                ViewUtils.setTextWithIcons(
                    button,
                    buttonData?.text,
                    ViewUtils.resolveColor(context, buttonData?.color)
                        ?: context.resources.getColor(R.color.sushi_grey_700),
                    buttonData?.suffixIcon?.code,
                    buttonData?.prefixIcon?.code,
                    ViewUtils.getButtonTextSize(button, ViewUtils.getButtonSizeType(buttonData?.size)),
                    false,
                    intArrayOf(
                        ViewUtils.resolveColor(context, buttonData?.suffixIcon?.color)
                            ?: context.resources.getColor(R.color.sushi_grey_700)
                    ),
                    floatArrayOf(ViewUtils.getButtonTextSize(button, ViewUtils.getButtonSizeType(buttonData?.size)))
                )
                button.setButtonColor(
                    ViewUtils.resolveColor(context, buttonData?.color)
                        ?: context.resources.getColor(R.color.sushi_grey_700)
                )
                button.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ViewUtils.getButtonTextSize(button, ViewUtils.getButtonSizeType(buttonData?.size))
                )
                button.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called from button.post, so lineCount and layout reflect real line breaks. Before layout,
     * lineCount is 0 and the single-line branch would run. The method returns early if the button
     * or its text is missing.
     */
    fun runSetupButton() {
        val lineCount = button?.lineCount ?: return
        val context = button?.context ?: return
        if (button?.text == null) return

        // Each laid-out line gets its own DashedUnderlineSpan over [getLineStart, getLineEnd), so
        // the dashes follow every wrapped line. For example, text wrapping after 18 characters on
        // two lines gets spans 0..18 and 18..end. A one-line button falls back to updateButton,
        // which restores centered, wrap-content styling.
        if (lineCount > 1) {
            val underlineData = currentData?.buttonData?.underlineData
            val ssb = SpannableStringBuilder(button?.text)
            for (i in 0 until (button?.lineCount ?: 0)) {
                val start = button?.layout?.getLineStart(i) ?: 0
                val end = button?.layout?.getLineEnd(i) ?: 0
                // underlineData.yOffset and strokeSize are used as dimension resource ids, not raw
                // sizes. Without them, the gap falls back to sushi_spacing_between and the
                // thickness to border_stroke_width.
                val config = DashedUnderlineConfig(
                    lineColor = ViewUtils.resolveColorData(context, underlineData?.color)
                        ?: ViewUtils.getDefaultUnderlineColor(context),
                    dashLength = resources.getDimension(R.dimen.sushi_spacing_between_small),
                    gapLength = resources.getDimension(underlineData?.yOffset
                        ?: R.dimen.sushi_spacing_between),
                    lineThickness = resources.getDimension(underlineData?.strokeSize
                        ?: R.dimen.border_stroke_width),
                    lineGap = ViewUtils.getUnderlineLineGap(context, underlineData)
                )
                val dashedUnderlineSpan = DashedUnderlineSpan("", config)
                ssb.setSpan(dashedUnderlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Replaces the text with the spanned copy. The line breaks measured above are assumed
            // to stay the same for identical text.
            button?.text = ssb
        } else {
            updateButton()
        }
    }

    /**
     * A null or empty url hides both the thumbnail and its overlay and returns before any image or
     * listener is set.
     */
    private fun bindImage(imageView: ZRoundedImageView?, view: View?, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView?.visibility = View.GONE
            view?.visibility = View.GONE
            return
        }
        val imageData = ImageData(url)
        imageView?.let { ViewUtils.setImage(it, imageData, null) }
        // Wraps only the url in ImageData, so the click forwards whatever clickAction that object
        // has.
        imageView?.setOnClickListener {
            interaction?.onCartItemSnippetType1HorizontalImageClicked(imageData.clickAction)
        }
        // Shows the overlay, with micro corner radius, only if the image view is visible after
        // setImage, so the overlay never shows over a hidden image.
        if (imageView?.visibility == View.VISIBLE) {
            view?.visibility = View.VISIBLE
            ViewUtils.applyCornerRadius(AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_micro), 0, view)
        } else {
            view?.visibility = View.GONE
        }
    }

    // Re-shows subtitle2 from the bound data after its truncated text changed (payload updates).
    fun updateTruncatedSubtitle2() = bindSubtitle2()

    /**
     * Non-blank truncated text takes priority. Otherwise subtitle2Data is shown as plain text, at
     * most 3 lines, ellipsized at the end, with secondary-text color defaults.
     */
    private fun bindSubtitle2() {
        val subtitle2Data = currentData?.subtitle2TruncatedText
        if (subtitle2Data != null && !subtitle2Data.isBlank()) {
            subtitle2?.setTruncatedText(subtitle2Data)
            subtitle2?.visibility = View.VISIBLE
        } else {
            ViewUtils.setTextData(
                subtitle2,
                ZTextData.build(
                    resType = 21,
                    textData = currentData?.subtitle2Data,
                    defaultColorAttr = R.attr.color_text_secondary,
                    defaultColorRes = R.color.sushi_grey_600,
                    maxLines = 3,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
        }
    }

    /**
     * With no activeState set, the stepper counts as enabled. When a state is present, only
     * StepperState.EnabledState returns true.
     */
    internal fun isStepperEnabled(): Boolean {

        if (currentData?.stepperData?.activeState != null) {
            return currentData?.stepperData?.activeState is StepperState.EnabledState
        }

        return true
    }

    /**
     * currentData is assigned before the null check, so binding null clears what the listeners
     * read but leaves the views showing the previous content.
     */
    override fun setData(data: CartItemSnippetDataType1?) {
        currentData = data
        if (data == null) return

        ViewUtils.applyLayoutConfigData(this, data.layoutConfigData)

        ViewUtils.setBackgroundColorData(
            this,
            data.bgColor,
            data.gradientColorData,
            resources.getDimension(R.dimen.dimen_12)
        )

        ViewUtils.setImageDimensions(leftImage, data.leftImageData, R.dimen.dimen_12, R.dimen.dimen_12)
        leftImage?.let { leftImage ->
            val layoutParams = leftImage.layoutParams as? MarginLayoutParams
            // Touches the margin only when the top margin differs from the requested one, which
            // avoids a layout pass on rebinds with the same value.
            if ((layoutParams?.topMargin ?: 0) != data.leftImageTopMargin) {
                ViewUtils.updateMargins(
                    leftImage,
                    top = data.leftImageTopMargin,
                )
            }
        } ?: run {
            ViewUtils.updateMargins(
                leftImage,
                top = data.leftImageTopMargin,
            )
        }
        ViewUtils.setImage(leftImage, data.leftImageData, null)

        StaticTextViewUtils.setIconData(leftIcon, ZIconData.createWithDefaults(data.leftIcon))

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = title,
            ZTextData.build(
                resType = 33,
                textData = data.titleData,
                defaultColorRes = R.color.sushi_grey_900
            )
        )

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = subtitle,
            ZTextData.build(
                resType = 32,
                textData = data.subtitleData,
                defaultColorRes = R.color.sushi_grey_600
            )
        )

        bindSubtitle2()

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = subtitle3,
            ZTextData.build(
                resType = 12,
                textData = data.subtitle3Data,
                defaultColorRes = R.color.sushi_grey_600
            )
        )

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = subtitle4,
            ZTextData.build(
                resType = 12,
                textData = data.subtitle4Data,
                defaultColorRes = R.color.sushi_blue_500
            )
        )

        // A Lottie is applied only when subtitle4's prefix image has a non-empty animation name. A
        // non-zero progress is set as a fixed frame; null or 0 plays the animation instead. The
        // expression yields true only when an animation was applied.
        val subtitle4Lottie = data.subtitle4Data?.prefixImage?.animationData?.takeIf { !it.imageName.isNullOrEmpty() }?.apply {
            this@CartItemSnippetType1.subtitle4Lottie?.setAnimation(imageName)
            if (progress != null && progress != 0f) {
                this@CartItemSnippetType1.subtitle4Lottie?.setProgress(progress!!)
            } else {
                this@CartItemSnippetType1.subtitle4Lottie?.playLottieAnimation()
            }
            this@CartItemSnippetType1.subtitle4Lottie?.visibility = View.VISIBLE
        } != null

        // Hides the Lottie left over from an earlier bind when the new data has no animation.
        if (!subtitle4Lottie) {
            this.subtitle4Lottie?.visibility = View.GONE
        }

        // The container follows subtitle4's visibility, so a hidden subtitle4 also hides any
        // Lottie inside it.
        subtitle4Container?.visibility = if (subtitle4?.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        val url1 = data.horizontalImageData1?.url
        bindImage(horizontalImageView1, horizontalImageOverlay1, url1)

        val url2 = data.horizontalImageData2?.url
        bindImage(horizontalImageView2, horizontalImageOverlay2, url2)

        // For underline buttons, the type is temporarily changed to "text" so setButtonData styles
        // the button as plain text. The original type is then written back, so the data object
        // ends the bind unchanged.
        if (ViewUtils.isUnderlineButton(data.buttonData)) {
            val buttonType = "text"
            val dataType = data.buttonData?.type
            data.buttonData?.type = buttonType
            // 0 lets the constraints decide the width
            button?.layoutParams?.width = 0
            button?.gravity = Gravity.START

            button?.setButtonData(
                data.buttonData,
                R.dimen.dimen_0
            )
            data.buttonData?.type = dataType
            // Posted so the call runs after the button has been laid out with the new text.
            // runSetupButton needs the real line count.
            button?.post {
                runSetupButton()
            }
        } else {
            // Non-underline buttons are styled at once, and the reset inside updateButton clears
            // any underline layout from a previous bind.
            updateButton()
        }

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = subtitle5,
            ZTextData.build(
                resType = 21,
                textData = data.subtitle5Data
            )
        )

        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = rightTitle,
            ZTextData.build(
                resType = 22,
                textData = data.rightTitleData
            )
        )

        // Binds the stepper count and state from stepperData through ZStepperData.build.
        stepper?.let { stepper ->
            stepper.bindStepperData(
                ZStepperData.build(data.stepperData)
            )
        }


        // A colorConfig selects the V2 path, where the config is applied on top of
        // stepperV2Colors. Without one, the V1 colors are chosen only by whether activeState is
        // DisabledState.
        data.stepperData?.colorConfig?.let { stepperColor ->
            stepper?.let { stepper ->
                // V2 Stepper
                SnippetViewUtils.applyStepperColorConfig(
                    context,
                    stepper,
                    stepperColor,
                    stepperV2Colors
                )
            }
        } ?: run {
            // V1 Stepper
            if (data.stepperData?.activeState is StepperState.DisabledState) {
                // Disabled V1 stepper: label, icon and background use the disabled stepper color
                // tokens.
                stepper?.setStepperColors(
                    ViewUtils.getColorFromToken(context, ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED),
                    ViewUtils.getColorFromToken(context, ColorToken.COLOR_STEPPER_PRIMARY_ICON_DISABLED),
                    null,
                    ColorTokenResolver.getColor(context, ColorToken.COLOR_STEPPER_PRIMARY_ICON_DISABLED),
                    ViewUtils.getColorFromToken(context, ColorToken.COLOR_STEPPER_PRIMARY_BACKGROUND_DISABLED)
                )
            } else {
                // Enabled V1 stepper: the number label uses its token, icons use themeColor500,
                // and the background uses themeColor050.
                stepper?.setStepperColors(
                    ViewUtils.getColorFromToken(context, ColorToken.COLOR_STEPPER_SECONDARY_LABEL_NUMBER),
                    themeColor500,
                    null,
                    themeColor500,
                    ThemeUtils.getThemeColor(R.attr.themeColor050, context)
                )
            }
        }


        // The label under the stepper is bound last, like the other text fields, from
        // data.stepperBottomLabel.
        StaticTextViewUtils.initialiseZTextDataStaticTextView(
            staticTextViewModel = stepperBottomLabel,
            ZTextData.build(
                resType = 11,
                textData = data.stepperBottomLabel
            )
        )

    }

    /**
     * defaultFlags supplies the 0 default for both style arguments of the constructor.
     */
    companion object {
        private const val defaultFlags = 0
    }
}
