/*
 * Reports each focus gain on the input field, never a loss, to the snippet's interaction listener
 * with its current data.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.View

class PillInputFocusListener (
    val snippet: PillSnippetType2
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            snippet.interactionListener?.onPillSnippetType2InputFieldFocusChange(snippetData = snippet.snippetData)
        }
    }

}
