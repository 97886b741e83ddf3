/*
 * A text input field that forwards its setters to the inner edit text and keeps its own record of
 * the input filters and text watchers it adds. Filters accumulate in inputFilters, and the whole
 * array is reapplied on each add. Watchers go both to the edit text and to textWatchers, so
 * removing one through this class drops it from both.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.atomiclib.atom.ZTextView
import java.util.Arrays

open class ZTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiTextInputField(context, attrs, defStyleAttr) {

    var inputFilters = arrayOf<InputFilter>()

    val textWatchers = arrayListOf<TextWatcher>()

    init {
        // Tapping the edge drawable clears the text.
        setEdgeDrawableClickListener(object : SushiTextInputField.EdgeDrawableClickListener {
            override fun onEdgeDrawableClicked() {
                editText.setText("")
            }
        })
        // Touches are discarded while another window covers this view.
        filterTouchesWhenObscured = true
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setEditable(editable: Boolean) {
        editText.isCursorVisible = editable
        editText.isFocusableInTouchMode = editable
    }

    fun setTextWithSelection(text: String?) {
        text?.let {
            editText.setText(it)
            editText.setSelection(it.length)
        }
    }

    fun setEditTextColor(color: Int) {
        editText.setTextColor(color)
    }

    fun setMaxLines(maxLines: Int) {
        // A count of one switches to single-line mode; any other count allows wrapping up to that
        // many lines.
        if (maxLines == 1) {
            editText.isSingleLine = true
        } else {
            editText.isSingleLine = false
            editText.maxLines = maxLines
        }
    }

    fun setMinLines(minLines: Int) {
        editText.minLines = minLines
    }

    // The inner edit text under the name some snippets read it by.
    val editText_: EditText? get() = editText

    // The text type last applied, for the callers that assign it as a property.
    var zTextViewType: Int = -1
        /**
         * Renamed on the JVM because this setter would otherwise clash with setZTextViewType(Int)
         * below.
         */
        @JvmName("assignZTextViewType")
        set(value) {
            field = value
            setZTextViewType(value)
        }

    fun setZTextViewType(viewType: Int) {
        // A type of -1 leaves size and weight unchanged. Otherwise type 23 gives weight (2 + 3) *
        // 100 = 500, and any single-digit type gives 300.
        if (viewType != -1) {
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this.context.resources.getDimension(ZTextView.getTextSizeDimen(viewType))
            )
            // the tens digit of the type selects the font weight
            setTextFontWeight((viewType / 10 + 3) * 100)
        }
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    open fun setEditTextFocusListener(listener: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    open fun setTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
        textWatchers.add(textWatcher)
    }

    fun removeTextWatcher(textWatcher: TextWatcher) {
        editText.removeTextChangedListener(textWatcher)
        textWatchers.remove(textWatcher)
    }

    fun getInputText(): CharSequence  {
       // A null text comes back as an empty string.
       return editText.text ?:""
    }

    fun setCrossClickListener(crossClickListener: CrossClickListener?) {}

    fun addInputFilters(vararg filters: InputFilter) {
        val currentFilters = inputFilters
        // Two existing filters plus one new one give an array of three, with the new filter at
        // index 2 and the existing order kept.
        val combined = Arrays.copyOf(currentFilters, currentFilters.size + filters.size)
        filters.forEachIndexed { index, filter ->
            combined[currentFilters.size + index] = filter
        }
        inputFilters = combined
        // Replaces the edit text's whole filter array, so filters set on it by other means are
        // dropped.
        editText.filters = inputFilters
    }

    companion object

    interface CrossClickListener {
    }
}
