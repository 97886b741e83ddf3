/*
 * Runs once the Google map is ready. It stores the map on the LocationMapFragment, applies the
 * shared map setup, and wires camera listeners, button clicks and live-data observers to that
 * fragment. The camera listeners sort each move into cameraSource, and the move listener only
 * reports a location change while that source is CAMERA_SOURCE_USER. Each observer is bound to
 * viewLifecycleOwner and built from this fragment plus a kind that selects its handling.
 */
package com.zomato.library.locations.address.v2.views

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.zomato.android.locationkit.utils.MapUtils
import com.zomato.android.zcommons.referralScratchCard.SwitchingObserver
import com.zomato.lifecycle.observeWithOwner

class MapReadyCallback(val fragment: LocationMapFragment)  : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        with(fragment) {
            // The map is assigned first because the listeners below are attached through map?.
            map = googleMap
            // Map setup is skipped when the fragment has no context.
            context?.let {
                MapUtils.setupMap(it, googleMap, true)
            }
            map?.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    // A gesture becomes a user move only if zlocation has a zlatlng. For example,
                    // a drag with a null zlocation sets CAMERA_SOURCE_DEFAULT, so the move
                    // listener below never calls onCameraLocationChanged.
                    cameraSource = zlocation?.zlatlng?.let { CAMERA_SOURCE_USER }?: CAMERA_SOURCE_DEFAULT
                    locationAnchored = false
                    cameraMovingListener?.invoke()
                    showMapAnimation()
                    updateButtons()
                }
                else if(reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                    cameraSource = CAMERA_SOURCE_PROGRAMMATIC
                }
            }

            map?.setOnCameraMoveListener {
                if (cameraSource == CAMERA_SOURCE_USER) {
                    onCameraLocationChanged()
                }
            }

            // The buttons are refreshed once here, so they match the current state before any
            // camera move happens.
            updateButtons()
            binding.anchorCurrentLocationBtn.setOnClickListener {
                onAnchorLocationClicked()
            }
            binding.setCustomLocationBtn.setOnClickListener {
                // The click listener is called before setCustomLocation runs.
                cameraLocationClickListener?.invoke()
                setCustomLocation()
            }

            binding.zomatoLogo.setOnClickListener {
                showPoiProgress()
            }

            // Each registration reads host again. If host or the object it holds is null, that
            // observer is simply not registered.
            host?.get()?.getLocationSearchViewModel()?.latLngLiveData?.observeWithOwner(viewLifecycleOwner, LatLngObserver(this, 0))
            host?.get()?.getLocationSearchViewModel()?.poiListLiveData?.observeWithOwner(viewLifecycleOwner, PoiListObserver(this, 0))
            host?.get()?.getLocationSearchViewModel()?.topMessageLiveData?.observeWithOwner(viewLifecycleOwner, ViewStateObserver2(this, 0))
            host?.get()?.getLocationSearchViewModel()?.bottomMessageLiveData?.observeWithOwner(viewLifecycleOwner, SwitchingObserver(this, 1))
            host?.get()?.getLocationSearchViewModel()?.locationResultLiveData?.observeWithOwner(viewLifecycleOwner, LocationUpdateObserver(this, 0))
            // This observer is registered on the fragment's own viewModel, so it does not depend
            // on host.
            viewModel.locationText.observeWithOwner(viewLifecycleOwner, ViewStateObserver(this, 0))
            host?.get()?.getLocationSearchViewModel()?.statusLiveData?.observeWithOwner(viewLifecycleOwner, StatusObserver(this, 0))
        }
    }
}
