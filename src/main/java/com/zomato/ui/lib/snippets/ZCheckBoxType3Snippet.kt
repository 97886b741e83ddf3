/*
 * Binds an ImageTextCheckBox3Data item onto an inflated row with an optional left image or icon, a
 * title and subtitle, a checkbox that a one-shot tick animation can stand in for, two separators,
 * a bottom button and a background. setData is the entry point. It stores the item as currentData,
 * picks the checked or unchecked variant, and passes that variant to the private set* helpers. The
 * helpers mostly read a field from the variant first and fall back to currentData. Taps, checkbox
 * changes and animation completion are reported through the CheckBoxInteraction from
 * setSnippetInteraction, which should be set before setData because the animation decision queries
 * it.
 */
package com.zomato.ui.lib.snippets

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

class ZCheckBoxType3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextCheckBox3Data> {
    /**
     * Only setData replaces this, and it ignores null, so a null call leaves the previous item on
     * screen. The tracking step and finishCheckboxAnimation set flags on the stored object itself,
     * so those flags carry over when the same object is bound again.
     */
    var currentData: ImageTextCheckBox3Data? = null
        private set
    /**
     * Every callback goes through a safe call, so while this is null events are dropped and
     * shouldAnimateCheckboxAnimation counts as false, which means no tick animation.
     */
    var interaction: CheckBoxInteraction? = null
    val res: Resources
    val bottomSeparator: ZSeparator
    val bottomButton: ZButton
    val checkBox: ZCheckBox
    val checkBoxLottie: ZLottieAnimationView
    val leftIcon: ZIconFontTextView
    val leftImage: ZRoundedImageView
    val subtitle: ZTextView
    val title: ZTextView
    val topSeparator: ZSeparator
    /**
     * setData moves both guidelines to set the row's top and bottom inner spacing.
     */
    val guidelineTop: Guideline
    val guidelineBottom: Guideline

