/*
 * Reacts to a multiple-permission request for location. If fine or coarse access was granted, the
 * fragment either closes with its result or asks for GPS to be turned on. If both were refused, it
 * shows a reminder snackbar whose button runs OpenAppSettingsAction on the same fragment. The
 * callback keeps no state of its own and reads everything from the fragment it was built with.
 */
package com.application.zomato.gooutandroid.location

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.application.zomato.eduikit.toast.SnackBarHelper
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

class LocationPermissionCallback(private val fragment: LocationPermissionBlockerFragment) :
    ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A permission absent from the map reads as null, which does not equal true, so it counts
        // as denied.
        val fineGranted = result[Manifest.permission.ACCESS_FINE_LOCATION] == true
        val coarseGranted = result[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        when {
            // Either grant is enough; for example, fine false with coarse true still takes this
            // branch.
            fineGranted || coarseGranted -> {
                if (fragment.isGpsEnabled()) fragment.sendResultAndClose() else fragment.showEnableGpsDialog()
            }

            else -> {
                // Permission denied: prompt the user to enable it from the app settings
                val ctx = fragment.context ?: return
                // If the fragment has no context or no bound view, the snackbar is skipped without
                // any message.
                val rootView = fragment.binding?.root ?: return
                SnackBarHelper.showRemindMeSnackBar(
                    ctx,
                    rootView,
                    data =
                    SnackBarHelper.RemindMeSnackBarData(
                        title =
                        ZTextData.create(33, TextData("Enable location access in settings")),
                        rightButton =
                        ButtonData().apply {
                            type = "solid"
                            text = "Open Settings"
                        },
                        leftIcon =
                        IconData("e894", null, null, null, null, null, null, null, null, "400"),
                    ),
                    onClick = OpenAppSettingsAction(fragment),
                )
            }
        }
    }
}
