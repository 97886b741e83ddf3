/*
 * When a true value arrives, adds a marker at the map's current camera target, draws its icon from
 * a drawable and keeps the marker in fragment.addressMarker. False, null, a missing map or a
 * missing target add nothing.
 */
package com.zomato.dining.maps.view

import android.graphics.Bitmap
import android.graphics.Canvas
import com.application.zomato.district.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zomato.commons.helpers.ResourceUtils

/**
 * Places the add-address marker at the current camera target when requested.
 */
internal class SetUpObservers15(private val fragment: DiningMapsFragment) : (Boolean?) -> Unit {

    override fun invoke(bool: Boolean?) {
        if (bool == true) {
            val latLng = fragment.googleMap?.cameraPosition?.target
            if (latLng != null) {
                val googleMap = fragment.googleMap
                val addMarker: Marker? = if (googleMap != null) {
                    val markerOptions = MarkerOptions()
                    val drawable = ResourceUtils.getDrawable(R.drawable.add_address_marker_v2)
                    // The bitmap is sized from the size28 and size32 dimensions in pixels, and the
                    // drawable is stretched to fill all of it.
                    val bitmap = Bitmap.createBitmap(
                        ResourceUtils.getDimensionPixelSize(R.dimen.size28),
                        ResourceUtils.getDimensionPixelSize(R.dimen.size32),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    googleMap.addMarker(markerOptions.icon(descriptor).position(latLng))
                } else {
                    null
                }
                // A null map stores null here, while a null camera target skips this assignment
                // and leaves the earlier addressMarker in place.
                fragment.addressMarker = addMarker
            }
        }
    }
}
