/*
 * Renders one snippet of V3ImageTextSnippetDataType22 as a ConstraintLayout: an image with a
 * title, several subtitles, icons, a button, a stepper, two tags, an expandable accordion list and
 * a list of horizontal subtitle rows. The constructor inflates the layout and caches child views
 * once. setData stores the model in `data` and rebinds every child from it, clearing and
 * rebuilding the dynamic rows so a reused view shows only the new model. Click handlers registered
 * in init read `data` when they fire, so they act on the model bound most recently. User actions
 * go out through V3ImageTextType22Listener, accordion taps change `data.accordionData.isExpanded`
 * in place, and stepper changes can be sent to the tracking provider through trackStepperEvent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV3ImageTextSnippetType22 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV3ImageTextSnippetType22.V3ImageTextType22Listener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22> {
    /**
     * Read-only alias that returns the same object passed as `interaction`.
     */
    val listener get() = interaction

    @JvmField
    var data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22? = null
    /**
     * Both aliases delegate to the `data` property, so reading or assigning either one reads or
     * replaces the same model that setData stores.
     */
    internal var snippetData by ::data
    var currentData by ::data

    private val title: ZTextView?
    private val image: ZRoundedImageView?
    private val subtitle: ZTextView?
    private val subtitle2: ZTextView?
    private val subtitle3: ZTextView?
    private val subtitle4: ZTextView?
    private val button: ZButton?
    private val leftIcon: ZIconFontTextView?
    private val rightIcon: ZIconFontTextView?
    private val rightSubtitle: ZTextView?
    private val stepper: ZStepper?
    private val verticalSubtitles: LinearLayout?
    private val subtitlesContainer: LinearLayout?
    private val accordionIcon: ZIconFontTextView?
    private val topTag: ZTag
    private val bottomTag: ZTag
    private val subtitle2Lottie: ZLottieAnimationView?
    private val subtitle2Container: LinearLayout?

    private val rotationAngle = 180f
    /**
     * Length of the accordion icon rotation, in milliseconds.
     */
    private val animationDuration = 200L

    /**
     * Stepper callbacks are never called directly from this class. Each bind hands the view to
     * V3ImageTextStepperListener instead. The plain click callback serves both whole-view taps and
     * accordion toggles.
     */
    interface V3ImageTextType22Listener {
        fun onV3ImageTextSnippetType22Click(data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22?)
        fun onV3ImageTextSnippetType22RightIconClick(actionItemData: ActionItemData?)
        fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?)
        fun onV3ImageTextSnippetType22StepperIncrementFail(data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22)
        fun onV3ImageTextSnippetType22StepperIncrease(data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22)
        fun onV3ImageTextSnippetType22StepperDecrease(data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22)
    }

    /**
     * Views are looked up once here and cached in fields. Listeners set here capture `this`, not a
     * model, so they stay valid across rebinds.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_22, this)
        // Width fills the parent and height wraps the content, whatever parameters a parent would
        // otherwise assign before adding the view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        button = findViewById(R.id.button)
        leftIcon = findViewById(R.id.left_icon)
        rightIcon = findViewById(R.id.right_icon)
        rightSubtitle = findViewById(R.id.right_subtitle)
        stepper = findViewById(R.id.right_stepper)
        verticalSubtitles = findViewById(R.id.vertical_subtitles)
        subtitlesContainer = findViewById(R.id.subtitles_list)
        accordionIcon = findViewById(R.id.accordion_icon)
        topTag = findViewById(R.id.top_tag)
        bottomTag = findViewById(R.id.bottom_tag)
        subtitle2Lottie = findViewById(R.id.subtitle2_lottie)
        subtitle2Container = findViewById(R.id.subtitle2_container)

        // The listener fires only when the bound model has button data, and passes that ButtonData
        // along. The trailing lambda gives the tracking helper the current `data?.button`.
        button?.let {
            ViewUtils.setClickListenerWithTracking(View.OnClickListener {
                data?.button?.let { buttonData -> interaction?.onV3ImageTextSnippetType22ButtonClick(buttonData) }
            }, it) { data?.button }
        }
        // Fires only when the right icon has a clickAction, and forwards just that action, not the
        // icon data.
        rightIcon?.setOnClickListener {
            data?.rightIcon?.clickAction?.let { interaction?.onV3ImageTextSnippetType22RightIconClick(it) }
        }

        // Taps on the root forward the whole model. After setData(null) they do nothing, because
        // `data` is null.
        setOnClickListener {
            data?.let { interaction?.onV3ImageTextSnippetType22Click(it) }
        }

        // The toggle runs before the callback, so the listener already sees the flipped
        // `accordionData.isExpanded`. The payload is the same as for a root tap, so the listener
        // cannot tell the two apart from it.
        accordionIcon?.let {
            ViewUtils.setClickListenerWithTracking(View.OnClickListener {
                data?.let {
                    toggleAccordion()
                    interaction?.onV3ImageTextSnippetType22Click(it)
                }
            }, it) { data?.accordionData }
        }

        // subtitle3 shows the accordion title (see setData), so tapping that text behaves exactly
        // like tapping the accordion icon.
        subtitle3?.let {
            ViewUtils.setClickListenerWithTracking(View.OnClickListener {
                data?.let {
                    toggleAccordion()
                    interaction?.onV3ImageTextSnippetType22Click(it)
                }
            }, it) { data?.accordionData }
        }

        // Gap between subtitle3's text and any compound drawable that setTextData places beside
        // it.
        subtitle3?.compoundDrawablePadding = ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context)

    }

    /**
     * clearAnimation runs before a new rotation is started. The target angle is absolute (180 or
     * 0), not relative, so two calls with the same flag leave the icon at the same angle instead
     * of spinning further.
     */
    fun animateAccordionIcon(isExpanded: Boolean) {
        accordionIcon?.clearAnimation()
        val targetRotation = if (isExpanded) rotationAngle else 0f
        accordionIcon?.animate()
            ?.rotation(targetRotation)
            ?.setDuration(animationDuration)
            ?.start()
    }

    /**
     * A null flag or null accordionData counts as collapsed, so the first toggle expands. When
     * accordionData is null, the safe-call writes are skipped and nothing is stored. Each toggle
     * then shows the list again and rotates the icon to 180. With a stored flag: null → VISIBLE
     * and true, then the next tap → GONE and false.
     */
    fun toggleAccordion() {
        if (data?.accordionData?.isExpanded != true) {
            verticalSubtitles?.visibility = VISIBLE
            data?.accordionData?.isExpanded = true
            animateAccordionIcon(true)
        } else {
            verticalSubtitles?.visibility = GONE
            data?.accordionData?.isExpanded = false
            animateAccordionIcon(false)
        }
    }

    /**
     * Gives callers the stepper as a plain View, or null if the layout has no right_stepper.
     */
    fun getStepperView(): View? = stepper

    /**
     * These initializers run after the init block above, in source order. Together they form the
     * fallback stepper palette: white for text, button and add-text background, theme colour for
     * stroke and background.
     */
    private val defaultBgColor: Int = ContextCompat.getColor(context, R.color.sushi_white)
    private val themeColor: Int = ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)

    /**
     * `data` is stored before the null check. A null model therefore turns click handlers into
     * no-ops but leaves the previously bound content on screen.
     */
    override fun setData(data: com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22?) {
        this.data = data
        if (data == null) return
        data?.let {

            ViewUtils.setTextData(
                title,
                ZTextData.build(
                    22,
                    it.titleData,
                    color = R.color.sushi_grey_900
                )
            )

            ViewUtils.setTextData(
                subtitle,
                ZTextData.build(
                    22,
                    it.subtitleData,
                    color = R.color.sushi_grey_500
                )
            )

            ViewUtils.setTextData(
                subtitle2,
                ZTextData.build(
                    22,
                    it.subtitle2Data,
                    color = R.color.sushi_grey_500
                )
            )

            // The Lottie view stays hidden unless the subtitle2 prefix image names an animation. A
            // null or zero progress plays the animation. Any other value, say 0.5f, is set as a
            // static progress with no playback. Inside the let, `data` means the animation data,
            // not the class field.
            val animData = it.subtitle2Data?.prefixImage?.animationData
            if (animData?.imageName.isNullOrEmpty()) {
                subtitle2Lottie?.visibility = GONE
            } else {
                animData?.let { data ->
                    subtitle2Lottie?.setAnimation(data.imageName)
                    if (data.progress == null || data.progress == 0f) {
                        subtitle2Lottie?.playAnimation()
                    } else {
                        subtitle2Lottie?.progress = data.progress!!
                    }
                    subtitle2Lottie?.visibility = VISIBLE
                }
            }

            // This reads the visibility that setTextData left on subtitle2, so it must stay after
            // that call. The Lottie view does not count: if subtitle2 is hidden, the whole
            // container hides even when an animation is set.
            subtitle2Container?.visibility =
                if (subtitle2?.visibility == VISIBLE) VISIBLE else GONE

            // The subtitle4 view shows `subtitle3Data`, while the subtitle3 view below shows the
            // accordion title.
            ViewUtils.setTextData(
                subtitle4,
                ZTextData.build(
                    22,
                    it.subtitle3Data,
                    color = R.color.sushi_grey_500
                )
            )

            ViewUtils.setTextData(
                subtitle3,
                ZTextData.build(
                    31,
                    it.accordionData?.title,
                    color = R.color.sushi_red_500
                )
            )

            ViewUtils.setTextData(
                rightSubtitle,
                ZTextData.build(
                    32,
                    it.rightSubtitle,
                    color = R.color.sushi_grey_900
                )
            )

            // A non-empty spannable replaces the text just bound from `rightSubtitle` and forces
            // the view visible. A null or empty one leaves that binding as is.
            it.rightSubtitleSpannableString?.let { spannableString ->
                if (spannableString.isNotEmpty()) {
                    rightSubtitle?.apply {
                        text = it.rightSubtitleSpannableString
                        visibility = VISIBLE
                    }
                }
            }

            // Rows are cleared before being rebuilt. Otherwise rebinding a reused view would
            // append to the previous model's rows.
            verticalSubtitles?.removeAllViews()

            // One ZTextView per accordion entry, each with micro drawable padding and size_4
            // bottom padding. A non-null but empty list still shows the accordion icon. The icon's
            // rotation is set without animation to match the stored flag, so a reused view does
            // not keep the old model's angle.
            val accordionSubtitles = it.accordionData?.subtitlesList
            if (accordionSubtitles != null) {
                for (item in accordionSubtitles) {
                    verticalSubtitles?.apply {
                        val subtitleItem = ZTextView(context)
                        ViewUtils.setTextData(
                            subtitleItem,
                            ZTextData.build(
                                12,
                                item.title,
                                color = R.color.sushi_grey_500
                            )
                        )
                        subtitleItem.compoundDrawablePadding = ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context)
                        subtitleItem.setPadding(0, 0, 0, context.resources.getDimensionPixelOffset(R.dimen.size_4))
                        this.addView(subtitleItem)
                    }
                }
                accordionIcon?.visibility = VISIBLE
                ViewUtils.setIconData(accordionIcon, it.accordionData?.suffixIcon)

                accordionIcon?.let {
                    val isExpanded = data?.accordionData?.isExpanded ?: false
                    it.rotation = if (isExpanded) rotationAngle else 0f
                }
            } else {
                verticalSubtitles?.visibility = GONE
                accordionIcon?.visibility = GONE
            }

            // This runs after both branches above and is what finally decides the rows'
            // visibility: expanded only when the stored flag is exactly true.
            if (data?.accordionData?.isExpanded == true) {
                verticalSubtitles?.visibility = VISIBLE
            } else {
                verticalSubtitles?.visibility = GONE
            }

            // The custom palette is used only when all four active-state colours (text, icon,
            // background, border) resolve. If any is missing, the default palette is used, as it
            // is when there is no color config. The icon colour fills both the button and add-text
            // background slots. A new stepper listener wrapping this view is set on every bind.
            stepper?.let {
                it.bindStepperData(ZStepperData.build(data?.stepperData))
                if(data?.stepperData != null && data?.stepperData?.colorConfig != null && data?.stepperData?.colorConfig?.activeStateColorConfig != null) {
                    val textColor = ViewUtils.resolveColor(stepper.context, data?.stepperData?.colorConfig?.activeStateColorConfig?.textColor)
                    val iconColor = ViewUtils.resolveColor(
                        stepper.context,
                        data?.stepperData?.colorConfig?.activeStateColorConfig?.iconColor
                    )
                    val bgColor = ViewUtils.resolveColor(stepper.context, data?.stepperData?.colorConfig?.activeStateColorConfig?.bgColor)
                    val borderColor = ViewUtils.resolveColor(
                        stepper.context,
                        data?.stepperData?.colorConfig?.activeStateColorConfig?.borderColor
                    )
                    if (textColor != null && iconColor != null && bgColor != null && borderColor != null) {
                        stepper.setColorConfig(
                            // text, button, add-text background, stroke, background
                            textColor, iconColor, iconColor, borderColor, bgColor
                        )
                    } else {
                        stepper.setColorConfig(
                            // text, button, add-text background, stroke, background
                            defaultBgColor, defaultBgColor, defaultBgColor, themeColor, themeColor
                        )
                    }
                }else{
                    stepper.setColorConfig(
                        // text, button, add-text background, stroke, background
                        defaultBgColor, defaultBgColor, defaultBgColor, themeColor, themeColor
                    )
                }

                stepper.setStepperInterface(
                    V3ImageTextStepperListener(
                        this
                    )
                )
            }

            // Corner radius comes from the image border radius in dp, converted with
            // ViewUtils.dpToPx. No border radius gives 0f, i.e. square corners.
            ViewUtils.setImageData(image, it.image, 1f, R.dimen.dimen_16)
            ViewUtils.applyImageStyle(image, it.image, null)
            image?.cornerRadius = it.image?.border?.radius?.let { radius -> ViewUtils.dpToPx(radius).toFloat() } ?: 0f
            ViewUtils.setIconData(leftIcon, it.leftIcon)
            ViewUtils.setIconData(rightIcon, it.rightIcon)

            // Button spacing depends on `type`. "text" gets micro margins on the first three
            // sides, femto on the last, and femto start padding when the prefix icon has a colour
            // (micro otherwise). Every other type ends with the same padding set (macro, micro,
            // femto, femto). Types other than "underline", and "underlined" with no underlineData,
            // also get femto margins on all sides. For example, "underlined" without underlineData
            // is spaced like any other non-text button.
            button?.setButtonData(it.button, R.dimen.dimen_0)
            when (it.button?.type) {
                "text" -> {
                    button?.let { textButton ->
                        ViewUtils.setMarginsDimen(
                            textButton,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_femto
                        )
                    }
                    val paddingStart = if (it.button?.prefixIcon?.color != null) {
                        R.dimen.sushi_spacing_femto
                    } else {
                        R.dimen.sushi_spacing_micro
                    }
                    button?.let { textButton ->
                        ViewUtils.setPaddingsDimen(
                            textButton,
                            paddingStart,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto
                        )
                    }
                }

                else -> {
                    if (it.button?.type == "underline" ||
                        (it.button?.type == "underlined" && it.button?.underlineData != null)
                    ) {
                        button?.let { underlineButton ->
                            ViewUtils.setPaddingsDimen(
                                underlineButton,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                            )
                        }
                    } else {
                        button?.let { otherButton ->
                            ViewUtils.setMarginsDimen(
                                otherButton,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto
                            )
                        }
                    }
                    button?.let { otherButton ->
                        ViewUtils.setPaddingsDimen(
                            otherButton,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                        )
                    }
                }
            }

            // Runs only when either icon has a colour. The compound drawables are cleared and the
            // text is redrawn with icons via setTextWithIcons. Text colour falls back to
            // themeColor500. One icon size and one colour serve both icons, and the colour is
            // taken from the prefix icon first, then the suffix icon.
            if (it.button?.prefixIcon?.color != null || it.button?.suffixIcon?.color != null) {
                button?.setCompoundDrawables(null, null, null, null)
                if (button != null) {
                    ViewUtils.setTextWithIcons(
                        button,
                        text = it.button?.text ?: "",

                        color = ViewUtils.resolveColor(context, it.button?.color)
                            ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, context),
                        // Suffix icon code
                        iconCode = it.button?.suffixIcon?.code,
                        // Prefix icon code
                        iconCode2 = it.button?.prefixIcon?.code,
                        textSize = if (it.button?.size != null) {
                            // When the data gives a size, the text size is derived from that
                            // size's dimension. Otherwise the button's current text size is kept.
                            ViewUtils.getButtonTextSize(button, ViewUtils.getButtonDimension(it.button?.size))
                        } else {
                            button.textSize
                        },
                        iconSizes = floatArrayOf(ViewUtils.dimenToPx(R.dimen.sushi_textsize_200, context).toFloat()),
                        iconColors = intArrayOf(
                            ViewUtils.getColorFromData(
                                context,
                                it.button?.prefixIcon?.color ?: it.button?.suffixIcon?.color
                            )
                                ?: ThemeUtils.getColorFromAttr(R.attr.themeColor500, context)
                        )
                    )
                }
            }

            // tags
            topTag.setTagData(it.topTag)
            // Both tags get the same micro padding on all four sides. The background colour or
            // gradient is applied after the tag data is set.
            topTag.setPadding(
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),

            )
            topTag.setBackgroundColorOrGradient(it.topTag)

            bottomTag.setTagData(it.bottomTag)
            bottomTag.setPadding(
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),
                ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, context),

            )
            bottomTag.setBackgroundColorOrGradient(it.bottomTag)

            // Horizontal rows are also cleared before rebuilding. The container is made visible
            // only inside the loop, so a non-null empty list adds no rows and leaves its
            // visibility as the previous bind set it.
            subtitlesContainer?.removeAllViews()

            if (it.subtitlesList != null) {
                for (item in it.subtitlesList!!) {
                    // The row is inflated against this view but not attached to it. Its width is
                    // then forced to MATCH_PARENT before it is added to `subtitlesContainer`.
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.layout_horizontal_subtitles, this, false)
                    val itemLayoutParams = view.layoutParams
                    itemLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = itemLayoutParams

                    // These locals shadow the class's title, subtitle and button fields and refer
                    // only to the row's own views.
                    val title = view.findViewById<ZTextView>(R.id.title)
                    val subtitle = view.findViewById<ZTextView>(R.id.subtitle)
                    val button = view.findViewById<ZButton>(R.id.button)

                    ViewUtils.setTextData(
                        title,
                        ZTextData.build(
                            12,
                            item.title,
                            color = R.color.sushi_grey_500
                        )
                    )
                    title.compoundDrawablePadding = ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, title.context)

                    ViewUtils.setTextData(
                        subtitle,
                        ZTextData.build(
                            12,
                            item.subtitle,
                            color = R.color.sushi_grey_500
                        )
                    )
                    subtitle.compoundDrawablePadding = ViewUtils.dimenToPx(R.dimen.sushi_spacing_micro, subtitle.context)

                    button.setButtonData(item.button)

                    // Unlike the main button, a row button reports only when its data has a
                    // clickAction. It reuses the same button-click callback.
                    button.setOnClickListener {
                        item.button?.let { buttonData ->
                            buttonData.clickAction?.let {
                                interaction?.onV3ImageTextSnippetType22ButtonClick(buttonData)
                            }
                        }
                    }

                    subtitlesContainer?.apply {
                        // size_4 bottom padding spaces successive rows, matching the accordion
                        // rows.
                        view.setPadding(0, 0, 0, view.context.resources.getDimensionPixelOffset(R.dimen.size_4))
                        this.addView(view)
                    }
                    subtitlesContainer?.visibility = VISIBLE
                }

            } else {
                subtitlesContainer?.visibility = GONE
            }
        }

        // At this point `data` is non-null, because of the early return. The title's top margin is
        // femto when the model asks for smaller top margins, and dimen_10 otherwise.
        if (data?.shouldRemoveTopMargins == true) {
            ViewUtils.updateMarginsDimen(title, top = R.dimen.sushi_spacing_femto)
        } else {
            ViewUtils.updateMarginsDimen(title, top = R.dimen.dimen_10)
        }
    }

    /** Stepper callback (1 = increment, 2 = decrement): tracks the count the stepper now shows. */
    fun handleStepperAction(action: Int) {
        // The `action` argument is not used here. Only the stepper's current count is passed on.
        stepper?.let { trackStepperEvent(this, it.count) }
    }

    companion object {
        /**
         * Puts the model's stored stepper count in "var5" (0 when absent) and the given current
         * count in "var6". For example, a stored count of 2 with the stepper showing 3 gives
         * var5=2 and var6=3. The event, with `stepperData` as its tracking data, is sent only when
         * an atomic provider with a ui tracking provider exists; otherwise nothing happens.
         */
        fun trackStepperEvent(
            zV3ImageTextSnippetType22: ZV3ImageTextSnippetType22,
            currentStepCount: Int
        ) {
            val trackingMap = mapOf(
                "var5" to (zV3ImageTextSnippetType22.data?.stepperData?.count ?: 0),
                "var6" to currentStepCount
            )

            val trackingProvider = AtomicInitKt.atomicProvider?.uiTrackingProvider
            if (trackingProvider != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    dataTracker = trackingProvider,
                    uiTrackingData = zV3ImageTextSnippetType22.data?.stepperData,
                    extraEventTrackingData = trackingMap
                )
            }
        }
    }
}
