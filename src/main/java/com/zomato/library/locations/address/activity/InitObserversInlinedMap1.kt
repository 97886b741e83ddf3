package com.zomato.library.locations.address.activity

import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each form state to the title of its navigation header.
 */
class InitObserversInlinedMap1(private val upstream: Flow<AddressFormViewModel2>) : Flow<TextData?> {

    /**
     * Nothing runs until a caller collects; each collection subscribes to the upstream afresh and
     * maps values one by one as they arrive.
     */
    override suspend fun collect(collector: FlowCollector<TextData?>) {
        upstream.collect(InitObserversInlinedMap1Collector(collector))
    }
}
