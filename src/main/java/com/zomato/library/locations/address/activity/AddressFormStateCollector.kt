/*
 * Schedules work on the form's recycler view for each emitted state, but only when the state has
 * items and the activity's adapter already holds items.
 */
package com.zomato.library.locations.address.activity

import androidx.camera.camera2.internal.B0
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel2
import kotlinx.coroutines.flow.FlowCollector

class AddressFormStateCollector(private val activity: AddressFormActivity) : FlowCollector<AddressFormViewModel2> {

    override suspend fun emit(value: AddressFormViewModel2) {
        if (value.items.isNotEmpty()) {
            val adapter = activity.adapter
            // Only act once the adapter already holds items
            if (!CollectionHelper.isNullOrEmpty(adapter?.items)) {
                // post runs it later on the main thread, after messages already in the queue.
                activity.binding.recyclerView.post(B0(3, value, activity))
            }
        }
    }
}
