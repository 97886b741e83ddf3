/*
 * Clears focus from the wrapped edit text when the keyboard's done action fires.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.EditText

class EditorDoneActionListener(private val editText: EditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus()
        }
        // Returning false marks the action as not handled, so the framework's default handling
        // still runs after focus is cleared.
        return false
    }
}
