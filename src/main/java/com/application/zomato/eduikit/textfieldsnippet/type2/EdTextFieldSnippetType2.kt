/*
 * Renders a titled text input whose behaviour comes from its bound data: free text or numeric
 * entry, or a non-editable field that opens a dropdown, a selector bottom sheet or a date picker
 * through a tap overlay. onViewInflated looks up the child views and attaches the editor, text and
 * focus listeners once, and setData then binds the title, icon and error text and configures the
 * input for the item. The companion object builds the date picker and runs the regex check that
 * TextChangeWatcher calls on each edit, and results reach the host through Interaction.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.quavaren.snippetregistrykt.protos.InputType
import com.quavaren.snippetregistrykt.protos.ValidationType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.Calendar
import java.util.TimeZone

/**
 * The interaction may be null, and every host callback in this view goes through a safe call, so
 * with no interaction they are all skipped.
 */
class EdTextFieldSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextFieldSnippetDataType2> {

    interface Interaction {
        fun onValidationChanged(valid: Boolean, data: EdTextFieldSnippetDataType2?)
        fun onDatePickerReady(datePicker: MaterialDatePicker<Long>)
        fun onBottomSheetSelected(data: DTSelectorBottomSheetData?, identification: EdIdentificationData?)
        fun onTextValueChanged(text: CharSequence?, data: EdTextFieldSnippetDataType2?)
        fun onFocusChanged(hasFocus: Boolean, data: EdTextFieldSnippetDataType2?)
    }

    companion object {
        const val defaultValue = 0

        /**
         * Builds a date picker limited to dates from 1 January 1900 up to now in UTC, attaches the
         * snippet's selection callback to the positive button and hands the picker to the host; if
         * interaction is null the picker is built but never shown from here.
         */
        @JvmStatic
        fun openDateSelection(snippet: EdTextFieldSnippetType2) {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTheme(R.style.ThemeMaterialCalendar)
            builder.setCalendarConstraints(constraint)
            builder.setTitleText("Select Date")
            val datePicker = builder.build()
            datePicker.addOnPositiveButtonClickListener(CallbackAdapter(DateSelectionCallback(snippet)))
            snippet.interaction?.onDatePickerReady(datePicker)
        }

        /**
         * Custom getter, so a new constraint is built on each access and its end date moves to the
         * current instant each time a picker is opened.
         */
        private val constraint: CalendarConstraints
            get() {
                val builder = CalendarConstraints.Builder()
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Kotlin's indexed set maps to Calendar.set(year, month, day), and months are
                // zero-based, so this gives 1 January 1900 with the current time of day kept.
                calendar[1900, 0] = 1
                builder.setStart(calendar.timeInMillis)
                val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                builder.setEnd(today.timeInMillis)
                return builder.build()
            }

        /**
         * Checks whether the input field text is valid as per the regex given
         */
        @JvmStatic
        fun isValid(snippet: EdTextFieldSnippetType2): Boolean {
            // Only the regex validation type is checked, and every other type or a missing
            // validation block counts as valid.
            val type = snippet.data?.textFieldData?.validationData?.type
            if (type == ValidationType.VALIDATION_TYPE_REGEX) {
                val regex =
                    snippet.data?.textFieldData?.validationData?.regex_validation_data?.regex ?: ".*"
                // Regex.matches needs the whole text to match, so with regex [0-9]{6} the text
                // 56001 fails and 560011 passes; a missing regex falls back to .* and a missing
                // field or text counts as valid.
                return snippet.inputField?.text?.let { Regex(regex).matches(it) } ?: true
            }
            return true
        }
    }

    var titleView: StaticTextView? = null
    var errorTextView: StaticTextView? = null
    var iconView: StaticIconView? = null
    var inputField: TextInputEditText? = null
    var clickHandlerView: View? = null
    /**
     * TextChangeWatcher replaces this with copies that carry isValidState, so after an edit it is
     * no longer the object the adapter bound.
     */
    @JvmField
    var data: EdTextFieldSnippetDataType2? = null
    /**
     * Value reported to the host: the typed text, or for dropdown and bottom-sheet fields the id
     * set by a TextFieldUpdatePayload; TextChangeWatcher sets it to null while the text fails
     * validation.
     */
    var currentValue: String? = null
    var popupWindow: PopupWindow? = null

