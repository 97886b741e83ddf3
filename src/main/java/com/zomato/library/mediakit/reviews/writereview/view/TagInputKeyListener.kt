/*
 * Turns a backspace on an empty tag input into a removal request. It sets pendingFocus so the
 * keyboard reopens when the animation ends, then calls onInputFocusGained.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.widget.EditText
import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class TagInputKeyListener internal constructor(private val editText: EditText, private val layout: TagInputLayout) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on key-up and consumes that event; every other key returns false, so the
        // EditText handles it normally, for example DEL on "ab" deletes a character.
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_UP && editText.text?.length == 0) {
            layout.pendingFocus = true
            layout.inputListener?.onInputFocusGained()

            return true
        }
        return false
    }
}
