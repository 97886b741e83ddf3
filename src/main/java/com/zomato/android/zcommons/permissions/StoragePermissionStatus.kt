package com.zomato.android.zcommons.permissions

/** How much of the device's media the app may read: all, the user's picks, or none. */
enum class StoragePermissionStatus {
    FULL,
    PARTIAL,
    DENIED,
}
