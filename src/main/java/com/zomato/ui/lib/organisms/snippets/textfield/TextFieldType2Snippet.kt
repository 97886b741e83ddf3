/*
 * Renders a title, a subtitle and a text input bound to a TextFieldType2Data, and writes every
 * edit back into that data. setData binds the labels and configures the input: editability, hint,
 * text size, length filter and container background. It then writes the stored text and attaches
 * the watcher last, so that write is not counted as a user edit. The watcher and the keyboard-back
 * listener read the shared data field when they fire and pass it to the optional
 * FormFieldInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.textfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.DimenUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

/**
 * When filter is given, it is the first input filter on every active bind. interaction receives
 * form-field updates and keyboard back presses.
 */
class TextFieldType2Snippet @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    val interaction: FormFieldInteraction? = null,
    private val filter: InputFilter?
) : FrameLayout(context, attributeSet, i), DataBindable<TextFieldType2Data> {
    /**
     * Replaced on every setData call, including with null. The watcher and the back-press listener
     * read it when they fire, not when they are created.
     */
    private var data: TextFieldType2Data? = null
    /**
     * Created only while it is null, so once it is set, later binds do not recreate it.
     */
    private var lengthFilter: InputFilter.LengthFilter? = null

    private val defaultText = ""

    // Mirrors the typed text back into the bound data and notifies the form.
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        // Any change made while the watcher is attached marks the data as user-edited and copies
        // in the whole text. If the data has no TextData yet, one is created with a fixed grey
        // colour.
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            data?.isEditedByUser = true
            val dataText = data?.text
            if (dataText == null) {
                data?.text = TextData(
                    charSequence.toString(),
                    ColorData("grey", "800")
                )
            } else {
                val textData = data?.text
                textData?.text = charSequence.toString()
            }
            // Only FormFieldData instances are reported to the form. Other data types are updated
            // without notifying anyone.
            if (data is FormFieldData) {
                interaction?.handleFormField(data as FormFieldData)
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    /**
     * Does nothing until non-null data has been bound.
     */
    private val keyboardBackPressListener: () -> Unit = {
        data?.let { interaction?.handleKeyboardBackPressed(it) }
    }

    private val inflatedView: View = View.inflate(context, R.layout.form_field_textfield_type2, this)
    private val inputField: ZTextInputField = findViewById(R.id.edit_text)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so inputField
     * already exists when this block runs.
     */
    init {
        inputField.setOnKeyboardBackPressedListener(keyboardBackPressListener)
    }

    private val subtitleView: ZTextView = findViewById(R.id.subtitle)
    private val titleView: ZTextView = findViewById(R.id.title)

    private lateinit var onDismissAction: () -> Unit

    /**
     * Null data clears the stored reference and returns early, leaving the views showing whatever
     * they had before.
     */
    public override fun setData(data: TextFieldType2Data?) {
        this.data = data
        if (data == null) return
    
        val titleTextData = ZTextData.Companion.build(
            type = 23,
            data = data.title,
            defaultTextColor = R.color.sushi_grey_900
        )
        ViewUtils2.bindMarkdownTextWithDefaults(titleView, titleTextData)
    
        val subtitleTextData = ZTextData.Companion.build(
            type = 11,
            data = data.subtitle,
            defaultTextColor = R.color.sushi_grey_600
        )
        ViewUtils2.bindMarkdownTextWithDefaults(subtitleView, subtitleTextData)
    
        // A new list is built for each bind. The constructor filter goes first, and the length
        // filter may follow it.
        val filters = mutableListOf<InputFilter>().apply { filter?.let(::add) }
    
        // The watcher is detached before applyText rewrites the field, so that write neither sets
        // isEditedByUser nor notifies the form.
        inputField?.removeTextWatcher(textWatcher)
    
        // Inactive fields only lose editability. Hint, size, filters and background from an
        // earlier active bind remain.
        if (data.isInactive == true) {
            inputField?.setEditable(editable = false)
        } else {
            inputField?.setEditable(editable = true)
            inflatedView?.isHapticFeedbackEnabled = true
            inputField?.setEditable(editable = true)
            inputField?.editText?.hint = data.placeholder?.text ?: ""
            inputField?.editText?.gravity = 0
            // The size comes from the placeholder font when one is present, otherwise 24. It is
            // converted to pixels to match COMPLEX_UNIT_PX.
            inputField.editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.getTextSizeInPx(
                    ZTextView.Companion,
                    data.placeholder?.font?.let { ViewUtils2.buildTextSize(it) } ?: 24,
                    context.resources
                )
            )
            // Example: with maxTextLength 10 and no existing filter, LengthFilter(10) is created
            // and added to this bind's list.
            data.maxTextLength?.let { maxLength ->
                if (lengthFilter == null) {
                    lengthFilter = InputFilter.LengthFilter(maxLength).also { filters.add(it) }
                }
            } ?: lengthFilter?.let { filters.remove(it) }
            inputField?.editText?.background = null
            inputField?.editText?.apply {
                layoutParams?.height = ViewUtils2.getDimenPixelOffset(R.dimen.size_75, context)
            }
            // Only an explicit false removes the container. Null or true draws the stroked,
            // rounded background.
            if (data.shouldUseContainer == false) {
                inputField.background = null
            } else {
                setViewBackground(inputField)
            }
            inputField.setHintEnabled(false)
            inputField.setCounterEnabled(false)
            // The filters are replaced only when the list has entries. With an empty list, the
            // edit text keeps the filters it already had.
            filters.takeIf { it.isNotEmpty() }?.let {
                inputField.editText.filters = it.toTypedArray()
            }
        }
    
        // Runs for both active and inactive data, after editability is set and before the text is
        // written.
        inputField?.setEditTextFocusListener(EditTextFocusListener(this))
        inputField?.editText?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        applyText(data)
        inputField?.setTextWatcher(textWatcher)
    }

    /**
     * Rounds all four corners with one radius, given as an x and y value per corner for eight
     * entries. Unresolved data colours fall back to the primary background token and to grey 300
     * for the border.
     */
    private fun setViewBackground(view: View?) {
        view?.let {
            val radius =
                ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, it.context)
                    .toFloat()
            val backgroundColor =
                ViewUtils2.getColor3(it.context, data?.snippetBgColor)
                    ?: ViewUtils2.resolveColorToken(
                        it.context,
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
            val radii =
                floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius,
                    radius
                )
            ViewUtils2.applyStrokedBackground(
                it,
                backgroundColor,
                radii,
                ViewUtils2.getColor3(it.context, data?.borderColor)
                    ?: ContextCompat.getColor(it.context, R.color.sushi_grey_300),
                it.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null,
                null
            )
            // Example: a nano spacing of 2px gives start 2, top 2, end 4 and bottom 4.
            ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_nano, it.context).let { dp ->
                it.setPaddingRelative(dp, dp, dp * 2, dp * 2)
            }
        }
    }

    /**
     * shouldResetValue takes priority. It clears the field without reading data.text and skips the
     * default-text path.
     */
    private fun applyText(data: TextFieldType2Data?) {
        if (data?.shouldResetValue == true) {
            inputField.editText.text?.clear()
            return
        }
        val text = data?.text?.text
        if (text != null) {
            // The field is reset to defaultText and the stored text is appended to its editable
            // content. The fallback setText below runs only when the text is null or the content
            // is not a SpannableStringBuilder.
            inputField.editText.setText(SpannableStringBuilder(defaultText))
            val editableTextContent = inputField.editText.text as? SpannableStringBuilder
            if (editableTextContent?.append(SpannableStringBuilder(text)) != null) {
                return
            }
        }
        inputField.editText.setText(SpannableStringBuilder(defaultText))
    }
}
