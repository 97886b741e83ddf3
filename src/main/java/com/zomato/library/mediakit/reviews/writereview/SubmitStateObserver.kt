/*
 * Enables and shows the submit button together from one Boolean, then recomputes the error text's
 * visibility.
 */
package com.zomato.library.mediakit.reviews.writereview

import androidx.core.view.isVisible

internal class SubmitStateObserver(
    private val fragment: WriteReviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        fragment.binding?.submitButton?.isEnabled = isEnabled
        fragment.binding?.submitButton?.isVisible = isEnabled
        // Error shows when tag selection is enabled but tagsSelected isn't true; a null
        // tagsSelected counts as not selected.
        fragment.binding?.errorText?.isVisible =
            fragment.viewModel?.tagSelectionEnabled == true
                    && fragment.viewModel?.tagsSelected?.value != true
    }
}
