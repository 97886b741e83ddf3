/*
 * Clears the field's error when it gains focus and passes the snippet's tracking data to its
 * listener. On losing focus it re-validates and shows an error state with no message when the
 * input is invalid.
 */
package com.jalmevel.dining.reviews.snippets.inputreview

import android.view.View

class InputFocusListener(private val owner: ReviewInputSnippet) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            owner.inputField?.error = ""
            owner.snippetData?.trackingDataProvider?.let { owner.listener?.onActionTracked(it) }
        } else {
            // Null text skips validation entirely.
            owner.snippetData?.text?.let {
                val isValid = owner.isInputValid()
                owner.inputField?.apply {
                    if (!isValid) {
                        // A zero-width error shows the error state without a message
                        error = "\u200B"
                    } else {
                        error = ""
                    }
                }
            }
        }
    }
}
