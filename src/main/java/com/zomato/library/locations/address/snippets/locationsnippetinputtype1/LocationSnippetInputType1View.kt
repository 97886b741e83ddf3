/*
 * Wraps one TextBoxSnippet and passes its callbacks on to interactionListener, together with the
 * bound data. setData stores the data first, then binds the text field and puts the edit text into
 * typing or click mode. setText writes through the same data with reporting switched off. The
 * callbacks read currentData and interactionListener only when they fire, so a rebind or a new
 * listener takes effect at once.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type1.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * A location form field: a text box bound from the snippet's text field. Fields with suggestions
 * or a click action take no typing; tapping them reports a click instead.
 */
class LocationSnippetInputType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interactionListener: InteractionListener? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<LocationSnippetInputType1Data> {

    /** Handles a click action a location input snippet hands up; shared with the other input types. */
    interface ClickActionHandler {
        fun onLocationSnippetInputType1ClickActionHandle(clickAction: ActionItemData)
    }

    interface InteractionListener : ClickActionHandler {
        fun onLocationSnippetInputType1Click(data: LocationSnippetInputType1Data?)

        fun onLocationSnippetInputType1TextChanged(data: LocationSnippetInputType1Data?, text: String?)

        fun onLocationSnippetInputType1TextFieldFocusChanged(data: LocationSnippetInputType1Data?, hasFocus: Boolean)
    }

    /**
     * A getter over interactionListener, so it always returns the listener set most recently, not
     * the one given to the constructor.
     */
    val interaction: InteractionListener?
        get() = interactionListener

    var currentData: LocationSnippetInputType1Data? = null

    /**
     * Public, and setData reaches into its inputField.editText to set focus and clicks.
     */
    val textBoxSnippet = TextBoxSnippet(ctx)

    init {
        addView(textBoxSnippet, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        textBoxSnippet.interaction = object : FormFieldInteraction {
            override fun handleFormField(formField: FormFieldData) {
                // Until data is bound, text changes are dropped and not reported.
                val data = currentData ?: return
                // Null when the field is not a TextFieldData; the change is then still reported,
                // with null text.
                val text = (formField as? TextFieldData)?.text?.text
                // Text set from code (setText) is not reported back as the user's typing.
                if (data.shouldNotifyTextChanged) {
                    interactionListener?.onLocationSnippetInputType1TextChanged(data, text)
                }
            }

            override fun handleClickAction(clickAction: ActionItemData) {
                interactionListener?.onLocationSnippetInputType1ClickActionHandle(clickAction)
            }

            override fun onFocusChange(hasFocus: Boolean) {
                // Sent even when nothing is bound; the listener then gets null data.
                interactionListener?.onLocationSnippetInputType1TextFieldFocusChanged(currentData, hasFocus)
            }
        }
    }

    override fun setData(t: LocationSnippetInputType1Data?) {
        // Stored before the null check, so binding null clears the data the callbacks see, while
        // the text box keeps its old content.
        currentData = t
        t ?: return
        textBoxSnippet.setData(t.toTextFieldData())
        // Both branches set focusability because views are reused. A row that was in click mode
        // must become focusable again, and its edit text's click listener must be cleared, once it
        // is bound to typeable data.
        if (t.isTypeable()) {
            textBoxSnippet.inputField.editText.setOnClickListener(null)
            textBoxSnippet.inputField.editText.isFocusable = true
            textBoxSnippet.inputField.editText.isFocusableInTouchMode = true
        } else {
            // One dispatcher serves both the edit text and the whole frame, so a tap anywhere on
            // the field goes the same way.
            val clickListener = ClickDispatcher(this, 5)
            textBoxSnippet.inputField.editText.isFocusable = false
            textBoxSnippet.inputField.editText.setOnClickListener(clickListener)
            setOnClickListener(clickListener)
        }
        // Only an explicit true calls showError; null counts as false here.
        if (t.showErrorText == true) textBoxSnippet.showError(null)
    }

    /** Sets the field's text without reporting it as typed. */
    fun setText(text: String?) {
        val data = currentData
        // The guard around setTextValue keeps handleFormField from reporting this text as typing.
        // Afterwards the flag is set back to true, not to its earlier value.
        data?.shouldNotifyTextChanged = false
        // Kept on the data, so a later rebind of the same data shows this text. With nothing
        // bound, only the text box changes.
        data?.text = TextData(text)
        textBoxSnippet.setTextValue(text)
        data?.shouldNotifyTextChanged = true
    }
}
