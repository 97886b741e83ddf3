package androidx.compose.ui.graphics.colorspace

import com.google.android.gms.maps.GoogleMap
import com.zomato.library.locations.address.v2.views.CAMERA_SOURCE_DEFAULT
import com.zomato.library.locations.address.v2.views.CAMERA_SOURCE_PROGRAMMATIC
import com.zomato.library.locations.address.v2.views.CAMERA_SOURCE_USER
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.address.v2.views.zlatlng

/**
 * The location map's camera-move-started listener, re-attached after the bounds fit detached it
 * (MultiTargetObserver); it does what the listener the map set up with (MapReadyCallback) does.
 */
class LocationMapCameraMoveStartedListener(private val fragment: LocationMapFragment) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        with(fragment) {
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                // A gesture counts as a user move only when a location with coordinates exists.
                cameraSource = zlocation?.zlatlng?.let { CAMERA_SOURCE_USER } ?: CAMERA_SOURCE_DEFAULT
                locationAnchored = false
                cameraMovingListener?.invoke()
                showMapAnimation()
                updateButtons()
            } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
                // Programmatic animations are tagged so the move listener (LocationMapCameraMoveListener) ignores them.
                cameraSource = CAMERA_SOURCE_PROGRAMMATIC
            }
        }
    }
}
