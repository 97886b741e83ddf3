package com.zomato.android.zcommons.permissions

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher

/** Storage permission checks as the chat and download screens call them. */
object StoragePermissionUtils {

    /** How much media the app may read right now; asks for nothing. */
    @JvmStatic
    fun getStoragePermissionStatus(activity: Activity): StoragePermissionStatus =
        com.zomato.android.zcommons.permissions.checkStoragePermissionStatus(activity, null, false)

    /**
     * Checks the storage permission and, when it is missing, asks through [permissionLauncher]
     * (after a rationale when [showPermissionDialog] and the system wants one). [requestCode] is
     * kept for callers of the older request API; the launcher's callback carries the answer.
     */
    @JvmStatic
    fun checkStoragePermissionStatus(
        activity: Activity,
        permissionLauncher: ActivityResultLauncher<Array<String>>?,
        showPermissionDialog: Boolean,
        rationalMessageResId: Int?,
        requestCode: Int,
    ): StoragePermissionStatus =
        com.zomato.android.zcommons.permissions.checkStoragePermissionStatus(activity, permissionLauncher, showPermissionDialog, rationalMessageResId)
}
