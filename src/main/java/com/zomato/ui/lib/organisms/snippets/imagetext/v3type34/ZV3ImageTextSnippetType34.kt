/*
 * Renders a vertical snippet card from V3ImageTextSnippetType34Data, and sends its clicks and
 * checkbox changes to an optional CheckboxAnimationInteraction. Construction inflates the layout,
 * looks up child views and wires every click listener once. Each listener reads currentData when
 * the click happens, so a later setData changes what clicks report without rewiring anything.
 * setData stores the data and then binds each region in turn: title, tag, image, buttons, tooltip,
 * instruction chips, bottom items, switch, checkbox and the expand/collapse header. The view also
 * writes back to the bound data (isCollapsed, isLoading and isTracked flags), so those values
 * carry over when the same data is bound again, and applyLoadingState can be called after setData
 * to change only the loaders.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextViewType
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.color
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.buildMarkdownText
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.runAfterLayout
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.safeResolve
import com.zomato.ui.atomiclib.utils.setBackgroundColorWithRadius
import com.zomato.ui.atomiclib.utils.setBackgroundWithRadiiAndStroke
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setCornerRadiusAndAspectRatio
import com.zomato.ui.atomiclib.utils.setDimensions
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setImageDimensions
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.atomiclib.utils.setLayoutWeight
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setMarginsFromDimens
import com.zomato.ui.atomiclib.utils.setPaddingFromDimens
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setTextAndUpdateVisibility
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.ui.lib.utils.addSeparator
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.removeDividers

/**
 * Forwards snippet, button, switch, tooltip and checkbox events to interaction. When interaction
 * is null those taps do nothing beyond what the tracking wrappers do, and setData never takes the
 * checkbox animation path.
 */
class ZV3ImageTextSnippetType34 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: CheckboxAnimationInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetType34Data> {
    /**
     * Pixel sizes are resolved once, at construction, from dimension resources; the bind methods
     * read these cached values instead of resolving them again.
     */
    val strokeWidth = dimenToPx(R.dimen.sushi_spacing_pico, context)
    val subtitleBorderRadius = dimenToPx(R.dimen.sushi_spacing_macro, context)
    val radiusDefault = dimenToPx(R.dimen.sushi_spacing_extra, context)
    val baseMargin = dimenToPx(R.dimen.sushi_spacing_mini, context)
    val colorTransparent = ThemeUtils.getColorFromResource(context, R.color.color_transparent)
    val microPad = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    val miniPad = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    /**
     * Holds the data from the last setData call, including a null one. Listeners and helper
     * methods read it lazily, and setData, the header click and applyLoadingState change its flags
     * in place.
     */
    var currentData: V3ImageTextSnippetType34Data? = null

    private val loaderHeightLarge = 15
    private val loaderHeightSmall = 20

