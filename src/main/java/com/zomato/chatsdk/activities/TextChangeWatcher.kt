package com.zomato.chatsdk.activities

import android.text.Editable
import android.text.TextWatcher

/**
 * Enables the text sheet's submit button only while the field holds something other than blanks,
 * so an empty answer can't be submitted.
 */
class TextChangeWatcher(private val fragment: TextInputBottomSheetChatSDKFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.submitButton?.isEnabled = !s.isNullOrBlank()
    }
}