    /**
     * Resets every visual and behavioural property of the field on each bind, so a recycled cell
     * does not keep the previous item's settings.
     */
    private fun setUpEditText(type2: EdTextFieldSnippetDataType2) {
        val data = type2.textFieldData
        inputField?.hint = data?.placeholder?.text ?: ""
        inputField?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils2.getTextSizePx(null, 23))
        inputField?.setHintTextColor(
            resources.getColor(R.color.color_white_trans_forty)
        )
        inputField?.let {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                view = it,
                backgroundColor = resources.getColor(R.color.color_transparent),
                cornerRadius = resources.getDimension(R.dimen.dimen_12),
                strokeColor = resources.getColor(R.color.color_white_trans_forty),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
            )
        }
        inputField?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_16),
            resources.getDimensionPixelOffset(R.dimen.dimen_11),
            resources.getDimensionPixelOffset(R.dimen.dimen_16),
            resources.getDimensionPixelOffset(R.dimen.dimen_11)
        )
        // setText fires TextChangeWatcher, so a bind already recomputes validity and reports
        // onTextValueChanged to the host.
        inputField?.setText(data?.value?.text)
        inputField?.setTextColor(resources.getColor(R.color.sushi_grey_050))
        val inputType = this.data?.textFieldData?.inputTypeData?.type
        // Only the number type gets a numeric input type; picker, date and unknown types fall back
        // to plain text.
        val inputInputType = when (inputType) {
            InputType.INPUT_TYPE_TEXT -> android.text.InputType.TYPE_CLASS_TEXT
            InputType.INPUT_TYPE_NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
        inputField?.inputType = inputInputType
        // Picker and date types disable typing and show the click overlay, which takes the taps
        // instead.
        when (inputType) {
            InputType.INPUT_TYPE_DROPDOWN -> {
                inputField?.isEnabled = false
                clickHandlerView?.setOnClickListener(
                    SnippetClickListener(this, 0)
                )
                clickHandlerView?.visibility = View.VISIBLE
            }
            InputType.INPUT_TYPE_SELECTOR_BOTTOM_SHEET -> {
                inputField?.isEnabled = false
                // The host opens the selector sheet from its data and reports the pick back for
                // this field's identity.
                clickHandlerView?.setOnClickListener {
                    interaction?.onBottomSheetSelected(this.data?.textFieldData?.selectorBottomSheetData, this.data?.identity)
                }
                clickHandlerView?.visibility = View.VISIBLE
            }
            InputType.INPUT_TYPE_DATE -> {
                inputField?.isEnabled = false
                clickHandlerView?.setOnClickListener(
                    ClickHandler(this, 0)
                )
                clickHandlerView?.visibility = View.VISIBLE
            }
            else -> {
                // Plain fields stay editable unless isDisabled is true, and the overlay listener
                // is cleared and hidden so a recycled picker cell stops taking taps.
                inputField?.isEnabled = !(this.data?.textFieldData?.isDisabled ?: false)
                clickHandlerView?.setOnClickListener(null)
                clickHandlerView?.visibility = View.GONE
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.text_field_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        errorTextView = view.findViewById(R.id.error_text)
        iconView = view.findViewById(R.id.icon)
        inputField = view.findViewById(R.id.text_input_field)
        clickHandlerView = view.findViewById(R.id.click_handler)
        // These listeners are attached once per inflation and read the snippet's data when they
        // run, so they follow whatever item is bound later.
        inputField?.setOnEditorActionListener(
            KeyboardDismissListener(this)
        )
        inputField?.addTextChangedListener(
            TextChangeWatcher(this)
        )
        inputField?.setOnFocusChangeListener(
            EdTextFieldFocusListener(this)
        )
    }

    override fun setData(data: EdTextFieldSnippetDataType2?) {
        this.data = data
        // On null the field is stored, but the views keep whatever the previous bind left in them.
        if (data == null) return
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }
        iconView?.let { it1 ->
            StaticTextViewUtils.setIconData(it1, data.iconData)
        }
        errorTextView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.textFieldData?.errorTitle)
        }
        // The error text is bound but hidden; TextChangeWatcher shows it only after a non-empty
        // value fails validation.
        errorTextView?.visibility = View.GONE
        // Runs after this.data is assigned because setUpEditText, and the watcher its setText
        // fires, read this.data rather than the argument.
        setUpEditText(data)
    }

}
