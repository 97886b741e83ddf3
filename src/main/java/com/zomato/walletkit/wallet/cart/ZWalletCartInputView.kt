/*
 * Shows a numeric amount entry for a wallet cart: a main digits-only field with a prefix,
 * suggestion pills that add their value to it, a validation line, an optional bottom info box, and
 * a checkbox card that can expand into a second amount field with its own button. setData is the
 * entry point. It stores the data object, binds each section in turn, and ends by calling
 * handleCheckboxContainerVisibility, which uses expandedContainerData.isExpanded to choose which
 * of the checkbox, button and expanded field are shown. The listener objects built in init hold
 * this view, and pill taps, validation and toggleExpanded all read and write that same data
 * object, such as the entered text and isValid. The shouldNotUpdateInputFieldText flag lets one
 * bind keep the user's current text and editability, and setData clears the flag when it finishes.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.notification.ClickHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickRouter
import com.application.zomato.eduikit.utils.DimenUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Interaction
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.AnimationUtility
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil

class ZWalletCartInputView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZWalletCartInputViewInteraction? = null,
) : LinearLayout(ctx, set, defStyleAttr), DataBindable<ZWalletCartInputData>, TextSnippetType17Interaction {

    @JvmField
    var data: ZWalletCartInputData? = null
    // The bound data as the input's click handler reads it.
    val currentData: ZWalletCartInputData?
        get() = data


    /**
     * Re-declares the FormFieldInteraction callbacks and adds the checkbox and edit-text ones this
     * view raises.
     */
    interface ZWalletCartInputViewInteraction : FormFieldInteraction{

        override fun handleClickAction(actionItemData: ActionItemData)
        override fun handleDropdownClick(actionItemData: ActionItemData?)
        override fun handleFormField(formFieldData: FormFieldData)
        override fun handleKeyboardBackPressed(formFieldData: FormFieldData)
        fun onCheckboxClicked(actionItemData: ActionItemData?)
        fun onCheckboxContainerRightButtonClicked(actionItemData: ActionItemData?)
        /**
         * showKeyboard is a lambda the host may run to focus the expanded field and open the
         * keyboard, so the host chooses when the keyboard appears. hasFocus is the expanded
         * EditText's focus at the time of the call.
         */
        fun onEditTextClicked(hasFocus: Boolean?, showKeyboard: (() -> Any)?)
        override fun onFocusChange(isFocused: Boolean)
        override fun updateButtonState(isDisabled: Boolean)

    }


    // Child views

    val pillsContainer: TextSnippetType17    // TextSnippetType17 for suggestion pills

    /**
     * Declared nullable, so every access below goes through ?. and the main-field steps silently
     * do nothing when the layout has no such view.
     */
    val inputField: TextInputLayout?

    val errorText: StaticTextView
    val bottomContainer: LinearLayout
    val bottomTitle: StaticTextView
    val bottomImage: ZRoundedImageView

    val prefixText: ZTextView
    /**
     * Holds the card's children; setContainerAlpha fades each of them, and its rounded stroked
     * background is drawn in setData.
     */
    val checkboxContainer: LinearLayout      // Checkbox container layout

    val checkboxLeftImage: ZRoundedImageView
    val checkboxTitle: ZTextView
    val checkboxSubtitle: StaticTextView
    val checkbox: ZCheckBox
    val checkboxRightButton: ZButton

    // For expanded container
    val expandedContainer: LinearLayout    // Container for expanded state
    /**
     * Second amount field inside the expanded card. Its editability is switched on by
     * handleCheckboxContainerVisibility and off again at the end of setData.
     */
    val expandedTextField: ZTextInputField
    val topSeparator: ZSeparator
    val parentContainer: LinearLayout
    val expandedErrorText: StaticTextView

    /**
     * Built once and detached and re-attached around each programmatic isChecked change in
     * setCheckboxData.
     */
    val checkboxListener: CartCheckboxListener

    /**
     * Nullable although init always assigns it; setInputText returns early when it is null.
     */
    val textWatcher: CartFormFieldTextWatcher?
    val editTextWatcher: CartAmountTextWatcher?


    init {
        // Inflating with this as root attaches the layout's children directly, so view is this
        // view, and vertical orientation stacks them.
        val view = View.inflate(context, R.layout.zwallet_cart_input_view, this)
        orientation = VERTICAL

        // Bind child views
        pillsContainer = view.findViewById(R.id.pills_container)

        inputField = view.findViewById(R.id.input_field)
        errorText = view.findViewById(R.id.error_text)

        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomTitle = view.findViewById(R.id.bottom_container_title)
        bottomImage = view.findViewById(R.id.bottom_container_image)

        prefixText = view.findViewById(R.id.prefix_text)
        checkboxContainer = view.findViewById(R.id.checkbox_container)
        checkboxLeftImage = view.findViewById(R.id.checkbox_container_left_image)
        checkboxTitle = view.findViewById(R.id.checkbox_container_title)
        checkboxSubtitle = view.findViewById(R.id.checkbox_container_subtitle)
        checkbox = view.findViewById(R.id.checkbox_container_checkbox)
        checkboxRightButton = view.findViewById(R.id.checkbox_container_right_button)
        expandedContainer = view.findViewById(R.id.checkbox_expanded_container)
        expandedTextField = view.findViewById(R.id.expanded_textfield)
        topSeparator = view.findViewById(R.id.checkbox_container_top_separator)
        parentContainer = view.findViewById(R.id.checkbox_parent_container)
        expandedErrorText = view.findViewById(R.id.expanded_error_text)

        checkboxListener = CartCheckboxListener(this)

        // Configures the main field for whole numbers only, with a Done action and no underline
        // background.
        inputField?.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Restricts typed characters to 0–9, so no sign or decimal point can be entered. Later
            // filter changes in setData do not touch this key listener.
            keyListener = DigitsKeyListener.getInstance("0123456789")
            imeOptions = EditorInfo.IME_ACTION_DONE
            gravity = Gravity.START
            background = null
        }

        textWatcher = CartFormFieldTextWatcher(this)
        inputField?.editText?.run {
            // Removing before adding keeps exactly one instance of the watcher attached even if
            // this block runs again.
            removeTextChangedListener(textWatcher!!)
            addTextChangedListener(textWatcher!!)
        }

        inputField?.editText?.setOnClickListener(CartInputClickListener(this))

        expandedTextField.editText?.setOnClickListener(CartInputEditClickListener(this))

        // The lambda runs at click time, so the tracked data is the current expanded button data.
        // It is null when no expanded container is bound.
        ViewUtils2.setTrackedClickListenerWithData(
            ClickHandler(this, 6),
            checkboxRightButton
        ) { data?.checkboxContainerData?.expandedContainerData?.buttonData }

        checkboxContainer.setOnClickListener(SnippetClickHandler(this, 9))
        checkboxTitle.setOnClickListener(SnippetClickRouter(this, 10))
        expandedTextField.apply {
            // Focus changes on the expanded field go to CartInputFocusListener, which holds this
            // view.
            editText?.setOnFocusChangeListener(CartInputFocusListener(this@ZWalletCartInputView))
        }

        // Setup TextWatcher for expanded textfield
        editTextWatcher = CartAmountTextWatcher(this)
        expandedTextField.editText?.run {
            // Same remove-then-add pattern as the main field, so the expanded field never carries
            // two copies of this watcher.
            removeTextChangedListener(editTextWatcher!!)
            addTextChangedListener(editTextWatcher!!)
        }

        // The Done key on the expanded field goes to CartInputEditorActionListener.
        expandedTextField.editText?.setOnEditorActionListener(CartInputEditorActionListener(this))
    }

    /**
     * Null data hides the checkbox and returns from the whole method. A null isChecked shows it
     * unchecked, and a null isDisabled leaves it enabled.
     */
    private fun setCheckboxData(checkboxData: CheckBoxData?) {
        checkbox.run {
            val data = checkboxData ?: run {
                visibility = View.GONE
                return
            }
            visibility = View.VISIBLE
            // The listener is removed while isChecked is set, so binding a state does not fire
            // checkboxListener as if the user had tapped.
            setOnCheckedChangeListener(null)
            isChecked = data.isChecked ?: false
            // Re-attached only after the state is applied, so later user taps are reported again.
            setOnCheckedChangeListener(checkboxListener)
            isEnabled = data.isDisabled != true
        }
    }


    /**
     * Sets every direct child of checkboxContainer to the data's alpha, or 1.0 (fully opaque) when
     * none is given. The card's own background keeps full opacity.
     */
    private fun setContainerAlpha(container: View){
        for (i in 0 until checkboxContainer.childCount) {
            val child = checkboxContainer.getChildAt(i)
            child.alpha = data?.checkboxContainerData?.alpha ?: 1.0f
        }
    }


    /**
     * Null field data hides the main input. Otherwise it binds the prefix, hint colours, error
     * line, text, font sizes and read-only state. The handled flag records whether the let block
     * ran.
     */
    private fun setupInputField(textFieldData: TextFieldData?) {
        var handled = false

        textFieldData?.let { tfd ->
            handled = true
            inputField?.visibility = View.VISIBLE
            inputField?.isErrorEnabled = false
            val prefixTextData = ZTextData.build(
                type = 43,
                data = tfd.prefixText,
                textColor = R.color.sushi_grey_900,
            )
            ViewUtils2.bindMarkdownTextWithDefaults(prefixText, prefixTextData)
            // Hint
            inputField?.run {
                val placeholder = tfd.placeholder
                editText?.hint = placeholder?.text
                // Uses the placeholder's own colour when it resolves, otherwise the quaternary
                // text token.
                val hintColor = context?.let { ViewUtils2.getColorFromData(it, placeholder?.color) }
                    ?: ViewUtils2.getColorForToken(context, ColorToken.COLOR_TEXT_QUATERNARY)
                val focusedColor = ViewUtils2.getColorForToken(context, ColorToken.COLOR_TEXT_PRIMARY)
                // ColorStateList uses the first state set that matches, so order matters. A
                // focused, enabled field gets the primary text colour and every other case gets
                // hintColor. The empty array matches anything and must stay last. Example: an
                // enabled, unfocused field fails the first row, matches the second, and gets
                // hintColor.
                val hintStates = arrayOf(
                    intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled) to focusedColor,
                    intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled) to hintColor,
                    intArrayOf(android.R.attr.state_active) to hintColor,
                    intArrayOf(-android.R.attr.state_enabled) to hintColor,
                    intArrayOf() to hintColor,
                )
                setDefaultHintTextColor(
                    ColorStateList(
                        hintStates.map { it.first }.toTypedArray(),
                        hintStates.map { it.second }.toIntArray()
                    )
                )
            }

            inputField?.let { ViewUtils2.setImeOptionsForInput(it, ZImeInputTypeData.IME_ACTION_DONE) }

            // The error line is filled and hidden first. showValidationError then decides the
            // final text and visibility from the current amount.
            StaticTextViewUtils.setTextData(errorText, ZTextData.build(
                type = 13,
                data = tfd.errorText,
                textColor = R.color.sushi_red_500,
            ))
            errorText.visibility = View.GONE
            // Call showValidationError to ensure error/placeholder text is properly displayed
            errorText.showValidationError(data?.textFieldData, null)
            // When the flag is set, the text the user is typing is left untouched. setData resets
            // the flag to null, so it applies to one bind only.
            if(data?.shouldNotUpdateInputFieldText != true){
                setInputText(tfd.text?.text ?: "")
                moveCursorToEnd()
            }

            // Font sizes are converted to pixels because setTextSize below uses COMPLEX_UNIT_PX.
            // Without a font, the fallback 80f is 80 raw pixels, not dp.
            val textSize =
                data?.textFieldData?.text?.font?.let {
                    DimenUtils.getPixelOffset(
                        ZTextView.Companion,
                        ViewUtils2.buildTextSize(it),
                        context.resources
                    ).toFloat()
                } ?: 80f

            val prefixTextSize =
                data?.textFieldData?.prefixText?.font?.let {
                    DimenUtils.getPixelOffset(
                        ZTextView.Companion,
                        ViewUtils2.buildTextSize(it),
                        context.resources
                    ).toFloat()
                } ?: 80f

            inputField?.editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            prefixText.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefixTextSize)

            // A null isReadOnly counts as editable.
            val isReadOnly = tfd.isReadOnly ?: false
            val isFieldEnabled = !isReadOnly
            inputField?.editText?.isEnabled = isFieldEnabled

            // A read-only field that still holds focus reports loss of focus to the interaction,
            // so the host stops treating it as being edited.
            if (isReadOnly && inputField?.editText?.isFocused == true) {
                interaction?.onFocusChange(false)
            }

        }

        // Reached with handled false only when textFieldData was null.
        if (!handled) {
            inputField?.visibility = View.GONE
        }
    }


    /**
     * Extension on StaticTextView defined inside the view. Plain this is the error label being
     * updated, while this@ZWalletCartInputView reaches the bound data and the checkbox. Returns
     * true when an error is shown, and writes the result to textFieldData.isValid.
     */
    fun StaticTextView.showValidationError(
        textFieldData: TextFieldData?,
        isMinCheck: Boolean?
    ): Boolean {

        val regex = textFieldData?.validationRegex

        var match: Boolean
        // With a validationRegex, the whole text must match and blank text is invalid. On this
        // path the min and max limits are never checked.
        if (textFieldData != null && regex != null) {
            val value = Editable.Factory.getInstance().newEditable(textFieldData.text?.text ?: "")
            val re = Regex(regex)
            match = if (value.isNotBlank()) re.matches(value) else false
        } else {
            // Amounts are parsed then truncated with toInt. With isMinCheck true, the value must
            // not exceed the main amount. Otherwise it must be at least the expanded field's
            // amount, or the checkbox must be unchecked. Example: main 150, expanded 200, checkbox
            // checked gives invalid; the same numbers with the checkbox unchecked give valid.
            val number = ZWalletUtil.parseAmount(textFieldData?.text?.text ?: "").toInt()
            match = if (isMinCheck == true) {
                number <= ZWalletUtil.parseAmount(this@ZWalletCartInputView.data?.textFieldData?.text?.text ?: "").toInt()
            } else {
                number >= ZWalletUtil.parseAmount(this@ZWalletCartInputView.data?.checkboxContainerData?.expandedContainerData?.textFieldData?.text?.text ?: "").toInt() || !checkbox.isChecked
            }
            // Limits can only turn a passing result into a failure. Example: minValueLimit 100 and
            // an amount of 50 give match false whatever the comparison above said.
            textFieldData?.minValueLimitData?.amount?.let { min -> if (number < min) {
                match = false
            } }
            textFieldData?.maxValueLimitData?.amount?.let { max -> if (number > max) {
                match = false
            } }
        }


        // Validity is stored on the data even though the label only changes view state, so code
        // reading isValid later sees this latest result.
        textFieldData?.isValid = match
        // On success the label shows the main field's errorPlaceHolderText as a neutral hint in
        // the tertiary colour, or is hidden when that text is empty.
        val showError = if (match) {
            // Show errorPlaceHolderText if available, otherwise hide
            if (textFieldData?.errorPlaceHolderText?.text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                StaticTextViewUtils.setTextData(this, ZTextData.build(
                    type = 13,
                    data = this@ZWalletCartInputView.data?.textFieldData?.errorPlaceHolderText,
                    textColorAttr = R.attr.color_text_tertiary,
                ))
            }
            false
        } else {
            // Determine what text to display based on validation result
            val orderAmount = ZWalletUtil.parseAmount(textFieldData?.text?.text?.trim())
            // The first matching case chooses the message: above the main amount (min check only),
            // below the expanded amount, below the min limit, above the max limit, else the
            // generic errorText. Example: errorText empty, min limit 100, amount 50 skips the
            // first two cases and shows the min limit's errorText.
            val textToDisplay = if (isMinCheck == true && !textFieldData?.errorText?.text.isNullOrEmpty() &&
                orderAmount > ZWalletUtil.parseAmount(this@ZWalletCartInputView.data?.textFieldData?.text?.text ?: "").toInt()) {
                textFieldData?.errorText
            } else if (!textFieldData?.errorText?.text.isNullOrEmpty() &&
                orderAmount < ZWalletUtil.parseAmount(this@ZWalletCartInputView.data?.checkboxContainerData?.expandedContainerData?.textFieldData?.text?.text ?: "").toInt()) {
                textFieldData?.errorText
            } else if (orderAmount < (textFieldData?.minValueLimitData?.amount?.toFloat() ?: 0f)) {
                textFieldData?.minValueLimitData?.errorText
            } else if (orderAmount > (textFieldData?.maxValueLimitData?.amount?.toFloat() ?: Float.MAX_VALUE)) {
                textFieldData?.maxValueLimitData?.errorText
            } else {
                textFieldData?.errorText
            }
            StaticTextViewUtils.setTextData(this, ZTextData.build(
                type = 13,
                data = textToDisplay,
                textColor = R.color.sushi_red_500,
            ))
            // The error case always ends with the label visible and returns true.
            visibility = View.VISIBLE
            true
        }
        return showError
    }

    // Helper for event handling
    fun handleCheckboxContainerVisibility(hasFocus: Boolean?) {

        // While a bind keeps the user's text and the expanded field has focus but the main field
        // does not, the card stays expanded whatever isExpanded says, so a rebind does not
        // collapse the field being typed in. A null isExpanded counts as collapsed.
        val isExpanded = if(data?.shouldNotUpdateInputFieldText == true && expandedTextField.hasFocus() && inputField?.hasFocus() == false) {
            true
        } else data?.checkboxContainerData?.expandedContainerData?.isExpanded ?: false
        expandedContainer.visibility = if (isExpanded == true) VISIBLE else GONE
        checkbox.visibility = if (isExpanded == true) GONE else VISIBLE
        checkboxRightButton.visibility = if (isExpanded == true) VISIBLE else GONE
        expandedTextField.visibility = if (isExpanded == true) View.VISIBLE else View.GONE

        // When expanded, set updated text from parent data.
        if (isExpanded == true) {
            // Expanding makes the field editable. setData later sets it non-editable again unless
            // shouldNotUpdateInputFieldText is set.
            expandedTextField.setEditable(true)
            if(hasFocus == true) {
                this.interaction?.onEditTextClicked(
                    hasFocus = expandedTextField.editText?.hasFocus(),
                    showKeyboard = {
                        // Focus and show keyboard when already expanded
                        showKeyboard(expandedTextField)
                    }
                )
                // The threshold is written with its watcher still attached, unlike setInputText,
                // so CartAmountTextWatcher sees this change. A null threshold gives an empty
                // field.
                expandedTextField.editText?.setText(data?.checkboxContainerData?.thresholdAmount?.toString() ?: "")
            }
        }

        // The title is rebuilt after every visibility change, so its threshold text and styling
        // follow the current data.
        updateSelectableTitle()
    }

    // Helper for selectable title formatting
    fun updateSelectableTitle() {
        val checkboxContainerData = data?.checkboxContainerData ?: return
        checkboxContainerData.titleData ?: return
        val title = checkboxContainerData.selectableTitle?.text ?: ""
        val fullText = checkboxContainerData.titleData?.text ?: ""
        val thresholdAmount = checkboxContainerData.thresholdAmount
        // A null thresholdAmount falls back to the selectableTitle's own text.
        val thresHoldValue = thresholdAmount?.toString() ?: title
        val thresHoldPrefix = checkboxContainerData.selectableTitle?.prefixText ?: ""
        val finalThresholdStr = thresHoldPrefix + thresHoldValue

        val autoAddAmountValue = this.data?.textFieldData?.text?.text ?: ""

        // The backslash stops Kotlin string templating, so the literal placeholders
        // ${auto_add_amount} and ${threshold_amount} are searched for.
        val updatedString = fullText.replace("\${auto_add_amount}", autoAddAmountValue).replace("\${threshold_amount}", finalThresholdStr)
        val spannableString = SpannableString(updatedString)
        // onClick is empty. The span only recolours the threshold text, removes the default link
        // underline and falls back to indigo 500 when no colour is given.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {}

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ViewUtils2.getColor3(
                    context,
                    this@ZWalletCartInputView.data?.checkboxContainerData?.selectableTitle?.color
                ) ?: ViewUtils2.getColorFromAttr(
                    R.attr.color_base_indigo_500,
                    context
                )
            }
        }
        // indexOf returns the first occurrence. -1 when the threshold text is absent, which skips
        // all styling below.
        val start = updatedString.indexOf(finalThresholdStr)
        val end = start + finalThresholdStr.length
        var isDisable = false

        isDisable = this.data?.checkboxContainerData?.isDisabled == true
        // A disabled card shows the filled text without the coloured span or dashed underline.
        if(!isDisable && start >= 0) {
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The dashed underline takes the selectable title's colour, falling back to
            // themeColor500. The dash sizes come from dimension resources.
            val dashedUnderlineConfig = DashedUnderlineConfig(
                lineColor = ViewUtils2.getColor3(
                    context,
                    this@ZWalletCartInputView.data?.checkboxContainerData?.selectableTitle?.color
                ) ?: ViewUtils2.getColorFromAttr(
                    R.attr.themeColor500,
                    context
                ),
                dashWidth = context.resources.getDimension(R.dimen.sushi_spacing_between_small),
                dashGap = context?.resources?.getDimension(R.dimen.sushi_spacing_between) ?: 0f,
                strokeWidth = context?.resources?.getDimension(R.dimen.border_stroke_width) ?: 0f,
                dashYOffset = resources.getDimension(R.dimen.sushi_spacing_between_small),
                textColor = ViewUtils2.getColor3(
                    context,
                    this@ZWalletCartInputView.data?.checkboxContainerData?.selectableTitle?.color
                ) ?: ViewUtils2.getColorFromAttr(R.attr.themeColor500, context),
            )
            spannableString.setSpan(
                DashedUnderlineSpan("", dashedUnderlineConfig),
                start,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        checkboxTitle.apply {
            text = spannableString
            // LinkMovementMethod is what lets a ClickableSpan inside the TextView receive touches.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // The expanded field's focus change: the interaction is told, and the container redrawn for
    // it (null leaves the keyboard and the threshold text alone).
    fun updateFocusState(hasFocus: Boolean) {
        interaction?.onFocusChange(hasFocus)
        handleCheckboxContainerVisibility(null)
    }

    fun moveCursorToEnd() {
        inputField?.run {
            // Places the cursor after the last character, or at 0 when there is no text.
            editText?.setSelection(editText?.text?.length ?: 0)
        }
    }

    /**
     * Replaces only the end compound drawable and keeps the start, top and bottom ones. The icon
     * is 90% of the text size in pixels. A null iconRes clears the end drawable, and a null color
     * leaves the icon without a tint filter.
     */
    fun android.widget.EditText.setEndDrawable(iconRes: Int?, color: Int?) {
        val size = (textSize * 0.9).toInt()
        val existing = compoundDrawablesRelative
        val drawable = iconRes?.let {
            val builder = IconDrawable.IconFontDrawableBuilder(context)
            builder.setIconRes(it)
            builder.setSize(size)
            builder.drawable.apply {
                colorFilter = color?.let { c -> PorterDuffColorFilter(c, PorterDuff.Mode.SRC_IN) }
            }
        }
        setCompoundDrawablesRelative(
            existing[0],
            existing[1],
            drawable,
            existing[3]
        )
    }

    /**
     * With no argument, isExpanded is flipped, and null counts as false, so null becomes true.
     * Without expanded data nothing changes and no shake occurs. The view shakes only when the
     * card ends up collapsed and shouldAnimateError is set. The redraw passes true, so an expanded
     * card also triggers onEditTextClicked and the threshold refill.
     */
    fun toggleExpanded(isExpanding: Boolean? = null, shouldAnimateError: Boolean = false) {
        data?.checkboxContainerData?.expandedContainerData?.let { expanded ->
            expanded.isExpanded = isExpanding ?: !(expanded.isExpanded ?: false)
        }

        if (data?.checkboxContainerData?.expandedContainerData?.isExpanded == false
            && shouldAnimateError) {
            AnimationUtility.shake(this)
        }
        handleCheckboxContainerVisibility(true)
    }

    /**
     * The watcher is detached around setText, so programmatic text is not reported to
     * CartFormFieldTextWatcher as user input.
     */
    fun setInputText(text: String) {
        textWatcher ?: return
        inputField?.editText?.run {
            removeTextChangedListener(textWatcher!!)
            setText(text)
            addTextChangedListener(textWatcher!!)
        }
    }

    /**
     * Adds the pill's value to the current amount and truncates to a whole number. Example: "300"
     * plus a pill value of "100" gives "400". A null value adds DEFAULT_VALUE (0). A non-numeric
     * value throws NumberFormatException from toFloat, which is logged and leaves the text empty.
     */
    override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item) {
        // Add the item's value to the current input text and move cursor to end
        data?.textFieldData?.text?.text = try {
            val finalString = (ZWalletUtil.parseAmount(data?.textFieldData?.text?.text) + (item.value?.toFloat()
                ?: DEFAULT_VALUE.toFloat())).toInt().toString()
            finalString
        } catch (e: NumberFormatException) {
            logException(e)
            ""
        }
        // The watcher stays attached here, so it sees the new text, and the data already holds the
        // same string.
        inputField?.editText?.setText(data?.textFieldData?.text?.text)
        moveCursorToEnd()
    }

    /**
     * Binds sections in a fixed order, and later steps depend on earlier ones. Null data is stored
     * and the method returns, leaving every view as it was.
     */
    override fun setData(cartInputData: ZWalletCartInputData?) {
        this.data = cartInputData
        if (cartInputData == null) return
        val tfd = cartInputData.textFieldData
        // A maxTextLength becomes a LengthFilter. Example: 5 cuts a pasted "123456" to "12345".
        // Otherwise all InputFilters are cleared; the digits-only key listener from init is not a
        // filter and remains.
        tfd?.maxTextLength?.let {
            inputField?.editText?.filters = arrayOf(InputFilter.LengthFilter(it))
        } ?: inputField?.editText?.setFilters(arrayOf())
        setupInputField(cartInputData.textFieldData)

        val pillsContainerData = data?.pillsContainerData
        if (pillsContainerData == null) {
            pillsContainer.visibility = View.GONE
        } else {
            // The interaction is set before the data, so pill taps reach
            // onTextSnippetType17ItemClicked.
            pillsContainer.setInteraction(this)
            pillsContainer.visibility = View.VISIBLE
            pillsContainer.gravity = Gravity.CENTER_HORIZONTAL
            pillsContainer.setData(TextSnippetType17Data(pillsContainerData))
        }

        // Without bottom data the box is hidden and its background removed, so a previous bind's
        // background does not remain.
        val bottomContainerData = data?.bottomContainerData
        if (bottomContainerData == null) {
            bottomContainer.visibility = View.GONE
            bottomContainer.setBackground(null)
        } else {
            bottomContainer.visibility = View.VISIBLE
            val titleData = ZTextData.build(
                type = 12,
                data = bottomContainerData.titleData,
                textColor = R.color.sushi_yellow_800,
            )
            StaticTextViewUtils.setTextData(bottomTitle, titleData)
            // Square image with 14dp rounded corners.
            ViewUtils2.applyImageAspectRatio(bottomImage, bottomContainerData.imageData, 1.0f)
            ViewUtils2.setImageCornerRadius(bottomImage.resources.getDimension(R.dimen.dimen_14), view = bottomImage)
            // The image view is hidden when there is no image data.
            ViewUtils2.bindImageOrHide(bottomImage, bottomContainerData.imageData, null)
            // Defaults when the data gives none: yellow 100 fill, yellow 300 stroke, size_8 corner
            // radius, dimen_point_five stroke width. Sizes from the data are converted from dp to
            // pixels.
            val colorInt = ViewUtils2.getColor3(bottomContainer.context, bottomContainerData.bgColor) ?: ContextCompat.getColor(
                bottomContainer.context, R.color.sushi_yellow_100)
            val cornerRadius = bottomContainerData.cornerRadius?.let{ ViewUtils2.dpToPxInt(it).toFloat() }
            val rad = cornerRadius ?: bottomContainer.context.resources.getDimensionPixelSize(R.dimen.size_8).toFloat()
            val strokeColor = ViewUtils2.getColor3(bottomContainer.context, bottomContainerData.borderColor) ?: ContextCompat.getColor(
                bottomContainer.context, R.color.sushi_yellow_300)
            val strokeWidth = bottomContainerData.strokeWidth?.let { ViewUtils2.dpToPxInt(it) } ?: bottomContainer.context.resources.getDimension(R.dimen.dimen_point_five).toInt()
            ViewUtils2.setRoundedStrokedBackgroundDefault(bottomContainer, colorInt, rad, strokeColor, strokeWidth)
        }


        val checkboxContainerData = data?.checkboxContainerData
        if (checkboxContainerData == null) {
            parentContainer.visibility = View.GONE
        } else {
            // Without card data the whole parent container is hidden; otherwise each part of the
            // card is bound below.
            parentContainer.visibility = View.VISIBLE
            ViewUtils2.applySeparatorConfig(topSeparator, data?.checkboxContainerData?.separatorData)
            // A separator with no colour of its own takes the moderate border token.
            if (data?.checkboxContainerData?.separatorData?.colorData == null) {
                topSeparator.setBackgroundColor(ViewUtils2.getColor(context, ColorToken.COLOR_BORDER_MODERATE))
            }
            val titleData = ZTextData.build(
                type = 43,
                data = checkboxContainerData.titleData,
                textColorAttr = R.attr.color_text_primary,
            )
            // For a card with titleData, updateSelectableTitle below replaces this text with the
            // filled, styled template, so this binding only stands when titleData is null.
            ViewUtils2.bindMarkdownTextWithDefaults(checkboxTitle, titleData)
            checkboxTitle.setHighlightColor(Color.TRANSPARENT) // No highlight when the link is pressed

            val subtitleData = ZTextData.build(
                type = 23,
                data = checkboxContainerData.subtitleData,
                textColorAttr = R.attr.color_text_error,
            )
            // The subtitle defaults to the error text colour.
            StaticTextViewUtils.setTextData(checkboxSubtitle, subtitleData)

            updateSelectableTitle()

            SnippetViewUtils.bindImageData(checkboxLeftImage, checkboxContainerData.imageData)
            // Called after the title, so the checkbox's visibility and checked state come from the
            // card data on every bind.
            setCheckboxData(checkboxContainerData.checkboxData)

            // The expanded container is made visible here, but handleCheckboxContainerVisibility
            // below recomputes its visibility from isExpanded.
            val expandedContainerData = data?.checkboxContainerData?.expandedContainerData
            if (expandedContainerData == null) {
                expandedContainer.visibility = View.GONE
            } else {
                expandedContainer.visibility = VISIBLE
                ZButton.setupButton(checkboxRightButton, expandedContainerData.buttonData)
                val expandedTextFieldData = data?.checkboxContainerData?.expandedContainerData?.textFieldData
                if (expandedTextFieldData == null) {
                    expandedTextField.visibility = GONE
                } else {
                    expandedTextField.visibility = View.VISIBLE
                    expandedTextField.isErrorEnabled = false
                    ViewUtils2.setImeOptionsForInput(expandedTextField, ZImeInputTypeData.IME_ACTION_DONE)
                    expandedTextField.prefixText = data?.checkboxContainerData?.expandedContainerData?.textFieldData?.prefixText?.text
                    // The prefix font is converted to pixels, with a fallback of 24 run through
                    // the same conversion.
                    val prefixTextSize = data?.checkboxContainerData?.expandedContainerData?.textFieldData?.prefixText?.font?.let {
                        DimenUtils.getPixelOffset(
                            ZTextView.Companion,
                            ViewUtils2.buildTextSize(it),
                            expandedTextField.context.resources
                        ).toFloat()
                    } ?: DimenUtils.getPixelOffset(
                        ZTextView.Companion,
                        24,
                        expandedTextField.context.resources
                    ).toFloat()
                    expandedTextField.prefixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefixTextSize)
                    // Same LengthFilter or clear-filters rule as the main field.
                    expandedTextFieldData.maxTextLength?.let {
                        expandedTextField.editText?.filters = arrayOf(InputFilter.LengthFilter(it))
                    } ?: expandedTextField.editText?.setFilters(arrayOf())
                    // With isMinCheck null and no regex, the expanded amount is compared with
                    // itself. Only its min and max limits can mark it invalid.
                    expandedErrorText.showValidationError(data?.checkboxContainerData?.expandedContainerData?.textFieldData, null)
                }
            }


            // Passing null redraws without calling onEditTextClicked or overwriting the expanded
            // field's text.
            handleCheckboxContainerVisibility(null)


            // Card defaults when the data gives none: red 050 fill, red 200 stroke, size_12 corner
            // radius, dimen_point_five stroke width.
            val expandedBgColor = ViewUtils2.getColor3(context, checkboxContainerData.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_red_050)
            val expandedCornerRadius = checkboxContainerData.cornerRadius?.let{ ViewUtils2.dpToPxInt(it).toFloat() }
            val expandedRad = expandedCornerRadius ?: context.resources.getDimensionPixelSize(R.dimen.size_12).toFloat()
            val strokeColorRed = ViewUtils2.getColor3(context, checkboxContainerData.strokeColor) ?: ContextCompat.getColor(context, R.color.sushi_red_200)

            val expandedStrokeWidth = checkboxContainerData.strokeWidth?.let { ViewUtils2.dpToPx(it) } ?: context.resources.getDimension(R.dimen.dimen_point_five).toInt()
            ViewUtils2.setRoundedStrokedBackgroundDefault(checkboxContainer, expandedBgColor, expandedRad, strokeColorRed, expandedStrokeWidth)

            // Runs after the background is set and fades the card's children, not the card itself.
            setContainerAlpha(checkboxContainer)
        }
        // Unless the flag is set, the main field hides its cursor and cannot take focus from
        // touch, and the expanded field is made non-editable. Because this runs after
        // handleCheckboxContainerVisibility, it overrides the setEditable(true) made there.
        if(data?.shouldNotUpdateInputFieldText != true) {
            inputField?.editText?.isCursorVisible = false
            inputField?.editText?.isFocusableInTouchMode = false
            expandedTextField.setEditable(false)
        }
        // Cleared after use, so the next bind resets text and editability unless the caller sets
        // the flag again.
        data?.shouldNotUpdateInputFieldText = null
    }

    companion object {
        /**
         * Amount added when a tapped pill has no value.
         */
        const val DEFAULT_VALUE = 0

        // Requests focus on the field's EditText and shows the soft keyboard
        fun showKeyboard(textInputLayout: TextInputLayout?) {
            // A null layout is a no-op.
            textInputLayout ?: return
            textInputLayout.editText?.requestFocus() // Request the text input field to get focus if needed
            // Looked up from the EditText's context with a safe cast, so a missing service skips
            // showSoftInput. SHOW_IMPLICIT marks the request as not coming directly from the user.
            val inputMethodManager =
                textInputLayout.editText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(
                textInputLayout.editText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }

    }
}
