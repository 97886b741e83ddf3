/*
 * Nothing runs until collect is called, which subscribes to the upstream and relays each state's
 * overlay state through InitObserversInlinedMap3Collector.
 */
package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each form state to its overlay state.
 */
class InitObserversInlinedMap3(private val upstream: Flow<AddressFormViewModel2>) : Flow<AddressFormViewModel2.AddressFormOverlayState?> {

    override suspend fun collect(collector: FlowCollector<AddressFormViewModel2.AddressFormOverlayState?>) {
        // Each collect builds a new wrapper, so separate collectors never share one.
        upstream.collect(InitObserversInlinedMap3Collector(collector))
    }
}
