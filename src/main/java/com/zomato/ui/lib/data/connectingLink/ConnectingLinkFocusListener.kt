package com.zomato.ui.lib.data.connectingLink

import android.view.View

/** Tells the connecting-link snippet's listener when its text field gains or loses focus. */
class ConnectingLinkFocusListener(private val snippet: ZConnectingLinkSnippetType1) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        snippet.interaction?.onTextFieldFocusChange(hasFocus)
    }
}
