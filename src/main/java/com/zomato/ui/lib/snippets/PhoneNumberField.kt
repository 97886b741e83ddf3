/*
 * Builds a phone number input row: an inflated text field with an optional +ISD prefix, a cross
 * icon, a subtitle and an error line. setData binds a PhoneNumberData, seeding its requestObject
 * and inputData map, then attaches a text watcher that keeps the data's value, request object,
 * input map and valid flag in step with each edit and reports them to the listener. Colours come
 * from buildTextColors state lists: updateColors restores the normal look and hides the error,
 * while showError paints the box red and shakes the error line. Focus changes go through
 * PhoneFieldFocusListener, which reads the data this field holds.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.modal.ClickListener
import com.application.zomato.eduikit.filters.modal.ModalFilterClickListener
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.inputtext.ZImeInputTypeData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.PhoneNumberData
import com.zomato.ui.lib.data.PhoneNumberDataStateInfo
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.SnippetTouchListener
import com.zomato.ui.lib.utils.ListAnimationHelper

/**
 * The listener and input filter default to null, so a view inflated from XML gets no callbacks and
 * keeps the edit text's own filters.
 */
class PhoneNumberField @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: PhoneNumberFieldListener? = null,
    val inputFilter: InputFilter? = null
) :
    LinearLayout(ctx, attrs, defStyleAttr), DataBindable<PhoneNumberData> {
    // Built in code by the forms, with their listener and input filter.
    constructor(ctx: Context, interaction: PhoneNumberFieldListener?, valueFilter: InputFilter?) :
        this(ctx, null, 0, interaction, valueFilter)

    /**
     * Holds the bound model; it is null until setData runs or after setData gets null, and it is
     * read by the watcher, the colour helpers and the focus listener.
     */
    @JvmField
    var data: PhoneNumberData? = null
    private val inflatedView: View
    val inputField: ZTextInputField
    private val errorText: ZTextView
    private val crossIcon: ZIconFontTextView
    private val subtitleText: ZTextView
    private val defaultText = ""
    /**
     * Put in front of countryIsdCode to build the prefix text.
     */
    private val countryCodePrefix = "+"
    private val prefixIcon = "e92d"
    /**
     * Length in milliseconds of the shake played on the error line in showError.
     */
    private val animationDuration = 400L
    /**
     * Pixel size applied to all four sides of the cross icon in init.
     */
    private val crossIconPadding = ViewUtils2.getDimension(R.dimen.size_8, ctx)
    var size = ViewUtils2.getDimension(R.dimen.size22, ctx)
    val modalFilter = ClickListener(this, 10)

    /**
     * Resolved once at construction and used as base colours by updateColors and showError.
     */
    val colorGrey300 = resources.getColor(R.color.sushi_grey_300)
    val colorRed700 = resources.getColor(R.color.sushi_red_700)
    val colorGrey400 = resources.getColor(R.color.sushi_grey_400)

    init {
        // Inflating with this as the root attaches the layout to this row, so the findViewById
        // calls below find its children.
        inflatedView = View.inflate(ctx, R.layout.phone_number_edit_view, this)
        inputField = findViewById(R.id.edit_text)
        errorText = findViewById(R.id.error_text)
        subtitleText = findViewById(R.id.subtitle)
        // Asks for a numeric keyboard and numeric input.
        inputField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        crossIcon = findViewById(R.id.cross_icon)
        inputField.apply {
            this.setZTextViewType(23)
            this.setMaxLines(1)
            this.editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.getTextSize(ZTextView, 23, ctx.resources)
            )
            this.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
        val padding = crossIconPadding.toInt()
        crossIcon.setPadding(padding, padding, padding, padding)
        crossIcon.setOnClickListener(ModalFilterClickListener(this, 10))
        crossIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getDimension(R.dimen.dimen_13, ctx))
        // Routes focus changes to tracking and to listener.onFocusChanged through
        // PhoneFieldFocusListener.
        inputField.setEditTextFocusListener(PhoneFieldFocusListener(this))
    }

    override fun setData(data: PhoneNumberData?) {
        this.data = data
        // Binding null only clears the stored data; the views keep their previous contents.
        if (data == null) return

        // A fresh request object replaces any earlier one, seeded with the current number and, in
        // the next step, the ISD code.
        data.requestObject = PhoneNumberDataStateInfo().apply {
            phoneNumber = this@PhoneNumberField.data?.value?.text
        }

        data.requestObject?.apply {
            countryIsdCode = this@PhoneNumberField.data?.countryIsdCode
        }

        // Keys phone_number and country_isd_code mirror the same values into inputData; nothing is
        // written when that map is null.
        this.data?.inputData?.put(
            "phone_number",
            this.data?.value?.text
        )
        this.data?.inputData?.put(
            "country_isd_code",
            this.data?.countryIsdCode
        )

        // Error text falls back from initialErrorText to errorText to the format string filled
        // with the help text; it is only made visible here when initialErrorText is set.
        val errorData = data.initialErrorText ?: data.errorText
        ?: TextData(
            resources.getString(
                R.string.formfield_error_text,
                this@PhoneNumberField.data?.helpText?.text
            )
        )
        ViewUtils2.setTextData(
            this.errorText,
            ZTextData.create(type = 22, data = errorData, color = R.color.sushi_red_700)
        )

        ViewUtils2.bindTextData(
            subtitleText,
            ZTextData.create(type = 11, data = this.data?.subtitle, color = R.color.sushi_grey_600)
        )
        data.initialErrorText?.let { showError(it) }

        // Extra filters apply only to an editable field and only when inputFilter was given;
        // otherwise the edit text's filters stay as they are.
        val filter = mutableListOf<InputFilter>()
        inputFilter?.let { filter.add(it) }
        // Inactive fields are locked and skip setupEditText, so they get no hint, filters or IME
        // action from the data.
        val inactiveState = data.isInactive == true
        with(inputField) {
            if (inactiveState) {
                setEditable(false)
            } else {
                setupEditText(data)
                if (filter.isNotEmpty()) editText.filters = filter.toTypedArray()
            }
            setTextWatcher(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(s == null || s.isBlank()){
                        if(this@PhoneNumberField.data?.isReadOnly == true){
                            crossIcon.visibility = VISIBLE
                        }else{
                            crossIcon.visibility = GONE
                        }
                    } else {
                        crossIcon.visibility = VISIBLE
                    }
                    // The trimmed text goes into the existing TextData, or a new one when value is
                    // null, so value is set after any edit; " 98765 " is stored as "98765" here,
                    // in requestObject and in inputData.
                    val currentValue = data.value
                    if (currentValue != null) {
                        currentValue.text = s.toString().trim()
                    } else {
                        data.value = TextData(s.toString().trim())
                    }
                    data.requestObject?.phoneNumber = s.toString().trim()
                    data.inputData?.put("phone_number", s.toString().trim())
                    // updateColors also hides the error line, so any visible error is cleared by
                    // the next edit.
                    updateColors()
                    // An initial error outlives only the first edit: it is shown again right after
                    // updateColors hid it, then cleared so later edits leave the field plain.
                    if (this@PhoneNumberField.data?.initialErrorText != null) {
                        this@PhoneNumberField.data?.let {
                            showError(it.initialErrorText)
                            this@PhoneNumberField.data?.initialErrorText = null
                        }
                    }
                    // Without a validationRegex every value counts as valid; with one, blank text
                    // is invalid and other text must match the whole pattern.
                    data.valid =
                        if (data.validationRegex != null) {
                            matchesValidation(
                                data.validationRegex,
                                s
                            )
                        } else {
                            true
                        }
                    // This sets the cross icon's final state for the edit: visible only when the
                    // field is not read-only and the text is not blank.
                    if (this@PhoneNumberField.data?.isReadOnly != true && !s.isNullOrBlank()) {
                        crossIcon.visibility = VISIBLE
                    }else{
                        crossIcon.visibility = GONE
                    }
                    // The listener gets the data after value, requestObject, inputData and valid
                    // are all updated.
                    listener?.onDataChanged(data)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                    // keep this empty
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                           count: Int) {
                    // keep this empty
                }
            })
            // The stored value is written after the watcher is set, so when the watcher is on the
            // edit text this write runs through it too and the initial value drives icon, colours
            // and validity.
            val editValue = data.value
            val valueText = editValue?.text
            if (editValue != null && valueText != null) {
                val editable = SpannableStringBuilder(valueText)
                inputField.editText.text = editable
            } else {
                inputField.editText.text = SpannableStringBuilder(defaultText)
            }
            // Prefix visibility and the picker touch handling below depend on countryIsdCode and
            // the picker flags, so both are refreshed on every bind.
            updatePrefix()

            // With the picker enabled the prefix becomes focusable and clickable and gets a touch
            // listener; otherwise the listener is removed, so a rebind with the picker off leaves
            // it inert.
            if (isCountryPickerEnabled()) {
                this.prefixTextView.apply {
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                    setOnTouchListener(SnippetTouchListener(this@PhoneNumberField, 1))
                }
            } else {
                this.prefixTextView.apply {
                    setOnTouchListener(null)
                    isFocusable = false
                    isClickable = false
                    isFocusableInTouchMode = false
                }
            }
        }
    }

    // When bit 2 of the mask is set the focused state falls back to the base colour.
    private fun buildTextColors(color: Int, focusedColor: Int, mask: Int): ColorStateList {
        // Mask 12 has no 2 bit, so focusedColor is used; mask 14 has it, so focusedColor is
        // ignored and color is used in every state.
        val textColor = if ((mask and 2) != 0) color else focusedColor
        // Insertion order matters because ColorStateList picks the first state set that matches;
        // the empty array last is the default for any other state.
        val colorMap: LinkedHashMap<IntArray, Int> = LinkedHashMap<IntArray, Int>().apply {
            put(intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled), textColor)
            put(intArrayOf(-android.R.attr.state_focused, android.R.attr.state_enabled), color)
            put(intArrayOf(android.R.attr.state_active), color)
            put(intArrayOf(-android.R.attr.state_enabled), color)
            put(intArrayOf(), color)
        }
        return ColorStateList(
            colorMap.keys.toTypedArray(),
            colorMap.values.toIntArray()
        )
    }

    /**
     * Sets hint, editability and IME action for an active field; read-only data makes it
     * non-editable but still shows the hint.
     */
    private fun setupEditText(data: PhoneNumberData) {
        inflatedView.isHapticFeedbackEnabled = true
        inputField.apply {
            this.setHintEnabled(true)
            if(data.isReadOnly == true){
                this.setEditable(false)
            }else{
                this.setEditable(true)
            }
            this.setHint(this@PhoneNumberField.data?.helpText?.text)
            this.editText.gravity = Gravity.NO_GRAVITY
            this.setMaxLines(1)
        }
        val imeActionType = data.imeAction
        // Falls back to Done when the data's imeAction maps to no known type.
        val imeType = ZImeInputTypeData.getInputType(imeActionType) ?: ZImeInputTypeData.IME_ACTION_DONE
        ViewUtils2.setImeAction(inputField,imeType)
    }

    /**
     * Restores the normal look: with mask 12 the focused state uses focusedBoxStrokeColor, or the
     * inverse surface colour when that resolves to null, and every other state is grey.
     */
    fun updateColors() {
        val cursorColor = buildTextColors(
            colorGrey300,
            context?.let {
                ViewUtils2.getColorFromData(
                    it,
                    this@PhoneNumberField.data?.focusedBoxStrokeColor
                )
            } ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_INVERSE),
            12
        )
        val boxStrokeColors = buildTextColors(
            colorGrey400,
            context?.let {
                ViewUtils2.getColorFromData(
                    it,
                    this@PhoneNumberField.data?.focusedBoxStrokeColor)
            } ?: ViewUtils2.getColorFromToken(context,ColorToken.COLOR_SURFACE_INVERSE),
            12
        )
        inputField.apply {
            this.setDefaultHintTextColor(boxStrokeColors)
            this.setDefaultHintTextColor(null)
            this.setHintTextColor(boxStrokeColors)
            setBoxStrokeColorStateList(cursorColor)
        }
        errorText.visibility = View.GONE
    }

    /**
     * A null argument shows the format string filled with the help text; mask 14 makes every state
     * use the base colour, so the 0 passed as focused colour is never used.
     */
    fun showError(data: TextData?) {
        val errorData = data ?: TextData(
            resources.getString(
                R.string.formfield_error_text,
                this@PhoneNumberField.data?.helpText?.text
            )
        )
        val zTextData = ZTextData.create(type = 22, data = errorData, color = R.color.sushi_red_700)
        ViewUtils2.setTextData(errorText, zTextData)
        val boxStrokeColors = buildTextColors(this.colorRed700, 0, 14)
        val cursorColors = buildTextColors(this.colorGrey300, 0, 14)
        val cursorTextColor = buildTextColors(this.colorRed700, 0, 14)

        with(inputField) {
            this.setDefaultHintTextColor(cursorColors)
            this.setDefaultHintTextColor(null)
            this.setHintTextColor(cursorTextColor)
            this.setBoxStrokeColorStateList(boxStrokeColors)
        }

        // Stays visible until the next updateColors call, which runs on every edit.
        errorText.visibility = View.VISIBLE
        ListAnimationHelper.shake(errorText, animationDuration)
    }

    /**
     * True when either countryCodeChangeable or enableCountryPicker is true; null flags count as
     * off.
     */
    private fun isCountryPickerEnabled(): Boolean {
        return this.data?.countryCodeChangeable == true || (this.data?.enableCountryPicker == true)
    }

    /**
     * Colours the prefix as primary text and adds the picker icon under the same two flags as
     * isCountryPickerEnabled, removing the icon otherwise.
     */
    private fun ZTextInputField.prefixTextView() {
        this.prefixTextView.setTextColor(ViewUtils2.getColorFromToken(context,ColorToken.COLOR_TEXT_PRIMARY))
        if (this@PhoneNumberField.data?.enableCountryPicker == true || this@PhoneNumberField.data?.countryCodeChangeable == true) {
            ViewUtils2.setIcon(this.prefixTextView, com.zomato.ui.atomiclib.data.IconData(code = prefixIcon))
        } else {
            ViewUtils2.setIcon(this.prefixTextView,null)
        }
    }

    internal fun updatePrefix(){
        // A null or zero countryIsdCode hides the prefix; 91 is shown as +91.
        val isCountryVisible = (this@PhoneNumberField.data?.countryIsdCode ?: defaultValue) != defaultValue

        with(inputField) {
            if (isCountryVisible) {
                this.prefixTextView.visibility = VISIBLE
                this.prefixTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimenUtils.getTextSize(ZTextView, 23, this@PhoneNumberField.context.resources)
                )
                setPrefixText("$countryCodePrefix${this@PhoneNumberField.data?.countryIsdCode}")
                this.prefixTextView()
            } else {
                this.prefixTextView.visibility = GONE
            }
        }
    }

    /**
     * onDataChanged fires after every edit and onFocusChanged on each focus change of the edit
     * text.
     */
    interface PhoneNumberFieldListener {
        fun onDataChanged(data: PhoneNumberData)
        fun onPhoneNumberCleared(data: PhoneNumberData)
        fun onFocusChanged(hasFocus: Boolean)
    }

    companion object {
        /**
         * ISD code value meaning no country code, compared in updatePrefix.
         */
        const val defaultValue = 0
        /**
         * Compiles the pattern on each call, so an invalid pattern throws PatternSyntaxException.
         * With a pattern and non-blank text the whole text must match, so [0-9]{10} rejects 98765;
         * otherwise null text passes, blank text fails and other text passes.
         */
        internal fun matchesValidation(validateRegex: String?, editable: Editable?): Boolean {
            val validationRegex: Regex? = if(validateRegex != null) Regex(validateRegex) else null
            return if (editable != null && validationRegex != null && !editable.isBlank()) {
                validationRegex.matches(editable)
            } else editable == null || !(editable.isBlank() || editable.isEmpty())
        }
    }
}
