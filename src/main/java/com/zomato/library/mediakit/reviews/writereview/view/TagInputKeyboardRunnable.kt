/*
 * Shows or hides the keyboard for TagInputLayout's input field according to showKeyboard; as a
 * Runnable it can be posted to run later.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import com.zomato.commons.helpers.ActivityUtils

class TagInputKeyboardRunnable internal constructor(private val showKeyboard: Boolean, private val layout: TagInputLayout) : Runnable {

    override fun run() {
        if (showKeyboard) {
            ActivityUtils.showKeyboard(layout.inputField?.editText)
        } else {
            ActivityUtils.hideKeyboard(layout.inputField?.editText, layout.context)
        }
    }
}
