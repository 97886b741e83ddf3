/*
 * A one-shot layout listener: on the first layout change of the view it is attached to, it focuses
 * the input field and asks the system to show the soft keyboard for that field's edit text.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class FocusOnLayoutChangeListener (
    private val zInputTextType4: ZInputTextType4
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first stops later layouts from refocusing the field and reopening the
        // keyboard.
        view.removeOnLayoutChangeListener(this)
        zInputTextType4.zTextInputField?.requestFocus()
        val editText = zInputTextType4.zTextInputField?.editText
        if (editText != null) {
            (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                editText, InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}
