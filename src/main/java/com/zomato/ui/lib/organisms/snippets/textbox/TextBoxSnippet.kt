/*
 * Builds a form text box in code: a row with the input field and three end views stacked over its
 * right edge, plus an error line below. setData configures the field from TextFieldData and seeds
 * validity. The text watcher then writes each edit back into that same data object, recomputes
 * validity, restores the grey style and reports the field. validate, showError and updateColors
 * switch between the red error style and the grey default. End padding is applied in a posted
 * step, after the end views have been laid out.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData

/**
 * A form text box bound from TextFieldData: the input, an error line under it, and on the right
 * either an icon, a side button or a progress spinner. Every edit is written back into the data
 * and reported to [interaction].
 */
class TextBoxSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val valueFilter: InputFilter? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TextFieldData> {

    /**
     * Gets handleFormField on every edit and handleClickAction from icon and button taps; when
     * null, edits still update the data but nothing is reported.
     */
    var interaction: FormFieldInteraction? = null

    @JvmField
    var data: TextFieldData? = null

    // The bound data, under the names the click handlers read it by.
    val currentData: TextFieldData?
        get() = data
    val textFieldData: TextFieldData?
        get() = data

    /**
     * No layout is inflated, so the snippet itself stands in as the inflated view.
     */
    val inflatedView: View?
        get() = this

    val inputField: ZTextInputField = ZTextInputField(ctx).apply { id = R.id.edit_text }

    val editText: ZTextInputField
        get() = inputField

    private val errorText = ZTextView(ctx).apply { id = R.id.error_text }
    private val rightIcon = ZIconFontTextView(ctx)
    val sideButton: ZTextView = ZTextView(ctx)
    val progressBar: ProgressBar = ProgressBar(ctx)

    /**
     * Read once at construction: grey 300 for the hint, grey 400 for the stroke and red 700 for
     * the error style.
     */
    private val colorGrey300 = resources.getColor(R.color.sushi_grey_300)
    private val colorGrey400 = resources.getColor(R.color.sushi_grey_400)
    private val colorRed700 = resources.getColor(R.color.sushi_red_700)

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val current = data ?: return
            val value = s?.toString()
            val text = current.text
            // An existing TextData is changed in place, so anything else holding it sees the edit;
            // only a missing one is replaced.
            if (text != null) text.text = value else current.text = TextData(value)
            current.isValueChanged = true
            current.isValid = isValueValid(current, value)
            // Any error shown is hidden on each keystroke, even when the new value is still
            // invalid.
            updateColors()
            interaction?.handleFormField(current)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    init {
        orientation = VERTICAL
        val row = FrameLayout(ctx)
        row.addView(inputField, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A lambda so each end view gets its own LayoutParams; all three sit at the end,
        // vertically centred, over the input.
        val endParams = { FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL) }
        row.addView(rightIcon, endParams())
        row.addView(sideButton, endParams())
        row.addView(progressBar, endParams())
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // All three end views and the error line stay hidden until setData or showError reveal
        // them.
        rightIcon.visibility = GONE
        sideButton.visibility = GONE
        progressBar.visibility = GONE
        errorText.visibility = GONE

        inputField.setMaxLines(1)
        inputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.editText.setOnEditorActionListener(EditorDoneActionListener(inputField.editText))
        inputField.editText.setOnTouchListener(ParentTouchInterceptListener(this))
        inputField.setEditTextFocusListener(TextFieldFocusListener(this))
        // The watcher is attached once here, so every later text change, including the one setData
        // makes, passes through it.
        inputField.setTextWatcher(textWatcher)
        rightIcon.setOnClickListener {
            data?.iconData?.clickAction?.let { interaction?.handleClickAction(it) }
        }
        sideButton.setOnClickListener {
            data?.rightButton?.clickAction?.let { interaction?.handleClickAction(it) }
        }
    }

