/*
 * A form snippet view with a bordered multi-line text input, an optional right icon and a
 * horizontally scrolling row of tappable pills. Tapping a pill appends its text to the input as a
 * numbered line and removes that pill. setData stores the data, then styles the input, binds the
 * icon and rebuilds the pills. Each style value comes from the data and falls back to defaults
 * resolved once in init. The interaction callback hears about focus changes and pill clicks and
 * receives the stored snippetData.
 */
package com.zomato.ui.lib.organisms.snippets.textfield.type6

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.remindme.RemindMeSnippetClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setZTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.createRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.getTextSizePx
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData

class ZTextFieldSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZTextFieldType6Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextFieldSnippetType6Data> {

    var snippetData : TextFieldSnippetType6Data? = null
    private var verticalPadding = 0
    private var horizontalPadding = 0
    private var defaultCornerRadius = 0F
    private var defaultBorderWidth = 0
    private var defaultBorderColor = 0
    private var defaultBackgroundColor = 0
    private var defaultTextColor = 0
    private var defaultHintColor = 0
    /**
     * Number given to the next appended line. It starts at 1 and rises by one on each appendEntry
     * call. Nothing here resets it, so the numbering carries on across rebinds.
     */
    private var entryCount = 1
    private val editTextContainer: LinearLayout?
    private val editTextField: ZTextInputField?
    private val rightIconView: StaticIconView?
    private val scrollView: HorizontalScrollView?
    private val pillContainer: LinearLayout?

    init {
        // Inflates with attachToRoot set to true, so the layout's children become children of this
        // view and the findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.form_field_textfield_type6, this, true)

        val spacingNano = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        val size4 = context.resources.getDimensionPixelOffset(R.dimen.size_4)
        verticalPadding = context.resources.getDimensionPixelOffset(R.dimen.size_6)
        val size8 = context.resources.getDimensionPixelOffset(R.dimen.size_8)
        horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)

