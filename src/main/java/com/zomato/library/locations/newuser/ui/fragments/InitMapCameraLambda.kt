/*
 * Animates the fragment's map camera to the coordinates in the given map data, facing north at
 * zoom 15. It does nothing when the data carries no coordinates.
 */
package com.zomato.library.locations.newuser.ui.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse

internal class InitMapCameraLambda(
    private val fragment: NewUserLocationFragment
) : Function1<GetPageDataResponse.PageData.MapData, Unit> {

    /**
     * The 1 ms duration makes the move effectively instant. fragment.map is lateinit, so it must
     * already be set when this runs.
     */
    override fun invoke(mapData: GetPageDataResponse.PageData.MapData) {
        // Move camera to the received coordinates
        mapData.latLng?.let { coordinates ->
            fragment.map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(coordinates.toLatLng())
                        .bearing(0f)
                        .zoom(15f)
                        .build()
                ), 1, null
            )
        }
    }

}