    /**
     * Fixed 72 by 26 dp size that updateRightButton2 gives rightButton2 when the stepper
     * dimensions are enabled.
     */
    private val buttonWidth = dpToPx(72)
    private val buttonHeight = dpToPx(26)
    /**
     * Used both as the corner radius of the switch container and its items and as the thickness of
     * the switch separators.
     */
    private val looseSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose).toFloat()

    /**
     * Kept as a single instance so bindCheckBox can detach it and attach the same listener again
     * around programmatic checked-state changes.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            interaction?.onCheckboxCheckedChanged(currentData?.checkBoxData, isChecked)
        }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the layout must
     * be inflated here, above the findViewById properties below; if it ran later, those non-null
     * lookups would find no views.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_v3_image_text_snippet_type34, this)
    }

    /**
     * These views are resolved from the layout inflated just above, and each is found once per
     * instance.
     */
    val bottomSeparator: ZSeparator = findViewById(R.id.bottom_separator)
    val bottomButton: ZButton = findViewById(R.id.bottom_button)
    val topContainerRightIcon: ZIconFontTextView = findViewById(R.id.right_icon_top_container)
    val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    val image: ZRoundedImageView = findViewById(R.id.image)
    val topContainerLeftImage: ZRoundedImageView = findViewById(R.id.image_top_container)
    val title: StaticTextView = findViewById(R.id.title)
    val topContainer: LinearLayout = findViewById(R.id.top_container)
    val mainContainer: ConstraintLayout = findViewById(R.id.main_container)
    val topContainerTitle: ZTextView = findViewById(R.id.tv_title_top_container)
    val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    val scrollView: HorizontalScrollView = findViewById(R.id.scroll_view)
    val instructionContainer: LinearLayout = findViewById(R.id.instructions_container)
    val titleSubtitleContainer: View = findViewById(R.id.title_subtitle_container)
    val toolTipContainer: ToolTipBackgroundView = findViewById(R.id.tool_tip_container)
    val toolTipTitle: ZTextView = findViewById(R.id.tooltip_title)
    val toolTipImage: ZRoundedImageView = findViewById(R.id.tooltip_image)
    val toolTipButton: ZButtonWithLoader = findViewById(R.id.tooltip_button)
    val rightButton: ZButton = findViewById(R.id.right_button)
    val rightTitle: StaticTextView = findViewById(R.id.right_title)
    val rightGradient: View = findViewById(R.id.right_gradient)
    val startGuideLine: Guideline = findViewById(R.id.start_guideline)
    val endGuideline: Guideline = findViewById(R.id.end_guideline)
    /**
     * Shown instead of title when the data asks for a centred title; setData always hides
     * whichever of the two is not used.
     */
    private val centerTitle: StaticTextView = findViewById(R.id.center_title)
    val bottomContainer: LinearLayout = findViewById(R.id.bottom_container)
    val checkboxTitle: ZTextView = findViewById(R.id.checkbox_title)
    val checkBox: ZCheckBox = findViewById(R.id.checkbox)
    // Click dispatchers toggle the box under its layout id name.
    val checkbox: ZCheckBox get() = checkBox
    val checkBoxLottie: ZLottieAnimationView = findViewById(R.id.checkbox_lottie)
    val switchContainer: LinearLayout = findViewById(R.id.switch_container)
    val rightButton2: ZButtonWithLoader = findViewById(R.id.right_button2)
    val bottomRightLabelText: StaticTextView = findViewById(R.id.bottom_right_title)
    val topTitle: StaticTextView = findViewById(R.id.top_title)

    /**
     * This block runs after the view lookups, so every listener here can reference the child
     * views; none of them is set again in setData.
     */
    init {
        checkBoxLottie.a(
            object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) {
                }

                // The end and the cancel of the checkbox animation both call
                // markCheckBoxAnimationShown, so an interrupted animation still hands control back
                // to the real checkbox.
                override fun onAnimationEnd(animation: Animator) {
                    markCheckBoxAnimationShown()
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    markCheckBoxAnimationShown()
                }
            },
        )
        // The snippet fills the parent's width and wraps its content in height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Flips isCollapsed, treating null as not collapsed, so a first tap turns null into true.
        // It then hides mainContainer when collapsed, rotates the arrow and swaps the header
        // title. Example: isCollapsed null gives true, mainContainer GONE and a rotation of 180.
        setClickListenerWithTracking(
            View.OnClickListener {
                currentData?.apply { isCollapsed = isCollapsed != true }
                mainContainer.visibility = if (currentData?.isCollapsed == true) View.GONE else View.VISIBLE
                setInitialIconRotation(topContainerRightIcon)
                updateExpandCollapseText()
            },
            topContainer,
        ) { currentData }

        // The last lambda in each of these calls supplies the item to track, and it is read from
        // currentData when the tap happens.
        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onRightIconClicked(currentData) },
            rightIcon,
        ) { currentData }

        // A tap on the card outside the views that handle their own clicks reports the whole data.
        setOnClickListener { interaction?.onSnippetClicked(currentData) }

        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onButtonClicked(currentData?.button) },
            bottomButton,
        ) { currentData?.button }

        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onButtonClicked(currentData?.rightButton) },
            rightButton,
        ) { currentData?.rightButton }

        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onButtonClicked(currentData?.rightButton2) },
            rightButton2,
        ) { currentData?.rightButton2 }

        // The switch container takes plain clicks with no tracking, while its item views, added in
        // setData, use tracked listeners of their own.
        switchContainer.setOnClickListener { interaction?.onSwitchClicked(currentData?.switchData) }

        setClickListenerWithTracking(
            View.OnClickListener { interaction?.onButtonClicked(currentData?.bottomToolTipData?.rightButtonData) },
            toolTipButton,
        ) { currentData?.bottomToolTipData?.rightButtonData }

        toolTipContainer.setOnClickListener {
            interaction?.onToolTipClicked(currentData?.bottomToolTipData)
        }

        // The tooltip button's loader uses the theme 500 colour, while rightButton2 gets its
        // loader colour on every updateRightButton2 call.
        toolTipButton.setProgressBartColor(ColorData("theme", "500"))

        // The tooltip loader is made 16 by 16 through dimen_16. The safe calls skip this step if
        // the button has no progressBar child or that child has no layout params yet.
        toolTipButton.findViewById<ProgressBar>(R.id.progressBar)?.layoutParams?.apply {
            height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
    }

    /**
     * The icon rotation is 180 only when isCollapsed is true; false and null both give 0.
     */
    private fun setInitialIconRotation(iconFontTextView: ZIconFontTextView) {
        val res = currentData?.isCollapsed == true
        iconFontTextView.rotation = if (res) 180f else 0f
    }

    /**
     * Without animationData, the lottie view is hidden and the method returns before the final
     * call on checkBoxLottie. With it, the view is shown, reset to frame 0 and given a composition
     * loaded from the url.
     */
    fun playCheckBoxLottie() {
        if (!checkBoxLottie.h.l()) {
            currentData?.checkBoxData?.animationData?.also { animationData: AnimationData ->
                checkBoxLottie.visibility = VISIBLE
                checkBoxLottie.setFrame(0)
                setLottieWithFailureListener(animationData.url)
            } ?: run {
                checkBoxLottie.visibility = GONE
                return
            }
            checkBoxLottie.g()
        }
    }

    /**
     * Loads the composition from the url asynchronously. On success it is set on checkBoxLottie.
     * On failure markCheckBoxAnimationShown runs, so a failed download still leaves the plain
     * checkbox visible and tells the interaction the animation was shown.
     */
    private fun setLottieWithFailureListener(url: String?) {
        val lottieTask: LottieTask<LottieComposition> = LottieCompositionFactory.fromUrl(checkBoxLottie.context, url)
        val lottieFailureListener = LottieListener<Throwable> { markCheckBoxAnimationShown() }
        lottieTask.addListener(LottieListener<LottieComposition> { composition -> checkBoxLottie.setComposition(composition) })
        lottieTask.addFailureListener(lottieFailureListener)
    }

    /**
     * Rebinds bottomButton from currentData.button and tints its compound drawables. It is called
     * from setData and again from the post-layout callback for buttons that are not underlined.
     */
    fun updateBottomButton() {
        bottomButton.setData(currentData?.button)
        // The suffix icon colour wins over the prefix icon colour. If neither resolves, the button
        // colour is used, and if that fails too the tint is -1, which as an ARGB int is opaque
        // white.
        val iconColor = if (currentData?.button?.suffixIcon != null) {
            currentData?.button?.suffixIcon?.color
        } else {
            currentData?.button?.prefixIcon?.color
        }
        bottomButton.setCompoundDrawableTintList(
            ColorStateList.valueOf(
                iconColor?.let { context.getColorFromData(it) }
                    ?: (context.getColorFromData(currentData?.button?.color) ?: -1),
            ),
        )

        // Tracking happens at most once per button object: after the first tracked bind isTracked
        // is true, so the second updateBottomButton call made after layout returns here without
        // tracking again.
        val isTracked = currentData?.button?.isTracked
        if (isTracked != null && isTracked) {
            return
        }
        if (v.a != null) UIKitDataTrackerProviderImpl.trackTapWithDefaults(currentData?.button, null)
        currentData?.button?.isTracked = true
    }

    /**
     * Shows and binds the checkbox row from currentData.checkBoxData. setData calls it after
     * setCheckBoxLayout with the same two flags.
     */
    fun bindCheckBox(shouldShowLottie: Boolean, isChecked: Boolean) {

        // Stays null when there is no checkbox data or no tracking provider; both hide the checkbox views.
        val bound = currentData?.checkBoxData?.let { checkBoxData ->
            checkBox.visibility = View.VISIBLE
            checkboxTitle.visibility = View.VISIBLE
            // Reads the text through currentData again, which gives the same object as
            // checkBoxData inside this let.
            val checkboxText = currentData?.checkBoxData?.text
            val textData = ZTextData.build(
                textViewType = 12,
                textData = checkboxText,
                textColorRes = R.color.sushi_grey_600,
            )
            checkboxTitle.setTextAndUpdateVisibility(textData)
            checkBox.apply {
                // The listener is detached before the checked state is assigned and reattached
                // after, so restoring it does not report a change to the interaction.
                setOnCheckedChangeListener(null)
                this.isChecked = isChecked
                setOnCheckedChangeListener(checkedChangeListener)
            }
            // The animation plays only for a box that is already checked and only when the caller
            // allows it, meaning the interaction reported it has not been shown yet.
            if (isChecked && shouldShowLottie) {
                playCheckBoxLottie()
            }
            // Taps on the title or on the animation both go through performClick on the real
            // checkbox. That toggles it, which fires checkedChangeListener and reaches the
            // interaction.
            checkboxTitle.setOnClickListener {
                checkBox.performClick()
            }

            checkBoxLottie.setOnClickListener {
                checkBox.performClick()
            }

            // The checkbox data is tracked on every bind. There is no isTracked guard here, unlike
            // for the bottom button and the tooltip.
            if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackTapWithDefaults(checkBoxData, null)
        }
        // The let block ends in an if without an else and so yields Unit, which means bound is
        // null only when checkBoxData is null; in that case all three checkbox views are hidden.
        if (bound == null) {
            checkBoxLottie.visibility = View.GONE
            checkBox.visibility = View.GONE
            checkboxTitle.visibility = View.GONE
        }
    }

    /**
     * Decides between the animated layout and the plain checkbox layout. The animated branch
     * styles checkBoxLottie and returns without changing any visibility. Every other case hides
     * the animation and shows the checkbox and its title.
     */
    fun setCheckBoxLayout(shouldShowLottie: Boolean, isChecked: Boolean) {
        if (shouldShowLottie) {
            val url = currentData?.checkBoxData?.animationData?.url
            // The animated layout needs all three conditions: the caller allows it, the animation
            // url is non-empty and the box is checked. An unchecked box always falls through to
            // the plain layout.
            if (!url.isNullOrEmpty() && isChecked) {
                if (currentData?.checkBoxData != null) {
                    // The animation sits on a themeColor050 rounded background with a
                    // sushi_grey_200 stroke, a nano corner radius and a pico stroke width.
                    val bgColor = ThemeUtils.getColorFromAttr(R.attr.themeColor050, context)
                    val lottieCornerRadius =
                        context.resources.getDimension(R.dimen.sushi_spacing_nano)
                    val strokeColor = resources.getColor(R.color.sushi_grey_200)
                    val width =
                        context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
                    ViewUtils2.setRoundedBackgroundWithStroke(
                        checkBoxLottie,
                        bgColor,
                        lottieCornerRadius,
                        strokeColor,
                        width,
                    )
                } else {
                    checkBox.visibility = View.GONE
                    checkboxTitle.visibility = View.GONE
                    checkBoxLottie.visibility = View.GONE
                }
                return
            }
        }
        checkBoxLottie.visibility = GONE
        checkBox.visibility = View.VISIBLE
        checkboxTitle.visibility = View.VISIBLE
    }

    /**
     * Picks the header title from the collapse state: the collapsed title for true and the
     * expanded title for false. When isCollapsed is null the existing text is left as it is.
     */
    fun updateExpandCollapseText() {
        if (currentData?.isCollapsed == true) {
            topContainerTitle.setTextAndUpdateVisibility(
                ZTextData.build(
                    textData = currentData?.expandCollapseConfig?.collapsedStateTitle,
                    textViewType = 13,
                    textColorRes = R.color.sushi_grey_800,
                ),
            )
        } else if (currentData?.isCollapsed == false) {
            topContainerTitle.setTextAndUpdateVisibility(
                ZTextData.build(
                    textData = currentData?.expandCollapseConfig?.expandStateTitle,
                    textViewType = 13,
                    textColorRes = R.color.sushi_grey_800,
                ),
            )
        }
    }

    /**
     * Saves the loader flag on currentData so a later setData brings back the same loading state.
     * The tooltip loader changes only while the tooltip button is visible, but rightButton2 is
     * always updated.
     */
    fun applyLoadingState(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader
        if (toolTipButton.visibility == View.VISIBLE) {
            toolTipButton.showLoader(null, currentData?.isLoading == true)
        }
        updateRightButton2(payload.shouldShowLoader)
    }

    /**
     * Ends the animated state by snapping the checkbox drawable to its current checked state, so
     * no transition plays. It then shows the checkbox, hides the animation and tells the
     * interaction, whose haveShownPureVegFleetCheckboxAnimation setData checks on later binds.
     */
    fun markCheckBoxAnimationShown() {
        checkBox.apply {
            jumpDrawablesToCurrentState()
            visibility = VISIBLE
        }
        checkBoxLottie.visibility = GONE
        interaction?.setShownPureVegFleetCheckboxAnimation(true)
    }

    /**
     * currentData is stored before the null check, so binding null clears what the listeners
     * report while leaving the views as they were.
     */
    override fun setData(data: V3ImageTextSnippetType34Data?) {
        currentData = data
        if (data == null) return

        // Any non-null bgColor gives a flat transparent base background. Without one, the snippet
        // gets the primary surface colour with data.cornerRadius, or 0 when that is null.
        data.bgColor?.let {
            setBackgroundColor(context.color(ColorToken.COLOR_BASE_TRANSPARENT))
        } ?: run {
            setBackgroundColorWithRadius(data.cornerRadius ?: 0f, context.color(ColorToken.COLOR_SURFACE_PRIMARY), this)
        }

        // Both titles are bound with type 13 and the primary text colour, and icons are enabled
        // only when the title has a non-empty suffix icon code.
        val shouldCenterTitle = currentData?.shouldCenterTitle == true
        if (shouldCenterTitle) {
            centerTitle.setStaticTextViewType(13)
            // The title's icons are drawn only when it has a suffix icon.
            StaticTextViewUtils.setStaticTextData(
                centerTitle,
                ZTextData.build(
                    textData = currentData?.titleData,
                    textViewType = 13,
                    textColor = R.attr.color_text_primary,
                ),
                showIcons = currentData?.titleData?.suffixIcon?.code.isNullOrEmpty().not(),
                adjustIconSize = false,
            )
            title.gone()
        } else {
            title.setStaticTextViewType(13)
            StaticTextViewUtils.setStaticTextData(
                title,
                ZTextData.build(
                    textData = currentData?.titleData,
                    textViewType = 13,
                    textColor = R.attr.color_text_primary,
                ),
                showIcons = currentData?.titleData?.suffixIcon?.code.isNullOrEmpty().not(),
                adjustIconSize = false,
            )
            centerTitle.gone()
        }
        subtitle2.setTextAndUpdateVisibility(
            ZTextData.build(
                textData = currentData?.subtitleData,
                textViewType = 12,
                textColorRes = R.color.sushi_grey_600,
            ),
        )

        // The tag appears as subtitle1 only when its text is non-empty. Its rounded background
        // uses tagColorData, falling back to sushi_blue_100 when the colour does not resolve.
        if (currentData?.tagData?.tagText?.text.isNullOrEmpty()) {
            subtitle1.visibility = GONE
        } else {
            val backgroundColor =
                toolTipContainer.context.getColorFromData(currentData?.tagData?.tagColorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_blue_100)
            subtitle1.setTextAndUpdateVisibility(
                ZTextData.build(
                    textData = currentData?.tagData?.tagText,
                    textViewType = 22,
                    textColorRes = R.color.sushi_blue_500,
                ),
            )
            setBackgroundColorWithRadius(
                subtitleBorderRadius.toFloat(),
                backgroundColor,
                subtitle1,
            )
        }

        // The guideline margin is read after the image is bound, so it follows the visibility that
        // call leaves: femto spacing when the image is not visible and base spacing when it is.
        image.setCornerRadiusAndAspectRatio(data.leftImage, 1f)
        val guidelineMarginId: Int =
            if (image.visibility != View.VISIBLE) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base

        titleSubtitleContainer.setMarginsFromDimens(start = guidelineMarginId)

        bottomButton.setMarginsFromDimens(start = guidelineMarginId)

        rightIcon.setIconData(currentData?.rightIcon)
        rightTitle.setStaticTextData(
            ZTextData.build(
                textData = currentData?.rightTitleData,
                textViewType = 12,
                textColor = R.attr.color_text_secondary,
            ),
        )

        // A null separator hides it, and any other value shows it with that separator data.
        when (data.bottomSeparator) {
            null -> {
                bottomSeparator.visibility = GONE
            }

            else -> {
                bottomSeparator.visibility = VISIBLE
                bottomSeparator.setSeparatorData(data.bottomSeparator)
            }
        }

        rightButton.setData(currentData?.rightButton, R.dimen.dimen_0)

        bottomRightLabelText.setStaticTextData(
            ZTextData.build(
                textData = currentData?.bottomRightLabel,
                textViewType = 12,
                textColor = R.attr.color_text_secondary,
            ),
        )

        // The first bind runs right away; the post-layout step below needs the button's measured
        // width to fit the text.
        updateBottomButton()
        bottomButton.runAfterLayout {
            // Only the underline and underlined types are shortened to a single line. Other types
            // go back to multiple lines and are rebound through updateBottomButton, which also
            // undoes any earlier ellipsized underlined text.
            if (currentData?.button?.type == "underline" ||
                currentData?.button?.type == "underlined"
            ) {
                bottomButton.setSingleLine(true)
            } else {
                bottomButton.setSingleLine(false)
                updateBottomButton()
                return@runAfterLayout
            }

            // The space for text is the width minus the horizontal padding; for example a 300 px
            // button with 16 px padding on each side leaves 268 px for TextUtils.ellipsize.
            val buttonWidth =
                bottomButton.width - bottomButton.paddingLeft - bottomButton.paddingRight

            val buttonText: CharSequence? =
                if (currentData?.button?.isMarkdown == 1) {
                    context.buildMarkdownText(currentData?.button?.text, null, 1)
                } else {
                    currentData?.button?.text
                }
            val ellipsizedText = TextUtils.ellipsize(
                buttonText,
                bottomButton.paint, buttonWidth.toFloat(), TextUtils.TruncateAt.END,
            )
            // The ellipsized text is turned back into a plain string before underlining, so any
            // markdown spans built above are not kept in the final text.
            bottomButton.text = context?.let {
                ViewUtils2.getUnderlinedText(it, ellipsizedText.toString(), currentData?.button?.underlineData)
            }
        }

        topTitle.setStaticTextData(
            ZTextData.build(
                textData = currentData?.topTitleData,
                textViewType = 33,
                textColorRes = R.color.sushi_grey_900,
            ),
        )

        // The tooltip is shown only when bottomToolTipData is present, and every one of its parts
        // is bound again on each setData.
        val bottomToolTipData = currentData?.bottomToolTipData
        if (bottomToolTipData == null) {
            toolTipContainer.visibility = GONE
        } else {
            toolTipContainer.visibility = VISIBLE
            toolTipTitle.setTextAndUpdateVisibility(
                ZTextData.build(
                    textData = currentData?.bottomToolTipData?.titleData,
                    textViewType = 12,
                    textColorRes = R.color.sushi_yellow_700,
                ),
            )

            toolTipImage.setCornerRadiusAndAspectRatio(currentData?.bottomToolTipData?.leftImage, 1f)

            toolTipButton.setButtonData(currentData?.bottomToolTipData?.rightButtonData)
            // Runs after the button data is set, so the loader state saved on currentData is
            // applied to the new button content.
            applyLoadingState(LoadingStatePayload(shouldShowLoader = currentData?.isLoading == true))

            // The fill falls back to sushi_yellow_050 and the border to sushi_yellow_300 when the
            // data colours do not resolve.
            val colorDataSolid =
                toolTipContainer.context?.safeResolve(currentData?.bottomToolTipData?.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_yellow_050)

            val colorDataWithOpacity =
                toolTipContainer.context?.safeResolve(currentData?.bottomToolTipData?.borderColorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)

            // Used only in the branch with no horizontal padding; bottomRadius is truncated to an
            // int, and radiusDefault applies when it is null.
            val radius = currentData?.bottomRadius?.toInt() ?: radiusDefault

            val gravity = currentData?.bottomToolTipData?.anchorAlignment

            // With horizontalPadding, the value is taken as dp and applied to both margins, and
            // radiusDefault is passed for both radius arguments. Without it, the margins are zero
            // and the radius above is passed with null for the second argument.
            currentData?.bottomToolTipData?.horizontalPadding?.apply {
                toolTipContainer.setMargins(
                    start = dpToPx(this),
                    end = dpToPx(this),
                )
                toolTipContainer.drawBorderWithUpdatedPath(
                    colorDataWithOpacity,
                    colorDataSolid,
                    radiusDefault,
                    radiusDefault,
                    gravity,
                )
            }
                ?: run {
                    toolTipContainer.setMargins(
                        start = 0,
                        end = 0,
                    )
                    toolTipContainer.drawBorderWithUpdatedPath(
                        colorDataWithOpacity,
                        colorDataSolid,
                        radius,
                        null,
                        gravity,
                    )
                }

            // The tooltip is tracked only on its first bind. The flag is set before tracking, so
            // the tracking call runs at most once per tooltip data object.
            if (currentData?.bottomToolTipData?.isTracked != true) {
                currentData?.bottomToolTipData?.isTracked = true
                if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackTapWithDefaults(currentData?.bottomToolTipData, null)
            }
        }

        // The instruction chips are rebuilt from scratch on every bind. Each item adds an icon
        // view followed by a text view, so three items give six children.
        instructionContainer.removeAllViews()
        if (!currentData?.subtitleItemsData.isNullOrEmpty()) {
            scrollView.visibility = VISIBLE
            instructionContainer.visibility = VISIBLE
            rightGradient.visibility = VISIBLE
            currentData?.subtitleItemsData?.forEach {
                val iconTextView = ZIconFontTextView(instructionContainer.context)
                iconTextView.setIconData(it.iconData)
                instructionContainer.addView(iconTextView)

                val textView = ZTextView(instructionContainer.context)
                textView.setTextAndUpdateVisibility(
                    ZTextData.build(
                        textData = it.title,
                        textViewType = 12,
                        textColorRes = R.color.sushi_grey_700,
                    ),
                )
                val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // A mini margin before each text and two minis after it keep one item's text apart
                // from the next item's icon.
                params.marginStart = baseMargin
                params.marginEnd = baseMargin * 2
                textView.layoutParams = params
                instructionContainer.addView(textView)
            }

            // The gradient runs from the primary surface colour to transparent, right to left, so
            // chips scrolled under the right edge fade out.
            rightGradient.background =
                GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(
                        ThemeUtils.getThemeColor(R.attr.color_surface_primary, context),
                        colorTransparent,
                    ),
                )
        } else {
            scrollView.visibility = GONE
            rightGradient.visibility = GONE
            instructionContainer.visibility = GONE
        }

        // The marginStart and marginEnd in layoutConfigData are dimension resource ids resolved to
        // pixels. Without layoutConfigData both guidelines sit at 0.
        val startPadding: Int =
            if (data.layoutConfigData != null) {
                resources.getDimensionPixelSize(data.layoutConfigData!!.marginStart)
            } else {
                0
            }

        val endPadding: Int =
            if (data.layoutConfigData != null) {
                resources.getDimensionPixelSize(data.layoutConfigData!!.marginEnd)
            } else {
                0
            }

        endGuideline.setGuidelineEnd(endPadding)
        startGuideLine.setGuidelineBegin(startPadding)

        // The bottom items are rebuilt on every bind and a null or empty list hides the container.
        // Each item gets weight 1, so two items share the width equally with a gap of two mini
        // spacings between them.
        val bottomContainerItems = data.bottomContainerItems
        bottomContainer.removeAllViews()
        bottomContainerItems.takeIf { it?.isNotEmpty() == true }?.let { items ->
            items.forEachIndexed { index, item ->
                val itemView = V3ImageTextType34BottomContainerItemView(context, interaction = interaction)
                itemView.setData(item)
                // The first item gets an end margin and every later item a start margin, so there
                // is spacing only between items and none at the outer edges.
                if (index == 0) {
                    itemView.setMarginsFromDimens(end = R.dimen.sushi_spacing_mini)
                } else {
                    itemView.setMarginsFromDimens(start = R.dimen.sushi_spacing_mini)
                }
                bottomContainer.addView(itemView)
                itemView.setLayoutWeight(1f)
            }
            bottomContainer.visibility = VISIBLE
        } ?: run {
            bottomContainer.visibility = GONE
        }

        // The switch is rebuilt on every bind. Missing switch data or an empty item list leaves
        // the container hidden.
        switchContainer.removeAllViews()
        currentData?.switchData?.let { switchData ->
            switchContainer.visibility = VISIBLE
            switchContainer.removeDividers()

            if (switchData.items.isNullOrEmpty()) {
                switchContainer.visibility = View.GONE
                return@let
            }

            switchContainer.visibility = VISIBLE

            val containerBgColor =
                switchContainer.context?.safeResolve(switchData.bgColor)
                    ?: resources.getColor(R.color.color_transparent)
            val containerBorderColor =
                switchContainer.context?.safeResolve(switchData.borderColor)
                    ?: resources.getColor(R.color.sushi_grey_200)
            val borderWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            // The eight values are the x and y radii of the four corners, all set to looseSpacing.
            val radii = floatArrayOf(
                looseSpacing, looseSpacing, looseSpacing, looseSpacing,
                looseSpacing, looseSpacing, looseSpacing, looseSpacing,
            )
            switchContainer.setBackgroundWithRadiiAndStroke(
                containerBgColor,
                radii,
                containerBorderColor,
                borderWidth,
                null,
                null,
            )

            // Separators drawn in sushi_grey_050, looseSpacing thick, are added between the items
            // appended below.
            switchContainer.addSeparator(separatorColor = R.color.sushi_grey_050, separatorThickness = looseSpacing.toInt())

            switchData.items?.forEachIndexed { index, switchItem ->
                val switchItemView =
                    ZIconFontTextView(switchContainer.context).apply {
                        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        gravity = Gravity.CENTER
                        setPaddingFromDimens(
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                            R.dimen.sushi_spacing_mini,
                        )

                        // An applied item gets its selected icon and background, falling back to
                        // sushi_grey_900. Any other item, including one with a null isApplied,
                        // gets the default icon and a background that falls back to transparent.
                        if (switchItem.isApplied == true) {
                            val selectedColor =
                                switchContainer.context?.safeResolve(switchItem.colorConfig?.selectedBgColor)
                                    ?: resources.getColor(R.color.sushi_grey_900)
                            setIconData(switchItem.prefixIconConfig?.selectedPrefixIcon)
                            setBackgroundColorWithRadius(looseSpacing, selectedColor, this)
                        } else {
                            val defaultColor =
                                switchContainer.context?.safeResolve(switchItem.colorConfig?.defaultBgColor)
                                    ?: resources.getColor(R.color.color_transparent)
                            setIconData(switchItem.prefixIconConfig?.defaultPrefixIcon)
                            setBackgroundColorWithRadius(looseSpacing, defaultColor, this)
                        }
                    }

                // Items after the first get a dimen_5 start margin, so there is no gap before the
                // first item.
                if (index != 0) {
                    switchItemView.setMarginsFromDimens(start = R.dimen.dimen_5)
                }

                // Every switch item is tracked on every bind, with no once-only flag.
                if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackTapWithDefaults(switchItem, null)

                switchContainer.addView(switchItemView)
                setClickListenerWithTracking(
                    View.OnClickListener { interaction?.onSwitchItemClicked(switchItem) },
                    switchItemView,
                ) { switchItem }
            } ?: run {
                switchContainer.visibility = GONE
            }
        } ?: run {
            switchContainer.visibility = GONE
        }

        // An empty checkbox text hides the whole checkbox row. Otherwise the animated path is
        // chosen only when an interaction exists and says the animation has not been shown yet.
        // The layout is set before the binding, and both get the same flags.
        val isChecked = currentData?.checkBoxData?.isChecked ?: false
        if (currentData?.checkBoxData?.text?.text.isNullOrEmpty()) {
            checkboxTitle.visibility = GONE
            checkBox.visibility = GONE
            checkBoxLottie.visibility = GONE
        } else {
            // The local copy lets Kotlin smart-cast the nullable property, so the methods can be
            // called on it after the null check.
            val interaction = interaction
            if (interaction != null && !interaction.haveShownPureVegFleetCheckboxAnimation()) {
                setCheckBoxLayout(true, isChecked)
                bindCheckBox(true, isChecked)
            } else {
                setCheckBoxLayout(false, isChecked)
                bindCheckBox(false, isChecked)
            }
        }

        // Without expandCollapseConfig, mainContainer is always shown and the header is hidden,
        // whatever isCollapsed holds.
        if (currentData?.expandCollapseConfig != null) {
            if (currentData?.expandCollapseConfig == null) {
                topContainer.visibility = View.GONE
            } else {
                currentData?.apply {
                    // Once a user has collapsed the card, it stays collapsed when the same data is
                    // bound again. Otherwise the config decides, and false is the default; for
                    // example an isCollapsed of false with a config value of true binds as
                    // collapsed.
                    isCollapsed = if (isCollapsed == true) {
                        true
                    } else {
                        expandCollapseConfig?.isCollapsed ?: false
                    }
                }
                topContainer.visibility = currentData?.expandCollapseConfig?.let { VISIBLE } ?: GONE

                topContainerTitle.setTextViewType(13)
                updateExpandCollapseText()
                // The header image is sized to extra spacing on both sides and then rounded with
                // an aspect ratio of 1.
                SnippetViewUtils.setImageDimensions(
                    topContainerLeftImage,
                    currentData?.expandCollapseConfig?.leftImage,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra,
                )
                topContainerLeftImage.setCornerRadiusAndAspectRatio(currentData?.expandCollapseConfig?.leftImage, 1f)

                // The header arrow is a fixed grey 500 icon, and setInitialIconRotation below
                // turns it to match the collapse state.
                topContainerRightIcon.setZIconData(
                    ZIconData.createWithDefaults(
                        IconData(code = "e824", color = ColorData("grey", "500")),
                    ),
                )
            }

            setInitialIconRotation(topContainerRightIcon)
            mainContainer.visibility = if (currentData?.isCollapsed == true) View.GONE else View.VISIBLE
        } else {
            mainContainer.visibility = View.VISIBLE
            topContainer.visibility = View.GONE
        }

        // Rebinds rightButton2 with the loading flag saved on currentData, so a loader started
        // through applyLoadingState survives a rebind.
        updateRightButton2(currentData?.isLoading == true)
    }

    /**
     * Binds rightButton2 and sets its loader; it is called by setData and by applyLoadingState,
     * and both pass the current loading flag.
     */
    fun updateRightButton2(isLoading: Boolean) {
        // In stepper mode the button gets a fixed 72 by 26 dp size, sushi_textsize_100 text, mini
        // horizontal and micro vertical padding, and loader height 15. Otherwise it wraps its
        // content with loader height 20.
        if (currentData?.enabledRightButton2StepperDimens == true) {
            rightButton2.button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sushi_textsize_100))
            rightButton2.setLoaderHeight(loaderHeightLarge)
            rightButton2.setDimensions(buttonWidth, buttonHeight)
            rightButton2.setButtonData(currentData?.rightButton2)
            rightButton2.button?.setPadding(miniPad, microPad, miniPad, microPad)
        } else {
            val params = rightButton2.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rightButton2.layoutParams = params
            rightButton2.setLoaderHeight(loaderHeightSmall)
            rightButton2.setButtonData(currentData?.rightButton2)
        }

        // The loader colour is the button colour, then its bgColor, then the primary button
        // background token when both are null.
        val colorData = currentData?.rightButton2?.color ?: currentData?.rightButton2?.bgColor
            ?: ColorData(bucketData = BucketData(ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND))
        rightButton2.setProgressBartColor(colorData)

        rightButton2.showLoader(true, isLoading)
    }
}
