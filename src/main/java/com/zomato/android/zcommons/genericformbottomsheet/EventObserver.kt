/*
 * Adapts Observer2 so that each changed value is routed by kind. Kinds 0 to 6 pass the value to
 * target, which must be a function taking one nullable argument. Any other kind treats the value
 * as a BusEvent and target as a TrBookingFragment, then refreshes that booking page.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.events.BusEvent
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.lifecycle.Observer2

class EventObserver(val target: Any, val kind: Int) :
    Observer2<Any> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(t)
            1 -> (target as (Any?) -> Unit).invoke(t)
            2 -> (target as (Any?) -> Unit).invoke(t)
            3 -> (target as (Any?) -> Unit).invoke(t)
            4 -> (target as (Any?) -> Unit).invoke(t)
            5 -> (target as (Any?) -> Unit).invoke(t)
            6 -> (target as (Any?) -> Unit).invoke(t)
            else -> {
                val event = t as BusEvent
                val fragment = target as TrBookingFragment
                // If the event carries no data, or data of another type, the safe cast gives null,
                // and that null reaches both refreshPageData and showLoaders.
                val rtaData = event.data as? RefreshTrBookingPageActionData
                val model = fragment.viewModel
                model.refreshPageData(rtaData, null)
                fragment.prepareRefresh()
                // The page scrolls back to its top: the header's app bar opens out again.
                fragment.binding.appbar.setExpanded(true)
                // Loaders appear only at the indexes the refresh data names, before the new fetch
                // starts.
                fragment.showLoaders(rtaData?.loaderIndexes)
                // Re-fetch the page with a copy of the current request params
                val requestParams = fragment.viewModel.requestParams?.toMap()
                fragment.viewModel.fetchPageData(requestParams, false)
            }
        }
    }
}
