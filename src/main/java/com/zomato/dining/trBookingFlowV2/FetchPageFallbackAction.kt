/*
 * Callable whose invoke and reload both call the view model's loadPage with the stored map and
 * true.
 */
package com.zomato.dining.trBookingFlowV2

internal class FetchPageFallbackAction(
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
