/*
 * Displays one tip option as a pill: a card with a title, a subtitle, an image and at most one top
 * or bottom tag, plus two amount inputs (an inline field with a currency prefix and a right
 * button, and a custom-tip card field). setData stores a ZTipPillViewData and drives all binding:
 * title, custom amount, image and tags, then input setup for whichever input the customTipCard
 * flag selects, then card styling and validation. Every edit in the inline field re-runs
 * validateTipAmount, which switches the right button between dismiss and submit and shows limit
 * errors. Every edit in the card field copies the text into the shared data object and reports it
 * through TipToggleListener. updateTipPillVisibility and setInputVisible swap which of the pill
 * and the two input containers is visible.
 */
package com.zomato.ui.lib.molecules

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.filters.ButtonClickListener
import com.application.edition.commons.filters.FilterClickListener
import com.application.zomato.district.R
import com.google.android.material.card.MaterialCardView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.data.ztiptagview.ZTipTagContainerData

/**
 * The constructor takes defStyleRes but passes only context, attrs and defStyleAttr to
 * FrameLayout.
 */
class TipPillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Corner radius used by applyCardStyle and applyCardColors when the data has no tipRadius.
     */
    private val defaultRadius = resources.getDimension(R.dimen.sushi_spacing_extra)

    init {
        // The layout must be inflated before the findViewById properties below, because Kotlin
        // runs init blocks and property initializers in declaration order. If this block came
        // later, those lookups would find no children.
        LayoutInflater.from(context).inflate(R.layout.z_tip_pill_view, this, true)
    }

    // View references
    private val errorText: ZTextView = findViewById(R.id.error_text)
    private val pillTextContainer: ConstraintLayout = findViewById(R.id.pill_text_container)
    private val prefixText: ZTextView = findViewById(R.id.prefix_text)
    private val rightButton: ZButton = findViewById(R.id.right_button)
    private val textInputField: ZTextInputField = findViewById(R.id.text_input_field)
    /**
     * Outer card whose stroke, background and radius are set by applyCardStyle or applyCardColors,
     * and whose click is dispatched by the listener set in the second init block.
     */
    private val tipPillCard: MaterialCardView = findViewById(R.id.z_tip_pill_view_card)
    private val pillContainer: ConstraintLayout = findViewById(R.id.z_tip_pill_view_container)
    private val bottomTag: ZTextView = findViewById(R.id.ztip_tag_view_bottom_tag)
    private val tagImage: ZRoundedImageView = findViewById(R.id.ztip_tag_view_image)
    private val tagLayout: LinearLayout = findViewById(R.id.ztip_tag_view_ll)
    private val tagTitle: ZTextView = findViewById(R.id.ztip_tag_view_title)
    private val topTag: ZTextView = findViewById(R.id.ztip_tag_view_top_tag)
    /**
     * The card_ views make up the custom-tip input used when customTipCard is true. The
     * prefixText, textInputField and rightButton views make up the inline input used otherwise.
     */
    private val cardPillContainer: ConstraintLayout = findViewById(R.id.card_pill_text_container)
    private val cardTextInputField: ZTextInputField = findViewById(R.id.card_text_input_field)
    private val cardPrefixText: ZTextView = findViewById(R.id.card_prefix_text)
    private val subtitleText: StaticTextView = findViewById(R.id.ztip_subtitle)

    // Data
    var tipPillData: ZTipPillViewData? = null
    /**
     * Receives every callback from this view. It stays null until setTipToggleClickListener or
     * setTipToggleListener is called, and each callback site skips the call while it is null.
     */
    internal var tipToggleListener: TipToggleListener? = null

    // Names the rider-tip row and the button click dispatcher use for the same parts.
    val tipPillTextContainer: View? get() = pillTextContainer
    val inputField: ZTextInputField? get() = textInputField
    val pillData: ZTipPillViewData? get() = tipPillData
    val interaction: TipToggleListener? get() = tipToggleListener

    /** Set by the rider-tip row for pills whose amount steps up on repeated taps. */
    var isIncrementTipLogicEnabled: Boolean = false
        private set

    /**
     * A public setter is needed because the property's own setter is private.
     */
    fun setIsIncrementTipLogicEnabled(isActive: Boolean) {
        isIncrementTipLogicEnabled = isActive
    }

    /**
     * Unlike assigning the tipPillData property, which only stores the value, this routes through
     * setData, so all views are rebound.
     */
    @JvmName("assignTipPillData") // tipPillData's setter has the plain name
    fun setTipPillData(data: ZTipPillViewData?) = setData(data)

    /**
     * Alias that forwards to setTipToggleClickListener.
     */
    fun setTipToggleListener(listener: TipToggleListener?) = setTipToggleClickListener(listener)

    val customView: View
        get() = cardPillContainer

    /**
     * Each read requests focus as a side effect and returns the result of requestFocus. The inline
     * field is chosen only when customTipCard is explicitly false. Null data or a null flag goes
     * to the card field, so with customTipCard = null the card field gets focus.
     */
    val focusOnTextField: Boolean
        get() {
            val data = tipPillData
            return if (data?.customTipCard == false) {
                textInputField.requestFocus()
            } else {
                cardTextInputField.requestFocus()
            }
        }

    init {
        // The card and the right button hand this view to shared click dispatchers, which read it
        // through the public accessors above.
        tipPillCard?.setOnClickListener(FilterClickListener(this, 4))

        rightButton?.setOnClickListener(ButtonClickListener(this, 3))

        textInputField?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation reads the field through getInputText rather than using s, so it
                // always sees the field's current trimmed content.
                validateTipAmount()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        cardTextInputField?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null input text is stored as an empty string. The listener receives the same
                // data object that was just changed, so it reads the new customTipAmount from it.
                tipPillData?.customTipAmount = cardTextInputField.getInputText()?.trim()?.toString() ?: ""
                tipToggleListener?.onCustomTipChanged(tipPillData)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The card field gets its editor-action handler and two focus handlers, one on the field
        // view and one on its inner EditText. Each is handed this view.
        cardTextInputField?.editText?.setOnEditorActionListener(TipPillEditorActionListener(this))

        cardTextInputField?.onFocusChangeListener = TipPillFocusChangeListener(this)

        cardTextInputField?.editText?.onFocusChangeListener = TipPillEditTextFocusChangeListener(this)

        // Transparent background so only the inner card draws a surface.
        setBackgroundResource(R.color.color_transparent)
    }

    /**
     * Updates the right button and the error text for the current inline-field text. It runs after
     * every inline edit and at the end of setData.
     */
    fun validateTipAmount() {
        val data = tipPillData
        val data1 = data?.textfield
        // Each limit takes its first non-null value in order: the *LimitData amount, then the
        // plain limit, then a default. For example, minTipLimitData = null, minTipLimit = 10 and
        // no max give a valid range of 10..Int.MAX_VALUE.
        val minVal = data1?.minTipLimitData?.amount ?: data1?.minTipLimit ?: 1
        val maxVal = data1?.maxTipLimitData?.amount ?: data1?.maxTipLimit ?: Int.MAX_VALUE

        val inputAmount = textInputField.getInputText()?.trim()?.toString() ?: ""
        val button = rightButton
        val errorTextField = errorText

        // Empty input turns the button into a dismiss action. It stays enabled, and its label
        // changes only if dismissText exists, so otherwise the previous label remains.
        if (inputAmount.isEmpty()) {
            data1?.rightButton?.isDismiss = true
            data1?.rightButton?.dismissText?.let { button?.setText(it) }
            button?.setEnabled(true)
            errorTextField.visibility = View.GONE
        } else if (AndroidUtils.isNumeric(inputAmount) && AndroidUtils.isNonZero(inputAmount.toDouble())) {
            data1?.rightButton?.isDismiss = false
            button?.setText(data1?.rightButton?.text ?: "")
            val doubleAmount = inputAmount.toDouble()
            // Both bounds are inclusive. With min 10 and max 500, "10" and "500" enable the
            // button, while "9.5" disables it.
            val isValid = doubleAmount >= minVal && doubleAmount <= maxVal

            button?.setEnabled(isValid)

            // A limit error is shown only when some error text exists. With min 10 and no error
            // texts, "5" disables the button, but the else branch hides the error, so the user
            // sees no message.
            when {
                // Below the minimum, shown only when a min-limit or general error text exists
                doubleAmount < minVal && (
                    !data1?.minTipLimitData?.errorText?.text.isNullOrEmpty() || !data1?.errorText?.text.isNullOrEmpty()) -> {
                    errorTextField.visibility = View.VISIBLE
                    // The limit-specific error text is preferred, and the general errorText is
                    // used when it is null.
                    ViewUtils2.setZTextData(errorTextField, ZTextData.create(
                        20,
                        data1?.minTipLimitData?.errorText ?: data1?.errorText,
                        colorResId = R.color.sushi_red_500
                    ))
                }

                // Above the maximum, shown only when a max-limit or general error text exists
                doubleAmount > maxVal && (
                    !data1?.maxTipLimitData?.errorText?.text.isNullOrEmpty() || !data1?.errorText?.text.isNullOrEmpty()) -> {
                    errorTextField.visibility = View.VISIBLE
                    ViewUtils2.setZTextData(errorTextField,
                        ZTextData.create(
                            20,
                            data1?.maxTipLimitData?.errorText ?: data1?.errorText,
                            colorResId = R.color.sushi_red_500
                        ))
                }

                else -> {
                    errorTextField.visibility = View.GONE
                }
            }
        } else {
            // Non-numeric input
            data1?.rightButton?.isDismiss = false
            button?.setText(data1?.rightButton?.text ?: "")
            button?.setEnabled(false)
            errorTextField.visibility = View.GONE // Hide error for non-numeric
        }
    }

    /**
     * Shows the currency-and-amount title and hides the card input so the pill is visible again.
     * It rewrites the card field, which fires its watcher and onCustomTipChanged.
     */
    fun bindCustomTip(data: ZTipPillViewData) {
        setupTitleAndSubtitle(getDisplayText(data), data.suffixIconData)
        setInputVisible(false)
        setCustomAmountText(data.customTipAmount.orEmpty())
    }

    /**
     * Custom-tip pills hand off to setInputVisible. Other pills show or hide the inline container,
     * always hide the card container, and record the state in textfield.isVisible.
     */
    fun updateTipPillVisibility(isVisible: Boolean) {
        val show = isVisible
        val data = tipPillData
        if (data?.customTipCard == true) {
            setInputVisible(show)
        } else {
            cardPillContainer.visibility = View.GONE

            tipPillData?.textfield?.isVisible = show

            pillTextContainer?.visibility = if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (show) {

                // The inline field's width is whatever remains of the screen after the pill and
                // five page-side spacings. For example, if the spacing resolves to 16px on a
                // 1080px screen with measuredWidth 300, the width is 1080 - 300 - 80 = 700.
                val pillPadding = 5 * context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
                val parentWidth = context.resources.displayMetrics.widthPixels
                // Before the first measure pass measuredWidth is 0, so half the screen width is
                // used instead.
                val currentTagsWidth = if (measuredWidth != 0) measuredWidth else parentWidth/2
                pillTextContainer?.apply {
                    // Assigning layoutParams back calls requestLayout, which changing the existing
                    // object alone would not do.
                    layoutParams = layoutParams?.apply {
                        width = parentWidth - currentTagsWidth - pillPadding
                    }
                }
            }
        }
    }

    /**
     * Always hides the inline container, and shows the card input while hiding the pill, or the
     * reverse. With shouldMakeTipPillViewContainerInvisible the hidden pill keeps its space
     * (INVISIBLE) instead of collapsing (GONE). Null data collapses it.
     */
    fun setInputVisible(show: Boolean) {
        pillTextContainer?.visibility = View.GONE
        tipPillData?.textfield?.isVisible = show
        tipPillData?.let {
            if (it.shouldMakeTipPillViewContainerInvisible) {
                pillContainer?.visibility = if (show) View.INVISIBLE else View.VISIBLE
            } else {
                pillContainer?.visibility = if (show) View.GONE else View.VISIBLE
            }
        } ?: let {
            pillContainer?.visibility = if (show) View.GONE else View.VISIBLE
        }
        cardPillContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The enlarged state halves the top padding and raises the minimum height from size_44 to
     * size_50. A positive data height then overrides both the layout height and the minHeight, in
     * either state.
     */
    fun setAsEnlarged(enlarged: Boolean) {
        val topPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        if (enlarged) {
            setPadding(0, topPadding / 2, 0, 0)
            pillContainer.minHeight = resources.getDimensionPixelSize(R.dimen.size_50)
        } else {
            setPadding(0, topPadding, 0, 0)
            pillContainer.minHeight = resources.getDimensionPixelSize(R.dimen.size_44)
        }
        pillContainer.layoutParams?.let { params ->
            val height = tipPillData?.height
            // A null, zero or negative height leaves the pill wrapping its content above the
            // minHeight chosen earlier.
            if (height != null && height > 0f) {
                val heightPx = ViewUtils2.dpToPx(height)
                params.height = heightPx
                pillContainer.minHeight = heightPx
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            pillContainer.layoutParams = params
        }
    }

    /**
     * The data must be stored before binding, because setupTitleAndSubtitle, setupPTipPillTagData
     * and applyCardStyle read tipPillData rather than the argument. Null data is stored, and all
     * views keep their previous content.
     */
    fun setData(data: ZTipPillViewData?) {
        tipPillData = data
        data ?: return

        setupTitleAndSubtitle(getDisplayText(data), data.suffixIconData)
        // setText on the card field fires its watcher, so binding also writes customTipAmount back
        // (trimmed) and calls onCustomTipChanged if a listener is already set.
        setCustomAmountText(data.customTipAmount.orEmpty())

        tagImage?.let { ViewUtils2.setImageData(it, data.imageData, 1.0f) }
        // A non-blank subtitle shrinks the bottom padding of the tag layout (femto instead of
        // macro) when a top tag or no tag is shown.
        setupPTipPillTagData(!data.subtitle?.text.isNullOrBlank())

        if (data.customTipCard == true) {
            setupInputViews(data, cardPrefixText, cardTextInputField)
            // A custom card that already holds an amount is shown as the collapsed pill with that
            // amount in its title. An empty amount leaves the visibility unchanged.
            if (!data.customTipAmount.isNullOrEmpty()) bindCustomTip(data)
        } else {
            setupInputViews(data, prefixText, textInputField)
            // Only the inline path binds the right button, with zero extra dimension.
            rightButton?.setButtonData(data.textfield?.rightButton, R.dimen.dimen_0)
        }

        applyCardStyle()
        // Runs last so the button and the error text match the inline field's current text and the
        // new limits.
        validateTipAmount()
    }

    /**
     * Changes the data object in place without rebinding any view.
     */
    fun setMostTippedAmount(amount: Double?) {
        tipPillData?.mostTippedAmount = amount
    }

    fun setTipToggleClickListener(listener: TipToggleListener?) {
        tipToggleListener = listener
    }

    fun setTipTextColor(@ColorInt color: Int) {
        tagTitle.setTextColor(color)
    }

    /**
     * The title takes its markdown settings from tipPillData, not from the arguments, so it must
     * be called after tipPillData is set. The subtitle is always rebound from
     * tipPillData.subtitle, whatever text is passed.
     */
    fun setupTitleAndSubtitle(text: String?, iconData: IconData?) {
        val data = ZTextData.create(
            24,
            TextData(
                text = text,
                suffixIcon = iconData,
                isMarkdown = tipPillData?.isMarkdown,
                markdownVersion = tipPillData?.markDownVersion
            ),
            colorAttr = R.attr.color_text_default
        )
        ViewUtils2.bindZTextData(tagTitle, data)

        val subtitleData = tipPillData?.subtitle
        val subtitle = subtitleData?.text
        val subtitleColor = subtitleData?.color
        val subtitleFontSize = subtitleData?.font

        val subtitleTextData = TextData(subtitle, subtitleColor, subtitleFontSize, null, null, null, null, null, null, 1)

        // With no subtitle font, a fixed text type is used.
        val subtitleType = subtitleData?.font?.let { ViewUtils2.getTextTypeForFont(it) } ?: 10

        val zSubtitleData = ZTextData.create(
            subtitleType,
            subtitleTextData
        )
        StaticTextViewUtils.setTextData(subtitleText, zSubtitleData)
    }

    /**
     * At most one tag is shown, and a bottom title takes priority. If both containers have titles,
     * only the bottom tag appears. With neither, both tags are hidden and the tag layout gets base
     * side padding and macro top padding.
     */
    private fun setupPTipPillTagData(forceTipTextTopMargin: Boolean) {
        val topTagTextField = topTag
        val bottomTagTextTield = bottomTag
        val bottomTagTitle = tipPillData?.bottomContainer?.title?.text
        val topTagTitle = tipPillData?.topContainer?.title?.text

        if (!bottomTagTitle.isNullOrEmpty()) {
            bottomTagTextTield?.visibility = View.VISIBLE
            topTagTextField?.visibility = View.GONE
            setupTagView(bottomTagTextTield, tipPillData?.bottomContainer, false, false)
        } else if (!topTagTitle.isNullOrEmpty()) {
            topTagTextField?.visibility = View.VISIBLE
            bottomTagTextTield?.visibility = View.GONE
            setupTagView(topTagTextField, tipPillData?.topContainer, true, forceTipTextTopMargin)
        } else {
            topTagTextField?.visibility = View.GONE
            bottomTagTextTield?.visibility = View.GONE
            tagLayout?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                if (forceTipTextTopMargin) resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) else resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            )
        }
    }

    /**
     * Binds the tag text, then picks its background in order: solid bgColor, then gradient, then
     * none. Each choice sets its own tag padding, and the tag layout's padding depends on whether
     * the tag sits on top.
     */
    fun setupTagView(tagView: ZTextView?, tagContainerData: ZTipTagContainerData?, isTopTag: Boolean, forceTipTextTopMargin: Boolean) {
        val textData = ZTextData.create(
            20,
            tagContainerData?.title,
            colorAttr = R.attr.themeColor500
        )
        ViewUtils2.bindZTextData(tagView, textData)
        // A title without a font size falls back to size_8 in pixels so the tag text stays small.
        if (tagContainerData?.title?.font?.size == null) {
            tagView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.size_8)
            )
        }
        tagView?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            if (isTopTag) resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) else resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            if (!isTopTag) resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) else resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )

        var colorSet = false

        val bgColor = ViewUtils2.resolveColor(context, tagContainerData?.bgColor)
        if (bgColor != null) {
            tagView?.setBackgroundColor(bgColor)
            tagView?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            colorSet = true
        }

        if (!colorSet) {
            tagContainerData?.gradientColorData?.let {
                tagView?.let { view -> ViewUtils2.setGradientBackground(view, it) }
                tagView?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
                colorSet = true
            }
        }

        if (!colorSet) {
            tagView?.background = null
            tagView?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                resources.getDimensionPixelOffset(R.dimen.dimen_0),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            )
        }

        // A top tag gives the layout mini top padding, and femto bottom padding when
        // forceTipTextTopMargin is set. A bottom tag uses macro on both.
        if (isTopTag) {
            tagLayout?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(if (forceTipTextTopMargin) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_macro)
            )
        } else {
            tagLayout?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            )
        }
    }

    /**
     * Default card look: a fixed grey stroke, the primary surface colour, and tipRadius converted
     * from dp, or defaultRadius if it is missing.
     */
    fun applyCardStyle() {
        val radius = tipPillData?.tipRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
        val strokeColor = resources.getColor(R.color.sushi_grey_200)
        tipPillCard?.strokeColor = strokeColor
        tipPillCard?.strokeWidth =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        tipPillCard?.setCardBackgroundColor(
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )
        )
        tipPillCard?.radius = radius
    }

    /**
     * Like applyCardStyle but with colours from the caller. A colour that resolves to null falls
     * back to the theme's themeColor050 background or themeColor400 stroke.
     */
    fun applyCardColors(bgColorData: ColorData?, strokeColor: ColorData?) {
        val radius = tipPillData?.tipRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: defaultRadius
        val bgColor = ViewUtils2.resolveColor(context, bgColorData)
            ?: ThemeUtils.getColorFromAttr(R.attr.themeColor050, context)
        val resolvedStrokeColor = ViewUtils2.resolveColor(context, strokeColor)
            ?: ThemeUtils.getColorFromAttr(R.attr.themeColor400, context)
        tipPillCard?.strokeColor = resolvedStrokeColor
        tipPillCard?.strokeWidth =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        tipPillCard?.setCardBackgroundColor(bgColor)
        tipPillCard?.radius = radius
    }

    /**
     * The cursor moves to the end so further typing appends. Because setText fires the card
     * watcher, this also updates customTipAmount and notifies the listener.
     */
    fun setCustomAmountText(amount: String) {
        val field = cardTextInputField
        field?.editText?.setText(amount)
        if (amount.isNotEmpty()) {
            field?.editText?.setSelection(amount.length)
        }
    }

    /**
     * Callbacks from the pill to its owner. Each one receives the current data object, which may
     * be null.
     */
    interface TipToggleListener {
        fun onTipToggled(tipPillData: ZTipPillViewData?, isChecked: Boolean)

        fun onTipStateChanged(
            tipPillData: ZTipPillViewData?,
            isPTipOpened: Boolean
        )

        fun onTipRemoved(tipPillData: ZTipPillViewData?)

        fun onTipClicked(tipPillData: ZTipPillViewData?)

        fun onTipInputFocused(tipPillData: ZTipPillViewData?)

        fun onCustomTipChanged(tipPillData: ZTipPillViewData?)

        /** The inline field's button was pressed; the row treats it like the input being focused. */
        fun onTipPillUpdated(tipPillData: ZTipPillViewData?) = onTipInputFocused(tipPillData)
    }

    companion object {
        /**
         * A custom card with an amount shows currency, a space, then the amount; for example,
         * currency "$" and amount "50" give "$ 50". Any other pill shows data.text.
         */
        @JvmStatic
        fun getDisplayText(data: ZTipPillViewData): String? =
            if (data.customTipCard == true && !data.customTipAmount.isNullOrEmpty()) "${data.currency} ${data.customTipAmount}" else data.text

        /**
         * Shared by both inputs: writes the currency into the prefix view, makes the field
         * single-line with a Done action and no top padding, and applies the data's input type and
         * optional length limit.
         */
        @JvmStatic
        fun setupInputViews(
            data: ZTipPillViewData,
            tagView: ZTextView?,
            inputField: ZTextInputField?
        ) {
            if (tagView != null) {
                ViewUtils2.setZTextData(tagView, ZTextData.create(
                    24,
                    null,
                    data.currency
                ))
            }
            if (inputField != null) {
                inputField.setZTextViewType(24)
                inputField.setMaxLines(1)
                ViewUtils2.setInputType(inputField, data.textfield?.inputType)
                inputField.editText?.apply {
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setPadding(
                        paddingStart,
                        0,
                        paddingEnd,
                        paddingBottom
                    )
                    // Length filters from an earlier bind are dropped, so only this bind's limit applies.
                    inputField.inputFilters = inputField.inputFilters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
                    filters = inputField.inputFilters
                    // A length filter is added only when maxLength is non-null, so without one the
                    // field keeps only the non-length filters that remain after the step above.
                    if (data.textfield?.maxLength != null) {
                        inputField.addInputFilters(
                            InputFilter.LengthFilter(
                                data.textfield?.maxLength ?: 0
                            )
                        )
                    }
                }
            }
        }
    }
}
