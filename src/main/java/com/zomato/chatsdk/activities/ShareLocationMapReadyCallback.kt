/*
 * Sets up the share-location screen's Google map once it is ready. It hands the map to the
 * activity and turns off zoom and tilt gestures, the built-in controls, and the indoor and traffic
 * layers. It pads the bottom, clamps zoom to the activity's limits and applies a raw-resource
 * style. The my-location layer is turned on only when location permission is held and device
 * location is switched on.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.utils.getPixelValue

class ShareLocationMapReadyCallback(private val activity: ChatSdkShareLocationActivity) : OnMapReadyCallback {
    /**
     * The lint warning is suppressed because permission is checked by hand before
     * isMyLocationEnabled is set.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(gMap: GoogleMap) {
        this.activity.googleMap = gMap
        with(gMap.uiSettings) {
            isZoomGesturesEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
            isTiltGesturesEnabled = false
        }
        gMap.isIndoorEnabled = false
        gMap.isTrafficEnabled = false
        // Bottom padding shifts the map's visual centre and controls up by the nano spacing
        // (the resource's value is already in pixels).
        gMap.setPadding(0, 0, 0, ChatUiKit.instance.getDimensionValue(R.dimen.sushi_spacing_nano).toInt())

        // Zoom is bounded by the activity's companion values, and zooming by gesture is already
        // disabled above.
        gMap.setMaxZoomPreference(ChatSdkShareLocationActivity.maxZoom)
        gMap.setMinZoomPreference(ChatSdkShareLocationActivity.minZoom)

        gMap.setMapStyle(MapStyleOptions
            .loadRawResourceStyle(activity, R.raw.one_support_map_home))

        // If the service is unavailable, the cast gives null, the permission check is skipped, and
        // the my-location layer keeps its default.
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // From Android 12 on, approximate location is accepted as well
        val permissionToCheck = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) Manifest.permission.ACCESS_FINE_LOCATION else Manifest.permission.ACCESS_COARSE_LOCATION
        if (locationManager != null) {
            // Fine location always qualifies. Below Android 12 the second check repeats it, while
            // from Android 12 on it tests coarse location. Both checks use the SDK's app context
            // rather than the activity.
            val hasPermission = ContextCompat.checkSelfPermission(ChatSdk.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(ChatSdk.getAppContext(), permissionToCheck) == PackageManager.PERMISSION_GRANTED
            // Both must hold: with permission granted but device location off, the layer stays
            // disabled.
            gMap.isMyLocationEnabled = hasPermission && LocationManagerCompat.isLocationEnabled(locationManager)
        }
    }
}
