/*
 * Ties this observer's lifetime to the given lifecycle owner, so that when the owner is destroyed
 * it is removed from the shared LocationHelper's status observers.
 */
package com.zomato.android.zcommons.tabbed.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.utils.LocationHelper

class LocationLifecycleObserver(lifecycleOwner: LifecycleOwner) : LifecycleObserver,
    LocationFetchCommunicator {

    init {
        // Subscribes in init, so the owner's lifecycle must already exist when this object is
        // constructed.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterLocation() {
        LocationHelper.instance.removeStatusObserver(this)
    }
}
