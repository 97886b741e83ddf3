/*
 * Forwards the keyboard's Done action to the snippet's interaction callback via onEditorDone, if
 * an interaction is set.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorDoneListener(val snippet: EdTextSnippetType4) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            snippet.interaction?.onEditorDone()
            // Returning false for every action, Done included, leaves the framework's default
            // editor handling in place.
            return false
        } else {
            return false
        }
    }
}