        // size8 is used both as the default corner radius and as the input's side padding.
        defaultCornerRadius = size8.toFloat()
        defaultBorderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
        defaultBorderColor = resolveColorToken(context, ColorToken.COLOR_BORDER_INTENSE)
        defaultBackgroundColor = resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        defaultTextColor = resolveColorToken(context, ColorToken.COLOR_TEXT_PRIMARY)
        defaultHintColor = resolveColorToken(context, ColorToken.COLOR_TEXT_QUATERNARY)

        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT)

        editTextContainer = findViewById(R.id.edit_text_container)
        editTextField = findViewById(R.id.edit_text)
        rightIconView = findViewById(R.id.right_icon)
        scrollView = findViewById(R.id.scroll_view)
        pillContainer = findViewById(R.id.pill_container_ll)

        val entryWatcher = EntryWatcher()
        editTextField?.removeTextWatcher(entryWatcher)
        editTextField?.setTextWatcher(entryWatcher)

        // Both listener arguments are ignored, so the callback fires on both gaining and losing
        // focus. It passes snippetData, which stays null until setData has run.
        editTextField?.editText_?.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            interaction?.onZTextFieldType6InputFieldFocusChange(snippetData)
        }

        editTextField?.setPadding(size8, spacingNano, size8, size4)

        editTextField?.editText_?.setGravity(0)
        editTextField?.setHintEnabled(false)
        editTextField?.setCounterEnabled(false)
        editTextField?.editText_?.background = null

        if (rightIconView != null) {
            // The lambda reads snippetData at click time, so it reports the icon from the latest
            // bind rather than the one present when init ran.
            setTrackedClickListenerWithData(RemindMeSnippetClickListener(this, 10), rightIconView) {
                snippetData?.rightIcon
            }
        }
    }

    /**
     * Builds one StaticTextView per pill, and all of them share the PillData's background and
     * border. The index given to the callback is the pill's position in the original list. For
     * example, with pills [A, B, C], tapping B and then C reports 1 and then 2, even though C sits
     * at position 1 after B is removed.
     */
    private fun setPillsData(data: TextFieldSnippetType6Data.PillData?) {
        data?.pills?.forEachIndexed { index, textData ->
            val pillTextView = StaticTextView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                compoundDrawablePadding = horizontalPadding
                setZTextData(
                    ZTextData.create(
                        12,
                        textData,
                        defaultTextColorAttr = R.attr.color_text_primary
                    )
                )
            }
            // Each of these four values falls back to its init default when missing, and only the
            // first entry of the border colors list is used.
            val bgColor = getColor3(pillTextView.context, data.bgColor) ?: defaultBackgroundColor
            val cornerRadius = data.border?.radius?.dpToPxFloat() ?: defaultCornerRadius
            val borderColor = getColor3(pillTextView.context, getItemSafely(0, data.border?.colors)) ?: defaultBorderColor
            val borderWidth = data.border?.width?.dpToPx() ?: defaultBorderWidth
            createRoundedStrokedBackgroundDefault(
                pillTextView, bgColor, cornerRadius, borderColor, borderWidth
            )
            // The pill's text is appended and the listener notified before the pill view is
            // removed. Once the last pill is gone, the whole row is hidden.
            pillTextView.setOnClickListener {
                appendEntry(textData.text)
                interaction?.onZTextFieldType6PillClicked(index, data)
                pillContainer?.removeView(pillTextView)
                // defaultIndex is 0, so this checks whether the pill container is now empty.
                if (pillContainer?.childCount == defaultIndex) {
                    scrollView?.visibility = View.GONE
                    pillContainer?.visibility = View.GONE
                }
            }
            pillTextView.applyDimenOffsets(R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.size_8, R.dimen.dimen_0)
            pillContainer?.addView(pillTextView)

        }
    }

    private fun setupEditText(data: TextFieldSnippetType6Data?) {
        editTextContainer?.visibility = View.VISIBLE
        editTextField?.visibility = View.VISIBLE
        // Every setData call sets the hint, colours, text size and background again, so a rebind
        // with fewer fields returns them to the defaults.
        editTextField?.editText_?.hint = data?.inputTextFieldData?.placeholder?.text ?: ""
        editTextField?.editText_?.setHintTextColor(getColor3(context, data?.inputTextFieldData?.placeholder?.color) ?: defaultHintColor)
        editTextField?.editText_?.setTextSize(TypedValue.COMPLEX_UNIT_PX,com.zomato.ui.atomiclib.utils.ViewUtils2.getTextSizePx(data?.inputTextFieldData?.text?.font, 13))
        editTextField?.editText_?.setTextColor(getColor3(context, data?.inputTextFieldData?.text?.color) ?: defaultTextColor)

        if (editTextContainer != null) {
            val bg = getColor3(context, data?.inputTextFieldData?.bgColor) ?: defaultBackgroundColor
            val borderRadius = data?.inputTextFieldData?.border?.radius?.dpToPxFloat() ?: defaultCornerRadius
            val borderColor = getColor3(context, getItemSafely(0, data?.inputTextFieldData?.border?.colors)) ?: defaultBorderColor
            val borderWidth = data?.inputTextFieldData?.border?.width?.dpToPx() ?: defaultBorderWidth

            createRoundedStrokedBackgroundDefault(
                editTextContainer, bg, borderRadius, borderColor, borderWidth
            )
        }

        // Strips any existing LengthFilter before adding a new one, so repeated binds don't stack
        // limits. Binding with maxTextLength 50 and then 20 leaves only the 20 limit, and binding
        // with no maxTextLength leaves no length limit.
        editTextField?.let {
            it.inputFilters = it.inputFilters.filterNot { filter -> filter is InputFilter.LengthFilter }.toTypedArray()
            it.editText_?.filters = it.inputFilters
        }
        data?.inputTextFieldData?.maxTextLength?.let {
            editTextField?.addInputFilters(InputFilter.LengthFilter(it))
        }
    }

    /**
     * Old pills are cleared before the rebuild, so rebinding does not duplicate them and pills
     * already tapped away come back. A null or empty pill list hides the row.
     */
    private fun setupPills(data: TextFieldSnippetType6Data?) {
        pillContainer?.removeAllViews()

        val pillData = data?.pillData?.takeIf { !it.pills.isNullOrEmpty() }

        if (pillData != null) {
            scrollView?.visibility = View.VISIBLE
            pillContainer?.visibility = View.VISIBLE
            setPillsData(pillData)
        } else {
            scrollView?.visibility = View.GONE
            pillContainer?.visibility = View.GONE
        }
    }

    private fun setupRightIcon(data: TextFieldSnippetType6Data?) {
        rightIconView?.setIconData(data?.rightIcon)
    }

    // Appends the given text as the next numbered line and moves the cursor to the end.
    fun appendEntry(text: String?) {
        val currentText = editTextField?.editText_?.text.toString()
        // Starting from an empty field with entryCount 1, appending "Veg" gives "1. Veg\n", and
        // then appending "Spicy" gives "1. Veg\n2. Spicy\n".
        val newText = currentText + "${entryCount}. $text\n"
        editTextField?.setText(newText)
        // Moves the cursor past the trailing newline, so typing continues on a fresh line after
        // the last entry.
        editTextField?.editText_?.setSelection(editTextField?.editText_?.text?.length ?: 0)
        entryCount++
    }

    override fun setData(data: TextFieldSnippetType6Data?) {
        // Null data is ignored, and the previous binding and snippetData stay in place.
        data ?: return
        snippetData = data

        setupEditText(data)
        setupRightIcon(data)
        setupPills(data)
    }

    /**
     * All three callbacks have empty bodies, so attaching this watcher does not change how typed
     * text is handled.
     */
    private class EntryWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
