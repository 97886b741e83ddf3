/*
 * On a cancel tap, reads the initial model's rating only when both viewModel and initModel are
 * non-null.
 */
package com.jalmevel.dining.reviews.ui

internal class CancelTapHandler(private val fragment: DTFeedbackFragment) : () -> Unit {
    override fun invoke() {
        if (this.fragment.viewModel != null) {
            val fragment = this.fragment
            if (fragment.initModel != null) {
                val rating = fragment.initModel?.rating
            }
        }
    }
}
