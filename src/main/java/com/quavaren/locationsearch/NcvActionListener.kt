/*
 * Connects the no-content view to the fragment. Retry runs the search again with the query stored
 * on the view model.
 */
package com.quavaren.locationsearch

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

internal class NcvActionListener(
    private val fragment: SearchLocationFragment
) : NoContentView.Listener {

    override fun onRetry() {
        fragment.fetchLocations(fragment.viewModel.searchQuery)
    }

    /**
     * Each time the no-content view is shown, an app error event is reported.
     */
    override fun onNcvShown() {
        AppErrorReporter
            .reportAppErrorDefaults(
                14,
                "EVENT_NAME_NCV_ON_LOCATION_SEARCH_SHOWN",
                null,
                null
            )
    }
}
