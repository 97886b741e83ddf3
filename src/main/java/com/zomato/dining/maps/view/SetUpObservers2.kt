/*
 * Animates the fragment's map to each non-null zoom level it receives; a null zoom or a missing
 * map is ignored.
 */
package com.zomato.dining.maps.view

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap

internal class SetUpObservers2(private val fragment: DiningMapsFragment) : (Float?) -> Unit {

    override fun invoke(zoom: Float?) {
        if (zoom != null) {
            val googleMap: GoogleMap? = fragment.googleMap
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoom))
            }
        }
    }
}
