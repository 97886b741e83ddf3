/*
 * Takes the fragment's submit button out of its loading state, if the button exists, and then
 * notifies the fragment through onLoaderReset.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

internal class ButtonResetListener(private val fragment: DTFeedbackFragment) : (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        val button: ZButtonWithLoader? = this.fragment.submitButton
        // The Unit argument is ignored.
        button?.updateLoaderState(null, false)
        this.fragment.onLoaderReset()
    }
}
