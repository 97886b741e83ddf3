/*
 * Reacts to one live-data value by branching on kind. For kind 0 the value is an optional location
 * paired with a flag, and it updates a LocationMapFragment's map, buttons and loading state. For
 * any other kind the value is a ConfirmLocationFragment.InitModel, and a LocationSearchActivity
 * opens the confirm step with it. The target is cast to whatever type the kind expects, so a
 * mismatched target throws ClassCastException.
 */
package com.zomato.library.locations.address.v2.views

import android.location.Location
import android.view.View
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.lifecycle.Observer2

class LocationUpdateObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val zomatoLocation = value as Pair<Location?, Boolean>?
                with(target as LocationMapFragment) {
                    // All updates are skipped while the fragment is not added, so a late emission
                    // never touches its binding or views.
                    if (isAdded) {
                        hideProgress()
                        if (zomatoLocation?.first != null) {
                            val location = zomatoLocation.first!!
                            val latLng = ZLatLng(location.latitude, location.longitude)
                            LocationTrackerImpl.TrackingEventHelper.trackEvent("show_current_location_observer", latLng.latitude.toString(), latLng.longitude.toString())
                            // A true flag hides the pin, clears the location text, marks the
                            // location as anchored and moves the camera after a delay. A false
                            // flag moves the camera at once.
                            if (zomatoLocation.second) {
                                binding.pinIv.visibility = View.GONE
                                viewModel.locationText.setValue(null)
                                locationAnchored = true
                                cameraSource = CAMERA_SOURCE_DEFAULT
                                showCurrentLocation(latLng)
                                // The camera move runs 1500 ms after showCurrentLocation through
                                // the fragment's handler, not straight away.
                                handler.postDelayed({ this.moveCameraTo(latLng) }, 1500)
                            } else {
                                moveCameraTo(latLng)
                            }
                            updateButtons()
                        } else
                            showLocationUnavailable()
                        // This runs for both a found and a null location, so an unavailable
                        // location also ends the loading state.
                        setLoading(false)
                    }
                }
            }
            else -> {
                val initModel = value as ConfirmLocationFragment.InitModel?
                with(target as LocationSearchActivity) {
                    // A null InitModel is ignored, and the progress stays as it was.
                    if (initModel != null) {
                        showProgress(false)
                        openConfirmLocation(initModel)
                    }
                }
            }
        }
    }
}
