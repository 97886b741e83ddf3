package com.zomato.notifications.permission

/**
 * Told how the permission dialog was answered; both callbacks default to nothing.
 */
interface PermissionModelListener {
    fun onPermissionGranted() {}

    fun onPermissionDenied() {}
}
