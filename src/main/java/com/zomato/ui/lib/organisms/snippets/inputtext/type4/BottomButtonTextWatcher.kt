/*
 * Watches the input's text and enables the bottom button only when the trimmed value is not blank,
 * not exactly "0" and does not end in a period; it then passes the raw text on to the input view.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.text.Editable
import android.text.TextWatcher

internal class BottomButtonTextWatcher(
    private val zInputTextType4: ZInputTextType4
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val string = s.toString().trim()

        // If the string is blank or '0', we want to disable the button.
        if (string.isBlank() || string == "0") {
            zInputTextType4.interaction?.changeZInputType4BottomButtonState(false)
        } else if (string.last() == '.') {
            zInputTextType4.interaction?.changeZInputType4BottomButtonState(false)
        } else {
            zInputTextType4.interaction?.changeZInputType4BottomButtonState(true)
        }

        // Runs after the button update and passes the untrimmed text.
        zInputTextType4.onInputTextChanged(s.toString())
    }
}
