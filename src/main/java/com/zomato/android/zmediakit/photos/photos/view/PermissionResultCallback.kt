/*
 * Converts the storage permission launcher's result into a StoragePermissionStatus, publishes it
 * on the view model, and then either loads media or asks again. Below Android 13, FULL needs both
 * legacy storage grants. From 13 on, either the image or the video read grant is enough. From 14
 * on, a grant of user-selected visual media alone gives PARTIAL. A denial shows the
 * never-ask-again dialog when PermissionRequest2 reports a missing permission, and otherwise shows
 * a non-cancelable dialog whose listener relaunches the request through the activity's
 * permissionLauncher.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.district.R
import com.zomato.android.zcommons.permissions.LauncherPermissionDialogListener
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.sushilib.utils.theme.ThemeUtils

class PermissionResultCallback(private val activity: SelectMediaActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(map: Map<String, Boolean>) {
        // The "primaryColor" extra falls back to the theme's themeColor400.
        val colorPrimary = this.activity.intent.getIntExtra("primaryColor", ThemeUtils.getThemeAttrColor(R.attr.themeColor400, this.activity))
        val readMediaPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES
        // On 13 and above, this second slot holds READ_MEDIA_VIDEO rather than a write permission.
        val writeMediaPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_VIDEO
        // Map keys are unique, so the filter yields at most one entry, and a key missing from the
        // result counts as false.
        val readMedia: Boolean = map.entries.filter { it.key == readMediaPermission }.associate { it.toPair() }.values.lastOrNull() ?: false
        val writeMedia: Boolean = map.entries.filter { it.key == writeMediaPermission }.associate { it.toPair() }.values.lastOrNull() ?: false
        val storagePermissionStatus: StoragePermissionStatus = 
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && readMedia && writeMedia) {
                StoragePermissionStatus.FULL
            } else {
                // Example on API 33: images denied and video granted gives FULL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (readMedia || writeMedia)) {
                    StoragePermissionStatus.FULL
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        StoragePermissionStatus.DENIED
                    } else {
                        val permission = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        if (map.entries.filter { it.key == permission }.associate { pair -> pair.toPair() }.values.lastOrNull() ?: false) {
                            StoragePermissionStatus.PARTIAL
                        } else {
                            StoragePermissionStatus.DENIED
                        }
                    }
                }
            }
        // The status is published before loading starts, so observers see it first.
        this.activity.viewModel.permissionStatus.setValue(storagePermissionStatus)
        if (storagePermissionStatus != StoragePermissionStatus.DENIED) {
            // Runs for both FULL and PARTIAL, so PARTIAL loads only what the user selected.
            this.activity.viewModel.loadMedia(true)
            return
        }
        // The request is rebuilt from the permissions that appear in this result.
        val permissionRequest2 = PermissionRequest2(map.keys.toTypedArray(), colorPrimary, this.activity)
        if (permissionRequest2.hasMissingPermission) {
            PermissionDialogHelper.showNeverAskAgainDialog(this.activity, permissionRequest2.requestCode)
            return
        }
        PermissionDialogHelper.createPermissionDialog(this.activity, permissionRequest2, permissionRequest2.requestCode).apply {
            this.dialogClickListener = LauncherPermissionDialogListener(this@PermissionResultCallback.activity.permissionLauncher, permissionRequest2)
            // If show() returns null, setCancelable is skipped.
            this.show()?.setCancelable(false)
        }
    }
}
