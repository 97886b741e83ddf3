/*
 * Handles IME actions on the tag input. DONE forwards onInputCleared to the layout's
 * inputListener, which in ReviewTagSelectionView adds a tag from the typed text.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class TagInputEditorActionListener internal constructor(private val layout: TagInputLayout) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val listener = layout.inputListener
            if (listener != null) {
                listener!!.onInputCleared()
            }

        }
        // Returning true for every action id marks it handled, so default IME handling is skipped
        // even for actions other than DONE.
        return true
    }
}
