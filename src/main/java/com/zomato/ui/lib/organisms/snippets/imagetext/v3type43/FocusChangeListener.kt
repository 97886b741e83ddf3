/*
 * Forwards each focus change of the view to the snippet's interaction, along with the focus flag
 * and the snippet's data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.view.View

class FocusChangeListener(val snippet: ZV3ImageTextSnippetType43) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val a = snippet
        a.interaction?.onZV3ImageTextSnippetType43FocusChanged(hasFocus, a.data)
    }
}
