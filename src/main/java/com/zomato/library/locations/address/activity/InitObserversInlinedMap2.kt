/*
 * Nothing runs until collect is called, which subscribes to the upstream and relays each state's
 * event through InitObserversInlinedMap2Collector.
 */
package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each form state to its event.
 */
class InitObserversInlinedMap2(private val upstream: Flow<AddressFormViewModel2>) : Flow<AddressFormViewModel2.AddressFormViewModelEvent?> {

    override suspend fun collect(collector: FlowCollector<AddressFormViewModel2.AddressFormViewModelEvent?>) {
        // Each collect builds a new wrapper, so separate collectors never share one.
        upstream.collect(InitObserversInlinedMap2Collector(collector))
    }
}
