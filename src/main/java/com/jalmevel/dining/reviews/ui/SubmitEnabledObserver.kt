/*
 * Enables or disables the submit button from an observed flag; a null flag throws through !!.
 */
package com.jalmevel.dining.reviews.ui

import kotlin.jvm.internal.Lambda

internal class SubmitEnabledObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(isEnabled: Boolean?) {
        fragment.submitButton?.button?.setEnabled(isEnabled!!)
    }
}
