package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import android.view.ViewGroup

// callbackType selects which kind of container receives the focus change.
class FocusChangeHandler(private val container: ViewGroup, private val callbackType: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        when (callbackType) {
            0 -> {
                val row = container as LocationTagWithTextView
                // Gaining focus reports onFieldChanged and losing focus reports onFieldCopied,
                // both with the current trimmed text. Nothing is reported when the row has no
                // address field.
                if (focused) {
                    row.tagWithText?.addressField?.let { field ->
                        row.addressActions?.onFieldChanged(field.identifier, row.currentText)
                    }
                } else {
                    row.tagWithText?.addressField?.let { field ->
                        row.addressActions?.onFieldCopied(field.identifier, row.currentText)
                    }
                }
            }
            else -> {
                // Other kinds came from a text-field snippet class that exists nowhere in the tree,
                // and nothing builds this handler with another kind, so they do nothing.
            }
        }
    }
}
