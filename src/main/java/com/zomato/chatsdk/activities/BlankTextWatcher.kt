/*
 * Enables the fragment's submit button only while the typed text, with spaces and control
 * characters trimmed, is non-empty: "  " disables it and " a" enables it.
 */
package com.zomato.chatsdk.activities

import android.text.Editable
import android.text.TextWatcher

class BlankTextWatcher(val fragment: TextInputBottomSheetChatSDKFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.submitButton?.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
    }
}
