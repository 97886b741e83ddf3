/*
 * Forwards every focus change on the field to the host's interaction, together with the host's
 * data as read at that moment.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.View

class EdTextFieldFocusListener(private val host: EdTextFieldSnippetType2) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        host.interaction?.onFocusChanged(hasFocus,host.data)
    }
}