    /**
     * shouldAnimateCheckboxAnimation is asked during setData. setCheckboxAnimationComplete follows
     * the end or cancel of the tick animation. logAndPrintException receives exceptions caught
     * around that animation.
     */
    interface CheckBoxInteraction {
        fun logAndPrintException(exception: Exception)
        fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?)
        fun onSubtitleIconClicked(item: ActionItemData?)
        fun onZCheckBoxType3BottomButtonClicked(item: ActionItemData?)
        fun onZCheckBoxType3SnippetClicked(item: ActionItemData?)
        fun setCheckboxAnimationComplete(id: String?)
        fun shouldAnimateCheckboxAnimation(id: String?): Boolean
    }

    sealed class SnippetVariants {
        object DefaultVariant : SnippetVariants()
    }

    /**
     * The listener is built before inflation but attached only at the end, once checkBoxLottie has
     * been found.
     */
    init {
        res = context.resources
        // Cancel and end both route to finishCheckboxAnimation, so an interrupted animation still
        // restores the checkbox and marks the item as animated.
        val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                finishCheckboxAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                finishCheckboxAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                try {
                    val data = this@ZCheckBoxType3Snippet.currentData
                    if (data != null) {
                        val checkBoxData = data.checkBoxData
                        // The tick animation is played only once per item
                        if (checkBoxData != null && checkBoxData.isCheckboxAnimated) {
                            // Cancelling a running animator fires the cancel and end callbacks
                            // above, so an item whose tick has already played switches straight
                            // back to the static checkbox.
                            animation.cancel()
                        }
                    }
                } catch (exception: Exception) {
                    // Failures here are handed to the host instead of being thrown from inside the
                    // animation callback.
                    this@ZCheckBoxType3Snippet.interaction?.logAndPrintException(exception)
                }
            }
        }
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.checkbox_type3, this, true)
        bottomSeparator = findViewById(R.id.bottomSeparator)
        bottomButton = findViewById(R.id.bottom_button)
        checkBox = findViewById(R.id.checkbox)
        checkBoxLottie = findViewById(R.id.checkbox_lottie)
        leftIcon = findViewById(R.id.leftIcon)
        leftImage = findViewById(R.id.leftImage)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(R.id.title)
        topSeparator = findViewById(R.id.topSeparator)
        guidelineTop = findViewById(R.id.guidelineTop)
        guidelineBottom = findViewById(R.id.guidelineBottom)
        checkBoxLottie.addAnimatorListener(animatorListener)
    }

    // Swaps the lottie back to the real checkbox once the animation is over
    private fun finishCheckboxAnimation() {
        try {
            checkBox.visibility = View.VISIBLE
            checkBoxLottie.visibility = View.GONE
            val checkBoxData = currentData?.checkBoxData
            if (checkBoxData != null) {
                // The flag is stored on the bound data object, so the next time the same object is
                // bound, onAnimationStart sees it and cancels the replay.
                checkBoxData.isCheckboxAnimated = true
            }
            // The id may be null; the host gets it to remember per item that the animation is
            // done.
            interaction?.setCheckboxAnimationComplete(currentData?.id)
        } catch (exception: Exception) {
            interaction?.logAndPrintException(exception)
        }
    }

    /**
     * Has two paths. With a bgColor, it applies padding from the layout config and draws a
     * rounded, stroked rectangle. Without one, it uses the theme ripple when there is a checkbox,
     * nothing otherwise, and zero padding. Corner radius and border width come only from
     * currentData, never from the variant.
     */
    private fun setBackground(data: ImageTextCheckBox3Data?) {
        // Clearing first means that when the ripple is suppressed by shouldForceHideRipple, the
        // row ends up with no background rather than one left from an earlier bind.
        setBackground(null as Drawable?)
        val bgColor = data?.bgColor ?: currentData?.bgColor
        val borderColor = data?.borderColor ?: currentData?.borderColor
        if (bgColor != null) {
            val layoutConfigData = data?.layoutConfigData ?: currentData?.layoutConfigData
                ?: LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro)
            ViewUtils2.setPaddingFromLayoutConfig(this, layoutConfigData)
            val backgroundColor = ViewUtils2.resolveColor(context, bgColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            val cornerRadius = currentData?.cornerRadius
            val radius = (if (cornerRadius != null) {
                ViewUtils2.dpToPx(cornerRadius)
            } else {
                res.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            }).toFloat()
            val strokeColor = ViewUtils2.resolveColor(context, borderColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            val borderWidth = currentData?.borderWidth
            val strokeWidth = if (borderWidth != null) {
                ViewUtils2.dpToPx(borderWidth)
            } else {
                // getDimension returns float pixels and toInt truncates, so for example a
                // dimension of 1.5 px gives a stroke of 1 px.
                res.getDimension(R.dimen.dimen_point_five).toInt()
            }
            ViewUtils2.setRoundedRectBackground(this, backgroundColor, radius, strokeColor, strokeWidth)
        } else {
            if (currentData?.checkBoxData == null) {
                setBackground(null as Drawable?)
            } else if (currentData?.shouldForceHideRipple != true) {
                val typedValue = TypedValue()
                // With resolveRefs true, resourceId holds the drawable the attribute points to,
                // which setBackgroundResource can then load.
                context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
                setBackgroundResource(typedValue.resourceId)
            }
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Only the null branch changes the button's visibility here; when data exists, its binding is
     * left to ZButton.bindButtonData.
     */
    private fun setBottomButton(data: ImageTextCheckBox3Data?) {
        val bottomButtonData = data?.bottomButtonData ?: currentData?.bottomButtonData
        val button = this.bottomButton
        if (bottomButtonData != null) {
            ZButton.bindButtonData(button, bottomButtonData)
            // An "underlined" button keeps font padding and gets nano bottom padding; every other
            // type gets femto on all four sides with no font padding.
            if (bottomButtonData.type == "underlined") {
                button.setIncludeFontPadding(true)
                button.setPadding(
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
            } else {
                button.setIncludeFontPadding(false)
                button.setPadding(
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            }
            button.setOnClickListener {
                // The click action is captured at bind time, so a tap reports the action of the
                // data bound at that moment.
                interaction?.onZCheckBoxType3BottomButtonClicked(bottomButtonData.clickAction)
            }
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * Margins come only from currentData's separatorConfigData, with a default whose first entry
     * is base. The separator is shown only when a separator type is present. Type strings map to a
     * view type, and any string other than "dashed" or "thick" maps to 0.
     */
    private fun setBottomSeparator(data: ImageTextCheckBox3Data?) {
        val separatorData = data?.bottomSeparator ?: currentData?.bottomSeparator
        val separatorConfigData = currentData?.separatorConfigData
            ?: LayoutConfigData(
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        val separator = this.bottomSeparator
        ViewUtils2.setMarginFromLayoutConfig(separator, separatorConfigData)
        val separatorColor = context?.let { ViewUtils2.resolveColorOrNull(it, separatorData?.colorData) }
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        separator.setSeparatorColor(separatorColor)
        val separatorType = separatorData?.snippetConfigSeparatorType
        if (separatorType != null) {
            val type = separatorType.type
            separator.setZSeparatorType(
                when (type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }
    }

    private fun setRootItemClickListener(clickAction: ActionItemData?) {
        // Replaces any earlier row listener; the action is reported through the interaction rather
        // than handled here.
        setOnClickListener { interaction?.onZCheckBoxType3SnippetClicked(clickAction) }
    }

    /**
     * Makes just the suffix text inside the already bound subtitle tappable. The match is
     * case-sensitive and only the first occurrence counts. Example: for subtitle "Terms apply.
     * View details" and suffix "View details", indexOf is 13 and both spans cover 13 to 25.
     */
    private fun setSuffixClick(data: ImageTextCheckBox3Data?) {
        val subtitleData = data?.subtitleData ?: currentData?.subtitleData
        val text = subtitleData?.suffixButton?.text
        val subtitle = this.subtitle
        val clickAction = subtitleData?.suffixButton?.clickAction
        if (clickAction != null && !text.isNullOrEmpty() && subtitle.text.contains(text, false)) {
            // Only the suffix part of the subtitle is made clickable
            val indexOf = subtitle.text.indexOf(text, 0, false)
            val builder = SpannableStringBuilder(subtitle.text)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.sushi_grey_800)),
                indexOf,
                text.length + indexOf,
                33
            )
            // The row's own click is removed so that, in this case, only the suffix span reacts to
            // taps.
            setOnClickListener(null)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    this@ZCheckBoxType3Snippet.interaction?.onZCheckBoxType3SnippetClicked(
                        subtitleData?.suffixButton?.clickAction
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, indexOf, text.length + indexOf, 33)
            subtitle.setText(builder, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is needed for ClickableSpan to receive taps; a transparent
            // highlight stops the tapped span from being tinted.
            subtitle.movementMethod = LinkMovementMethod.getInstance()
            subtitle.highlightColor = Color.TRANSPARENT
        } else {
            // Views are reused, so link handling from an earlier bind is undone before the row
            // click falls back to the suffix action or the checkbox click action.
            subtitle.movementMethod = null
            subtitle.isClickable = false
            setRootItemClickListener(
                subtitleData?.suffixButton?.clickAction ?: currentData?.checkBoxData?.clickActionData
            )
        }
    }

    /**
     * Width 0 in a ConstraintLayout means match constraints, so the text fills the space between
     * its constraints. If either the variant or currentData asks for wrap content, both texts wrap
     * and get macro drawable padding instead of femto.
     */
    private fun setTextData(data: ImageTextCheckBox3Data?) {
        val wrapContent = data?.shouldTitleSubtitleLayoutWrapContent == true
        val title = this.title
        val subtitle = this.subtitle
        if (!wrapContent && currentData?.shouldTitleSubtitleLayoutWrapContent != true) {
            title.layoutParams?.width = 0
            subtitle.layoutParams?.width = 0
            title.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            subtitle.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        } else {
            title.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            subtitle.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            title.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            subtitle.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        }
        // Title falls back in this order: variant title, base title, variant checkbox text, base
        // checkbox text.
        val titleData = data?.titleData ?: currentData?.titleData
            ?: data?.checkBoxData?.text ?: currentData?.checkBoxData?.text
        val titleTextData = ZTextData.Companion.build(
            23, titleData, null, null, null, null, null, 0,
            R.color.sushi_grey_900, null, 0, 0, null, null, 0, 0, 8, 0, 0, null, null, null, null, null, 134151932
        )
        ViewUtils2.bindTextData(this.title, titleTextData, 0, false, null, null)
        val subtitleData = data?.subtitleData ?: currentData?.subtitleData
        val subtitleTextData = ZTextData.Companion.build(
            22, subtitleData, null, null, null, null, null, 0,
            R.color.sushi_grey_900, null, 0, 0, null, null, 0, 0, 8, 0, 0, null, null, null, null, null, 134151932
        )
        ViewUtils2.bindTextData(this.subtitle, subtitleTextData, 0, false, null, null)
        // This must run after the subtitle is bound, because it searches the bound text for the
        // suffix.
        setSuffixClick(data)
        // The suffix icon's action is read from currentData only, and it is attached to the
        // subtitle view, separately from the row listener.
        val suffixIconClickAction = currentData?.subtitleData?.suffixIcon?.clickAction
        if (suffixIconClickAction != null) {
            subtitle.setOnClickListener { interaction?.onSubtitleIconClicked(suffixIconClickAction) }
        } else {
            subtitle.setOnClickListener(null)
        }
    }

    private fun setTopSeparator(data: ImageTextCheckBox3Data?) {
        val separatorData = data?.topSeparator ?: currentData?.topSeparator
        val separatorConfigData = currentData?.separatorConfigData
            ?: LayoutConfigData(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_base,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        val separator = this.topSeparator
        ViewUtils2.setMarginFromLayoutConfig(separator, separatorConfigData)
        val separatorColor = context?.let { ViewUtils2.resolveColorOrNull(it, separatorData?.colorData) }
            ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
        separator.setSeparatorColor(separatorColor)
        val separatorType = separatorData?.snippetConfigSeparatorType
        if (separatorType != null) {
            val type = separatorType.type
            separator.setZSeparatorType(
                when (type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
            separator.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
        }
    }

    fun setSnippetInteraction(interaction: CheckBoxInteraction?) {
        this.interaction = interaction
    }

    /**
     * A null item is ignored and nothing is rebound.
     */
    override fun setData(it: ImageTextCheckBox3Data?) {
        if (it == null) {
            return
        }
        this.currentData = it
        val contentDescription = it.contentDescription
        setContentDescription(contentDescription?.accessibilityTextToRead)
        // The checked state comes from the base item. When it is checked but has no checkedData,
        // the variant is null and every helper falls back to currentData.
        val isChecked = currentData?.checkBoxData?.isChecked == true
        // The checked / unchecked variants override the base data where present
        val checkedData: ImageTextCheckBox3Data? = if (isChecked) {
            currentData?.checkedData
        } else {
            currentData?.uncheckedData ?: currentData
        }
        val trackingData: BaseTrackingData? = currentData
        // isTracked is set after the branch whether or not the tap tracking call ran, so binding
        // the same object again never tracks it twice.
        if (trackingData != null && !trackingData.isTracked) {
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                    UIKitDataTrackerProviderImpl.INSTANCE,
                    BaseTrackingData.fromList(currentData?.trackingDataList),
                    null,
                    14
                )
            }
            currentData?.isTracked = true
        }
        val leftImageData = checkedData?.leftImage ?: currentData?.leftImage
        val leftIconData = checkedData?.leftIcon ?: currentData?.leftIcon
        val leftIconView = this.leftIcon
        val leftImageView = this.leftImage
        // An image takes priority over an icon; when an image exists, the icon is hidden.
        if (leftImageData != null) {
            leftIconView.visibility = View.GONE
            ViewUtils2.bindImageData(leftImageView, leftImageData, 1.0f)
            val width = leftImageData.width
            val height = leftImageData.height
            // Both sides need a non-zero value. For example, width 40 with height 0 falls back to
            // a size_32 square.
            if (width != null && width != 0 && height != null && height != 0) {
                leftImageView.layoutParams.width = ViewUtils2.dpToPx(width)
                leftImageView.layoutParams.height = ViewUtils2.dpToPx(height)
            } else {
                leftImageView.layoutParams.width = ViewUtils2.dimenToPx(R.dimen.size_32, context)
                leftImageView.layoutParams.height = ViewUtils2.dimenToPx(R.dimen.size_32, context)
            }
            leftImageView.requestLayout()
        } else {
            leftImageView.visibility = View.GONE
            ViewUtils2.setIconData(leftIconView, leftIconData)
        }
        val shouldCenterAlignImages = checkedData?.shouldCenterAlignImages ?: currentData?.shouldCenterAlignImages
        val checkBoxLottie = this.checkBoxLottie
        val checkBox = this.checkBox
        val title: View = this.title
        val subtitle: View = this.subtitle
        // A constraint id of -1 clears that constraint. This centres the image between the title's
        // top and the subtitle's bottom with a vertical bias of 0.5.
        if (shouldCenterAlignImages == true) {
            val imageLayoutParams = leftImageView.layoutParams as ConstraintLayout.LayoutParams
            imageLayoutParams.topMargin = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_femto, context)
            imageLayoutParams.verticalBias = 0.5f
            imageLayoutParams.bottomToBottom = subtitle.id
            imageLayoutParams.topToTop = title.id
            imageLayoutParams.bottomToTop = -1
            imageLayoutParams.topToBottom = -1
            leftImageView.layoutParams = imageLayoutParams
            leftIconView.layoutParams = imageLayoutParams
            val checkBoxLayoutParams = checkBox.layoutParams as ConstraintLayout.LayoutParams
            checkBoxLayoutParams.topMargin = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_femto, context)
            checkBoxLayoutParams.bottomToBottom = subtitle.id
            checkBox.layoutParams = checkBoxLayoutParams
            val lottieLayoutParams = checkBoxLottie.layoutParams as ConstraintLayout.LayoutParams
            lottieLayoutParams.startToStart = -1
            lottieLayoutParams.topMargin = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_femto, context)
            checkBoxLayoutParams.bottomToBottom = subtitle.id
            checkBoxLottie.layoutParams = lottieLayoutParams
        }
        setTextData(checkedData)
        // The listener is detached before isChecked is set below, so restoring the stored state
        // does not call onCheckBox3Tapped.
        checkBox.setOnCheckedChangeListener(null)
        setOnClickListener(null)
        if (currentData?.checkBoxData != null) {
            // The animation plays only when the data asks for it, the host agrees for this id, and
            // an animation URL exists. Otherwise the static checkbox is shown.
            val shouldAnimate = currentData?.checkBoxData?.shouldAnimateCheckbox == true &&
                interaction?.shouldAnimateCheckboxAnimation(currentData?.id) == true &&
                !currentData?.checkBoxData?.animationData?.url.isNullOrEmpty()
            if (shouldAnimate) {
                checkBox.visibility = View.GONE
                checkBoxLottie.visibility = View.VISIBLE
                // With no repeat count given, 0 is used.
                checkBoxLottie.setRepeatCount(currentData?.checkBoxData?.animationData?.repeatCount ?: 0)
                checkBoxLottie.setAnimationFromUrl(currentData?.checkBoxData?.animationData?.url)
                checkBoxLottie.playAnimation()
            } else {
                checkBoxLottie.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
            }
            val color = currentData?.checkBoxData?.color?.let { color -> ViewUtils2.resolveColor(context, color) }
                ?: ContextCompat.getColor(context, R.color.sushi_grey_600)
            // A single empty state set matches every state, so the tint is the same whether the
            // checkbox is checked, unchecked or disabled.
            checkBox.buttonTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(color))
            checkBox.setOnCheckedChangeListener(null)
            setRootItemClickListener(currentData?.checkBoxData?.clickActionData ?: currentData?.clickAction)
            // A missing isDisabled flag counts as enabled.
            val isEnabled = currentData?.checkBoxData?.isDisabled != true
            checkBox.isEnabled = isEnabled
            checkBox.isFocusable = isEnabled
            checkBox.isClickable = isEnabled
            checkBox.isChecked = currentData?.checkBoxData?.isChecked == true
            // Taps are reported only for enabled checkboxes, and the callback receives the base
            // item, not the checked or unchecked variant.
            if (checkBox.isEnabled) {
                checkBox.setOnCheckedChangeListener { _, checked ->
                    interaction?.onCheckBox3Tapped(checked, currentData)
                }
            }
        } else {
            // Without checkbox data, both the checkbox and its animation view stay hidden.
            checkBox.visibility = View.GONE
            checkBoxLottie.visibility = View.GONE
        }
        // Each of these helpers takes the variant and falls back to currentData field by field.
        setBottomSeparator(checkedData)
        setTopSeparator(checkedData)
        setBottomButton(checkedData)
        setBackground(checkedData)
        ViewUtils2.setupViewSnippetUtilsWithInteractiveSnippet(this, it)
        // The choice is made on the base item's image and icon only: with neither, the title and
        // subtitle get base as their first spacing dimension instead of femto.
        if (currentData?.leftImage == null && currentData?.leftIcon == null) {
            ViewUtils2.applySpacingDimens(
                title, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
            ViewUtils2.applySpacingDimens(
                subtitle, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
        } else {
            ViewUtils2.applySpacingDimens(
                title, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
            ViewUtils2.applySpacingDimens(
                subtitle, R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
        }
        val shouldReduceVerticalSpacing = currentData?.shouldReduceVerticalSpacing == true
        val guidelineBottom = this.guidelineBottom
        val guidelineTop = this.guidelineTop
        // Reduced spacing uses guidelineSpacing in dp when given, otherwise micro; normal spacing
        // always uses extra. The same value sets the top guideline's start and the bottom
        // guideline's end distance.
        if (shouldReduceVerticalSpacing) {
            val guidelineSpacing = currentData?.guidelineSpacing
            val spacing = if (guidelineSpacing != null) {
                ViewUtils2.floatDpToPxInt(guidelineSpacing)
            } else {
                ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, context)
            }
            guidelineTop.setGuidelineBegin(spacing)
            guidelineBottom.setGuidelineEnd(spacing)
        } else {
            val spacing = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_extra, context)
            guidelineTop.setGuidelineBegin(spacing)
            guidelineBottom.setGuidelineEnd(spacing)
        }
    }

    companion object {
        /**
         * Used as the default defStyleAttr, so no default style attribute is applied.
         */
        const val INITIAL_VALUE = 0
    }
}
