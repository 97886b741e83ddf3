package com.zomato.ui.lib.organisms.snippets.textfield

import android.view.View

/** Tells the form of a type 2 text field each time its edit text gains or loses focus. */
class EditTextFocusListener(private val snippet: TextFieldType2Snippet) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snippet.interaction?.onFocusChange(hasFocus)
    }
}
