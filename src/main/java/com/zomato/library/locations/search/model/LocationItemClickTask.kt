/*
 * Runnable that sets the clicked item on the model's locationUpdateEvent. setValue requires the
 * main thread, so the task must run there.
 */
package com.zomato.library.locations.search.model

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

internal class LocationItemClickTask(private val viewModel: LocationSearchModel, private val itemData: LocationItemData) :
    Runnable {
    override fun run() {
        viewModel.locationUpdateEvent.setValue(itemData)
    }
}
