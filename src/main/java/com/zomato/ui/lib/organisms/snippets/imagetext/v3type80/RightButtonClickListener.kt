package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import android.view.View

/** Reports a tap on the card's right button with the data bound at tap time. */
class RightButtonClickListener(private val snippet: ZV3ImageTextSnippetType80) : View.OnClickListener {

    override fun onClick(v: View?) {
        snippet.interaction?.onV3ImageTextSnippetType80RightButtonClicked(snippet.currentData)
    }
}
