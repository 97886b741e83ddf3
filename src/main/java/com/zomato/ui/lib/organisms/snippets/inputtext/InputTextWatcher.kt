package com.zomato.ui.lib.organisms.snippets.inputtext

import android.text.Editable
import android.text.TextWatcher

/** Hands every edit of the amount field to its view, which formats the text and reports it. */
class InputTextWatcher(private val view: ZInputType3VH) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.handleTextChange(s?.toString().orEmpty())
    }
}
