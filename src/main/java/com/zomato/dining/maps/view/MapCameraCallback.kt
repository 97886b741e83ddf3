/*
 * A camera-animation callback that fetches map data for the stored position once the animation
 * finishes; a cancelled animation fetches nothing.
 */
package com.zomato.dining.maps.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapCameraCallback(
    val fragment: DiningMapsFragment,
    val latLng: LatLng,
    val updateList: Boolean,
    val forceUpdate: Boolean
) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.viewModel?.fetchMapData(latLng, updateList, forceUpdate)
    }

    override fun onCancel() {}
}
