/*
 * Connects the no-content view to the fragment: retry reloads data with true, and each showing is
 * reported through AppErrorReporter.
 */
package com.application.edition.commons.discovery.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentCallback(private val fragment: DiscoveryFragment) : NoContentView.Listener {
    override fun onRetry() {
        fragment.viewModel.loadData(true)
    }

    override fun onShown() {
        AppErrorReporter.reportEvent(14, "EVENT_NAME_NCV_ON_DISCOVERY_SHOWN", null, null)
    }
}
