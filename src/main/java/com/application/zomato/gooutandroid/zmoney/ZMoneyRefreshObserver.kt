/*
 * Reacts to bus events for the z-money fragment: on a refresh event it writes the event's page
 * type into the deeplink parameters, then refetches the page through the fragment's view model.
 */
package com.application.zomato.gooutandroid.zmoney

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.ZMoneyRefreshEvent
import com.quavaren.snippetregistrykt.protos.ZMoneyRefreshData
import com.zomato.commons.events.BusEvent

class ZMoneyRefreshObserver(private val fragment: ZMoneyFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        val busEvent = t as BusEvent
        val vm = fragment.viewModel
        if(busEvent.key is ZMoneyRefreshEvent){
            // A payload that is not ZMoneyRefreshData writes an empty page_type. Nothing is
            // written when initModel or its deeplinkParams is null, though the fetch still runs.
            vm.initModel?.deeplinkParams?.put("page_type", (busEvent.data as? ZMoneyRefreshData)?.page_type ?: "")
            vm.fetchData()
        }
    }
}
