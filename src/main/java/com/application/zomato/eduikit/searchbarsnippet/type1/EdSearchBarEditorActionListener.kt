/*
 * Handles the keyboard's Done action for a search bar snippet by clearing the bar's focus, hiding
 * the keyboard and consuming the event.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.commons.helpers.ActivityUtils2

class EdSearchBarEditorActionListener(private val snippet: EdSearchBarSnippetType1) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            snippet.searchBar?.setFocused(false)
            ActivityUtils2.hideKeyboard(v, snippet.context)
            return true
        }
        // Any other action returns false, so the default handling still runs.
        return false
    }
}
