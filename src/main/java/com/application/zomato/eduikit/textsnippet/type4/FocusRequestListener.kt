/*
 * A one-shot layout listener: on its first layout change it detaches itself, then focuses the
 * snippet's input field and shows the keyboard for it.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.view.View

class FocusRequestListener(private val snippet: EdTextSnippetType4) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first makes it fire only once, however often the view lays out
        // again.
        view.removeOnLayoutChangeListener(this)

        val inputField = snippet.inputField

        inputField?.requestFocus()
        EdTextSnippetType4.showKeyboard(inputField)
    }
}
