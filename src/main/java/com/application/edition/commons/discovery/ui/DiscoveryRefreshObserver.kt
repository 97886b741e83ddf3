/*
 * Turns bus refresh events into a new discovery fetch on the fragment's view model.
 */
package com.application.edition.commons.discovery.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.RefreshEvent
import com.quavaren.snippetregistrykt.protos.DiscoveryRefreshData
import com.zomato.commons.events.BusEvent

class DiscoveryRefreshObserver(private val fragment: DiscoveryFragment) : Observer<BusEvent> {
    override fun onChanged(busEvent: BusEvent) {
        // Events with any other key are ignored.
        if (busEvent.key is RefreshEvent) {
            val eventData = busEvent.data as? DiscoveryRefreshData
            // A fragment below RESUMED is refreshed only when the payload sets
            // should_refresh_backstack; a resumed fragment refreshes even without a payload.
            if ((eventData?.should_refresh_backstack == true) || fragment.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED
                )
            ) {
                fragment.viewModel.apply {
                    // A missing or differently typed payload sends post_body empty.
                    setCurrentRequest(requestManager.getRequest().copy(post_body = eventData?.post_body.orEmpty()))
                    requestType = "refresh"
                    fetchDiscoveryResponse(false)
                }
            }
        }
    }
}
