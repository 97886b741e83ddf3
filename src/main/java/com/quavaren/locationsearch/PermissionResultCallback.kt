/*
 * Reacts to the result of a request for several location permissions. Either precise or
 * approximate access counts as granted. The fragment then closes the search if GPS is on, or asks
 * the user to turn GPS on. On denial, a snackbar offers a button that opens the app's page in the
 * system settings.
 */
package com.quavaren.locationsearch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

internal class PermissionResultCallback(
    private val fragment: SearchLocationFragment
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {

        // The map holds one entry per requested permission, and a missing entry counts as not
        // granted, so approximate access alone is enough.
        val isGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true
                || result[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        if (isGranted) {
            // Permission alone does not close the search; GPS must also be on, otherwise the user
            // is asked to enable it.
            if (fragment.isGpsEnabled()) {
                fragment.closeLocationSearch()
            } else {
                fragment.showEnableGpsDialog()
            }
        } else {
            val context = fragment.context
            val binding = fragment.binding
            // The fragment may already be detached, or its view destroyed, when the result
            // arrives; in that case no snackbar is shown.
            if (context != null && binding != null) {
                SnackBarHelper.showRemindMeSnackBar(
                    context,
                    binding.root,
                    data = SnackBarHelper.RemindMeSnackBarData(
                        title = ZTextData.create(33, null, "Enable location access in settings"),
                        rightButton = ButtonData().apply {
                            type = "solid"
                            text = "Open Settings"
                        },
                        leftIcon = IconData(
                            code = "e894",
                            fontWeight = "400"
                        )
                    ),
                    // The button opens this app's page in the system settings, where location
                    // access can be granted after a permanent denial.
                    onClick = {
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                )
            }
        }
    }
}
