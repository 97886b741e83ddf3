/*
 * Sets the submit button label, ignoring the incoming text and reading the view model's tag search
 * query instead.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal class SubmitTextObserver(
    private val fragment: WriteReviewFragment
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // A null query falls back to submit__review; a null view model sets the label to null.
        fragment.binding?.submitButton?.text =
            fragment.viewModel?.let { viewModel ->
                viewModel.tagSearchQuery.value
                    ?: ResourceUtils.getString(R.string.submit__review)
            }
    }
}
