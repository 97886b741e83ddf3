/*
 * Observer2 that routes changes by type: type 0 forwards address events from the search fragment
 * to its host's address presenter, and any other type sets the audio button's label text.
 */
package com.zomato.library.locations.search.ui

import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.molecules.AudioFab

/**
 * Observer shared by the location search screen and the audio button; [type] tells which one [target] is.
 */
class ResultObserver(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = target as LocationSearchFragment
                // Only three AddressModelEvent kinds are handled; any other value, including null,
                // is ignored.
                if(value is AddressModelEvent.ZomatoLocationUpdate) {
                    val zomatoLocation = value.zomatoLocation
                    if (zomatoLocation != null) {
                        // Check for zomatoLocation
                        fragment.hostRef?.get()?.addressPresenter?.postLocation(zomatoLocation)
                    }
                } else if(value is AddressModelEvent.AddressAddedUpdate){
                    fragment.hostRef?.get()?.addressPresenter?.postAddAddressResult(value)
                } else if(value is AddressModelEvent.AddressClearedUpdate) {
                    fragment.hostRef?.get()?.addressPresenter?.notifyFlowComplete()
                }
            }
            else -> {
                val fab = target as AudioFab
                // A null value throws NullPointerException here, before any view lookup.
                val text = (value as String?)!!
                // If the audio_fab_button view is not found, the text is not set.
                fab.findViewById<android.widget.TextView>(R.id.audio_fab_button)?.text = text
            }
        }
    }
}
