/*
 * Retry callable with the same behaviour as FetchPageFallbackAction: calling it reloads the page
 * with the stored map.
 */
package com.zomato.dining.trBookingFlowV2

internal class FetchPageRetryAction(
    private val viewModel: TrBookingViewModel,
    private val map: Map<String, Any>
) : () -> Unit {
    override fun invoke() {
        reload()
    }

    fun reload() {
        viewModel.loadPage(map, true)
    }
}
