package com.zomato.android.zcommons.permissions

import androidx.activity.result.ActivityResultLauncher

/**
 * Supplies the launcher used to request runtime permissions.
 */
interface PermissionLauncherProvider {
    /**
     * Takes an array because several permissions can be requested in one launch.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>>
}
