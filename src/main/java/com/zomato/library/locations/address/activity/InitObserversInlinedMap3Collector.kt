/*
 * Forwards the overlay state of every incoming form state, null included, so downstream sees each
 * state in turn.
 */
package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import kotlinx.coroutines.flow.FlowCollector

class InitObserversInlinedMap3Collector(
    private val downstream: FlowCollector<AddressFormViewModel2.AddressFormOverlayState?>
) : FlowCollector<AddressFormViewModel2> {

    override suspend fun emit(value: AddressFormViewModel2) {
        downstream.emit(value.overlayState)
    }
}
