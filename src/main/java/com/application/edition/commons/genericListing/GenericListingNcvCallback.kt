/*
 * Routes no-content view taps to the fragment: retry reloads the listing, the button runs the
 * empty-state action.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.ncv.NoContentView

class GenericListingNcvCallback(private val fragment: BaseGenericListingFragment) : NoContentView.Listener {
    override fun onRetryClicked() {
        fragment.loadListing()
    }

    override fun onButtonClicked() {
        fragment.onEmptyStateAction()
    }
}
