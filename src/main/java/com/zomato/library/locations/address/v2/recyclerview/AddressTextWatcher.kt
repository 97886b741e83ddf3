/*
 * Mirrors edits in a LocationTagWithTextView's input: it stores and reports the trimmed text after
 * each change, and toggles a grey cross end icon while typing.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.text.Editable
import android.text.TextWatcher
import com.application.zomato.district.R

class AddressTextWatcher(private val owner: LocationTagWithTextView) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Null input becomes an empty string, so currentText is never null; trimming means "  a "
        // is stored and reported as "a".
        owner.currentText = s?.toString()?.trim().orEmpty()

        owner.tagWithText?.addressField?.let { field ->
            owner.addressActions?.onFieldUpdated(field.identifier, owner.currentText, field.text.orEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null || s.isEmpty()) {
            owner.updateEndIcon(owner.textInputField.getEditText(), null, null)
        } else {
            owner.updateEndIcon(owner.textInputField.getEditText(), R.string.icon_cross_filled, owner.greyColor)
        }
    }
}
