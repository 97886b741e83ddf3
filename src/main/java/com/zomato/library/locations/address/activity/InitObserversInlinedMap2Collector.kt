/*
 * Forwards the event of every incoming form state, null included, so downstream also sees states
 * that carry no event.
 */
package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import kotlinx.coroutines.flow.FlowCollector

class InitObserversInlinedMap2Collector(
    private val downstream: FlowCollector<AddressFormViewModel2.AddressFormViewModelEvent?>
) : FlowCollector<AddressFormViewModel2> {

    override suspend fun emit(value: AddressFormViewModel2) {
        downstream.emit(value.event)
    }
}
