/*
 * Handles editor actions for the snippet's text field: on the Done IME action it hides the soft
 * keyboard using the owner's context and reports the event as consumed. Any other action returns
 * false, so default handling continues.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.commons.helpers.ActivityUtils2

class KeyboardDismissListener(val owner: EdTextFieldSnippetType2) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            ActivityUtils2.hideKeyboard(v, owner.context)
            true
        } else {
            false
        }
    }

}
