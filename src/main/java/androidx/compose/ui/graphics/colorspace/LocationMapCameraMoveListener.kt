package androidx.compose.ui.graphics.colorspace

import com.google.android.gms.maps.GoogleMap
import com.zomato.library.locations.address.v2.views.CAMERA_SOURCE_USER
import com.zomato.library.locations.address.v2.views.LocationMapFragment

/**
 * The location map's camera-move listener, re-attached after the bounds fit detached it
 * (MultiTargetObserver); as the one MapReadyCallback sets, only user-driven moves report.
 */
class LocationMapCameraMoveListener(private val fragment: LocationMapFragment) : GoogleMap.OnCameraMoveListener {

    override fun onCameraMove() {
        if (fragment.cameraSource == CAMERA_SOURCE_USER) {
            fragment.onCameraLocationChanged()
        }
    }
}
