package com.zomato.library.locations.address.v2.views

import com.zomato.android.zcommons.permissions.PermissionChecks

/**
 * Asked by the accurate fetch before it checks the location settings: only while the map page is
 * still on screen and the location permission is there (asked silently, no prompt).
 */
class ShouldCheckLocationPermission(private val fragment: LocationMapFragment) : () -> Boolean {

    override fun invoke(): Boolean {
        val activity = fragment.activity ?: return false
        if (!fragment.isAdded || activity.isFinishing) return false
        return PermissionChecks.checkLocationPermission(activity, true)
    }
}
