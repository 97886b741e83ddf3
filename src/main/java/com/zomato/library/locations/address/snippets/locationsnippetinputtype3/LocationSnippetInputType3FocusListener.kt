/*
 * Focus handler for the type-3 location text input: on every gain or loss of focus it restyles the
 * hint and then passes the event on.
 */
package com.zomato.library.locations.address.snippets.locationsnippetinputtype3

import android.view.View

import com.zomato.ui.atomiclib.utils.SpanUtils

class LocationSnippetInputType3FocusListener(
    val textInput: LocationSnippetInputType3TextInput
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, onFocus: Boolean) {
        // Move the hint from the input layout onto the inner text field.
        textInput.setHint(null)
        textInput.editText.hint = SpanUtils.getSpannedTextFromData(
            textInput.context,
            textInput.hintTextData,
            false,
            12
        )
        // Forwarding comes last, so the outer listener sees the hint already moved onto the field.
        textInput.focusChangeListener?.onFocusChange(view, onFocus)
    }
}
