/*
 * Finishes map setup for a MapSection once the map is ready. It hands the map to the section's map
 * view, initialises the Maps SDK and stores the map on the section. It then applies the map style
 * and moves the camera to the section's saved position, if there is one. Last, it attaches the
 * touch and drag listeners to the drag target.
 */
package com.zomato.library.locations.address.v2.recyclerview

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.zomato.android.locationkit.utils.MapStyler

class MapReadyCallback(
    private val fragment: MapSection
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        fragment.mapView?.setGoogleMap(map)
        MapsInitializer.initialize(fragment.context)

        fragment.map = map
        map?.let { gMap ->
            MapStyler.applyMapStyle(fragment.context, gMap, false)
            // The camera moves only when latLng is set. The 10 ms animation with bearing 0 points
            // north at the section's zoom almost at once.
            fragment.latLng?.let { latLng ->
                gMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(latLng.toLatLng())
                            .bearing(0.0f)
                            .zoom(fragment.zoom)
                            .build()
                    ),
                    10,
                    null
                )
            }
            val dragTarget = fragment.dragTarget
            // MapTouchListener consumes every touch on the drag target.
            dragTarget?.setOnTouchListener(MapTouchListener(fragment))
            dragTarget?.setOnDragListener(AddressDragListener())
        }
    }
}
