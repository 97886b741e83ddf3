package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.textfield.TextFieldSnippet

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
                // Any callbackType other than 0 treats the container as a TextFieldSnippet.
                val row = container as TextFieldSnippet
                row.interaction?.onFocusChange(focused)
            }
        }
    }
}
