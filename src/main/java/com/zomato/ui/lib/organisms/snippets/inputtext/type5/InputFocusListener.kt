/*
 * Forwards each focus change to the owning snippet view's interaction listener, when one is set.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import android.view.View

class InputFocusListener(val view: InputTextSnippetType5View): View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        view.interaction?.onZInputType5FocusChanged(hasFocus)
    }
}
