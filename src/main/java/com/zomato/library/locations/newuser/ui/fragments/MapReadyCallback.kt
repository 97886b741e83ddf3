package com.zomato.library.locations.newuser.ui.fragments

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.zomato.android.locationkit.utils.MapUtils
import com.zomato.cartkit.genericcartV2.ExtendedObserverDispatcher
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.lifecycle.observeWithOwner

class MapReadyCallback(val fragment: NewUserLocationFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // The map is stored on the fragment before the observer is attached, so location updates
        // that arrive later can use fragment.map.
        fragment.map = map
        // Map setup is skipped when the fragment has no context, but the location observer below
        // is attached either way.
        fragment.context?.let {
            MapUtils.setupMap(it, fragment.map, false) }
        // Bound to the view lifecycle owner, so the observer is removed when the fragment's view
        // is destroyed.
        // Each page's map card moves the camera to its coordinates.
        val moveCamera = InitMapCameraLambda(fragment)
        fragment.viewModel.getPageState().mapData.observeWithOwner(
            owner = fragment.viewLifecycleOwner,
            observer = ExtendedObserverDispatcher({ (it as? GetPageDataResponse.PageData.MapData)?.let(moveCamera) }, 2)
        )
    }
}
