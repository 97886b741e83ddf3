/*
 * Shows one ZFormSnippetDataType1 as a title, a subtitle, an input row with a button or a loader,
 * and a message. The bound item holds the state: the text watcher copies every edit into its
 * inputFieldText, and setData restores the field from it. Submits from the button or the keyboard
 * all go through handleDone, which reads the bound item and the live field text.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A one-field form: a title and subtitle, an input with a hint, an action button and a message
 * line under them. The typed text is kept on the data, and the keyboard's next or done, like the
 * button, submits it to [listener].
 */
class FormSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: FormActionListener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZFormSnippetDataType1> {

    /**
     * Set on each bind, also to null, so the handlers of an unbound view find no data and do
     * nothing.
     */
    private var boundData: ZFormSnippetDataType1? = null

    val data: ZFormSnippetDataType1?
        get() = boundData

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val inputField = ZTextInputField(context)
    private val actionButton = ZButton(context)
    private val loader = ProgressBar(context)
    private val message = ZTextView(context)

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        addView(title)
        addView(subtitle)
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        // Width 0 with weight 1 gives the input all the row width that the button and the loader
        // leave.
        row.addView(inputField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = spacing })
        row.addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = spacing })
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = spacing })
        addView(message)

        inputField.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        inputField.editText.setOnEditorActionListener(FormEditorActionHandler(this))
        // Only gaining focus is reported, together with the currently bound item.
        inputField.setEditTextFocusListener { _, hasFocus ->
            if (hasFocus) listener?.onFormSnippetEditTextHasFocus(data)
        }
        inputField.setTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps the typed text on the item, so a rebound row shows what the user typed.
                data?.inputFieldText = s
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        actionButton.setOnClickListener { handleClick() }
    }

    override fun setData(t: ZFormSnippetDataType1?) {
        // Stored before the field's text is set below, so any text callback that setText fires
        // writes to this item and not to the previous one.
        boundData = t
        t ?: return
        ViewUtils2.setTextData(title, t.titleData)
        ViewUtils2.setTextData(subtitle, t.subtitleData)
        ViewUtils2.setTextData(message, t.message)
        inputField.setHint(t.hint?.text?.toString())
        inputField.setEditable(t.editable)
        // A null inputFieldText clears the field instead of leaving a previous item's text.
        inputField.editText.setText(t.inputFieldText ?: "")
        actionButton.setButtonData(t.actionButton)
        // While showLoader is true the loader replaces the button; with no button data the button
        // stays hidden.
        actionButton.visibility = if (t.actionButton == null || t.showLoader) View.GONE else View.VISIBLE
        loader.visibility = if (t.showLoader) View.VISIBLE else View.GONE
    }

    // A tap on the action button submits the same way as the keyboard's done.
    fun handleClick() {
        handleDone()
    }

    /** Submits the typed text; nothing is sent while the field is not editable. */
    fun handleDone() {
        val current = data ?: return
        if (!current.editable) return
        // Sends the live field text, or an empty text when it is null, together with this view, to
        // the listener.
        listener?.onFormActionButtonClicked(current, inputField.editText.text ?: "", this)
    }
}