    override fun setData(t: TextFieldData?) {
        data = t
        if (t == null) return
        inputField.setHintEnabled(true)
        inputField.setHint(t.placeholder?.text)
        // Setting the array replaces every filter the edit text had, so only valueFilter stays
        // active after a bind.
        val filters = mutableListOf<InputFilter>()
        valueFilter?.let { filters.add(it) }
        inputField.editText.filters = filters.toTypedArray()
        inputField.setMaxLines(t.maxLines ?: 1)
        // Example: no inputType with maxLines 3 gives multi-line text; "number" ignores maxLines.
        inputField.editText.inputType = when (t.inputType) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> if ((t.maxLines ?: 1) > 1) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            } else {
                InputType.TYPE_CLASS_TEXT
            }
        }
        // Inactive and disabled fields show their value but take no input.
        inputField.setEditable(t.isInactive != true && t.isDisabled != true)
        // A disabled field is also greyed out as a view, while an inactive one only refuses input.
        inputField.isEnabled = t.isDisabled != true

        ViewUtils2.setIconData(rightIcon, t.iconData)
        val buttonText = t.rightButton?.text
        sideButton.text = buttonText
        // The side button shows only with non-empty text; the icon's visibility is left to
        // setIconData.
        sideButton.visibility = if (buttonText.isNullOrEmpty()) GONE else VISIBLE
        progressBar.visibility = GONE

        // Setting the text after the watcher is attached seeds validity from the bound value.
        inputField.editText.text = SpannableStringBuilder(t.text?.text.orEmpty())
        // The watcher has just run for the seeded text, marking it changed and reporting it, so
        // the flag is cleared and validity is set again.
        t.isValueChanged = false
        t.isValid = isValueValid(t, t.text?.text)

        // Clears a click listener left from an earlier bind of this view.
        inputField.editText.setOnClickListener(null)
        // With a focus action the field cannot be typed into; a tap goes to
        // RequestFocusClickListener, and setupEditText makes it editable later.
        t.clickActionRequestFocus.actionType?.let {
            inputField.setEditable(false)
            inputField.editText.setOnClickListener(RequestFocusClickListener(inputField, t, this))
        }

        val initialError = t.initialErrorText
        // An initial error replaces the default grey style straight after binding.
        if (initialError != null) showError(initialError.text) else updateColors()
        // Posted so the end views have measured widths when the padding is computed.
        post { setupEditTextPadding(this) }
    }

    fun setTextValue(value: String?) {
        inputField.setTextWithSelection(value ?: "")
    }

    /** Shows the error for an invalid value; true when the value is invalid. */
    fun validate(): Boolean {
        // With no data bound, false is returned, which reads as valid.
        val current = data ?: return false
        val valid = isValueValid(current, inputField.editText.text?.toString())
        current.isValid = valid
        if (!valid) showError(null) else resetErrorState()
        // Inverted: true means invalid, so a blank required field returns true and shows the
        // error.
        return !valid
    }

    fun resetErrorState() {
        updateColors()
    }

    fun requestFocusDelayed() {
        postDelayed({
            inputField.editText.requestFocus()
            // The caret goes to the end of the text, 500 ms after the call.
            inputField.editText.setSelection(inputField.editText.text?.length ?: 0)
        }, FOCUS_DELAY)
    }

    // Lets the keyboard's next action move focus in [direction] rather than where the system picks.
    fun setupFocusSearchForImeNext(direction: Int) {
        inputField.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
        inputField.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // When nothing can take focus in that direction, focus is cleared; true consumes
                // the action either way.
                v.focusSearch(direction)?.requestFocus() ?: v.clearFocus()
                true
            } else {
                false
            }
        }
    }

    // After the field's action has run, it becomes editable and takes focus.
    fun setupEditText() {
        inputField.setEditable(true)
        requestFocusDelayed()
    }

    fun updateColors() {
        val strokeColors = ColorStateList.valueOf(colorGrey400)
        inputField.setHintTextColor(ColorStateList.valueOf(colorGrey300))
        inputField.setBoxStrokeColorStateList(strokeColors)
        errorText.visibility = GONE
    }

    /** Shows [message], else the data's error text, else a message built from the placeholder. */
    fun showError(message: String?) {
        // Example: with no message, no errorText and placeholder "Name", the text is formatted
        // from formfield_error_text with "Name".
        val errorData = message?.let { TextData(it) } ?: data?.errorText ?: TextData(
            resources.getString(R.string.formfield_error_text, data?.placeholder?.text)
        )
        ViewUtils2.setTextData(errorText, ZTextData.create(type = 22, data = errorData, color = R.color.sushi_red_700))
        val red = ColorStateList.valueOf(colorRed700)
        inputField.setHintTextColor(red)
        inputField.setBoxStrokeColorStateList(red)
        errorText.visibility = VISIBLE
    }

    private fun isValueValid(data: TextFieldData, value: String?): Boolean {
        // A field counts as optional only if isOptional is true or isMandatory is explicitly
        // false; a null isMandatory alone leaves it required.
        val optional = data.isOptional == true || data.isMandatory == false
        if (value.isNullOrBlank()) return optional
        val regex = data.validationRegex ?: return true
        // The whole trimmed value must match, so with pattern \d+ the value " 42 " passes and
        // "42a" fails.
        return Regex(regex).matches(value.trim())
    }

    companion object {
        private const val FOCUS_DELAY = 500L

        // Keeps typed text clear of whatever sits on the right of the field.
        @JvmStatic
        fun setupEditTextPadding(snippet: TextBoxSnippet) {
            // Checked in this order, so when both the icon and the button are visible, the icon's
            // width is used.
            val endView = listOf(snippet.rightIcon, snippet.sideButton, snippet.progressBar)
                .firstOrNull { it.visibility == VISIBLE }
            val edit = snippet.inputField.editText
            // With no end view visible, the end padding is set to the top padding.
            edit.setPaddingRelative(edit.paddingStart, edit.paddingTop, endView?.width ?: edit.paddingTop, edit.paddingBottom)
        }
    }
}
