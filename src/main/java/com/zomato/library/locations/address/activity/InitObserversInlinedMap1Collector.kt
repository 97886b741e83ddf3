/*
 * For each form state, forwards the navigation header title of a successful add-address result, or
 * null for any other result.
 */
package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.records.addaddress.AddAddressResult2
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.flow.FlowCollector

class InitObserversInlinedMap1Collector(private val downstream: FlowCollector<TextData?>) : FlowCollector<AddressFormViewModel2> {

    override suspend fun emit(value: AddressFormViewModel2) {
        // Only a successful result carries page data; anything else emits null
        val success = value.addAddressState.result as? AddAddressResult2.AddAddressSuccess
        // A missing page response, header or title also emits null, so no state's emission is ever
        // skipped.
        downstream.emit(success?.pageResponseData?.navigationHeader?.title)
    }
}
