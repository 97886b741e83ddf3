/*
 * Reports focus gains on the tag input to inputListener as onInputDone; focus loss is ignored.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.view.View

class TagInputFocusListener internal constructor(private val layout: TagInputLayout) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            layout.inputListener?.onInputDone()
        }
    }
}
