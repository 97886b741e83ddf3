package com.zomato.ui.lib.organisms.snippets.dropdown

import android.view.View

/**
 * Hands focus changes of the multi-selection dropdown's text field to the snippet, which shows
 * or hides the search field and updates its icons and label.
 */
class FocusChangeListener(private val snippet: MultiSelectionDropdownSnippet) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snippet.handleFocusChange(hasFocus)
    }
}
