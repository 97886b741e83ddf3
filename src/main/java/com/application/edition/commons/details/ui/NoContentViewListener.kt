/*
 * Connects the no-content view of GenericDetailsFragment back to it: a retry asks the view model
 * to fetch data again, and showing the view reports an app-error event.
 */
package com.application.edition.commons.details.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentViewListener(
    @JvmField val fragment: GenericDetailsFragment
) : NoContentView.Listener {
    override fun onRetry() {
        fragment.viewModel.fetchData()
    }

    override fun onShown() {
        AppErrorReporter.reportAppErrorDefaults(14, "EVENT_NAME_NCV_ON_GENERIC_DETAILS_SHOWN", null, null)
    }
}
