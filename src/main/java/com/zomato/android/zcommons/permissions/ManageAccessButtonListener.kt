/*
 * Routes a tapped alert button by its identification id. MANAGE_ACCESS launches the storage
 * permission request again for the held media type, and SETTINGS opens this app's system details
 * screen. Any other id, or null data, does nothing.
 */
package com.zomato.android.zcommons.permissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.zomato.ui.atomiclib.data.button.ButtonData

// Handles the button clicks of the manage access alert
internal class ManageAccessButtonListener(
    private val requestPermissions: ActivityResultLauncher<Array<String>>,
    private val mediaType: StoragePermissionMediaType,
    private val activity: Activity
) : (ButtonData?) -> Unit {
    override fun invoke(data: ButtonData?) {
        when {
            data?.identificationData?.id == "MANAGE_ACCESS" -> {
                requestPermissions.requestStoragePermissions(mediaType)
            }

            data?.identificationData?.id == "SETTINGS" -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package scheme with this app's package name tells the settings screen which
                // app to show.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }

            else -> {
                // do nothing
            }
        }
    }
}
