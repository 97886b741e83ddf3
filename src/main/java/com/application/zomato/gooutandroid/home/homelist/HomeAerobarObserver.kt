/*
 * Listens for bus events on the home list. On the aerobar update key it passes the event's payload
 * to the fragment's aerobar view, and it ignores every other key.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.application.zomato.eduikit.utils.NotificationEvents
import com.zomato.commons.events.BusEvent

class HomeAerobarObserver(private val owner: HomeListFragment) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        // The cast throws if the delivered value is not a BusEvent.
        event as BusEvent
        when (event.key) {
            NotificationEvents.UPDATE_AEROBAR -> {
                // A payload of another type becomes null and is still passed to updateData. A null
                // binding skips the update.
                val updatedData = event.payload as? DTUpdateAerobarData
                owner.binding?.aerobar?.updateData(updatedData)
            }
            else -> {}
        }
    }
}
