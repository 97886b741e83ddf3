/*
 * Handles an activity result in one of two ways, chosen by type. With 0, it treats the fragment as
 * a LocationPermissionBlockerFragment and either closes it or asks for GPS. With any other value,
 * it treats the fragment as an ImagePreviewBaseFragment and hands it the returned image paths. A
 * fragment that is not the class its type expects throws on the cast.
 */
package com.application.zomato.gooutandroid.location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.quavaren.location.LocationHelper
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class ImagePathResultCallback(val fragment: Fragment, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // Closes only when permission and GPS both hold. The activity!! throws if the
                // fragment is detached, and the cast here smart-casts fragment for the calls that
                // follow.
                if (LocationHelper.hasLocationPermission(this.fragment.activity!!) && (this.fragment as LocationPermissionBlockerFragment).isGpsEnabled()) {
                    this.fragment.sendResultAndClose()
                } else if (!(this.fragment as LocationPermissionBlockerFragment).isGpsEnabled()) {
                    // Reached whenever GPS is off, whatever the permission state. With permission
                    // missing but GPS on, neither branch runs and nothing happens.
                    this.fragment.showEnableGpsDialog()
                }
            }

            else -> {
                (fragment as ImagePreviewBaseFragment).apply {
                    if (result.resultCode == Activity.RESULT_OK) {
                        (result.data?.getStringArrayListExtra("image_paths")
                            ?: arrayListOf()).also {
                            // A missing extra becomes an empty list, so both cases are tracked
                            // here and still passed on to onMediaSelected.
                            if (it.isEmpty()) {
                                ChatTracker.trackEvent("PICTURE_NOT_TAKEN")
                            }

                            onMediaSelected(
                                it,
                                selectionLimit
                            )
                        }
                    }

                    // Runs for every result code, including cancelled ones, so a limit applies to
                    // a single pick only.
                    selectionLimit = null
                }
            }
        }
    }
}
