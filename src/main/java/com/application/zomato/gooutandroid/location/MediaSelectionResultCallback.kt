/*
 * Mirrors the image-path callback, but for picked media. With type 0 it checks only GPS on the
 * LocationPermissionBlockerFragment, with no permission check. Otherwise it reads the selected
 * media strings from the result and passes them to onMediaCaptured, then clears the selection
 * limit after every result.
 */
package com.application.zomato.gooutandroid.location

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class MediaSelectionResultCallback(val fragment: Fragment, val type: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                // Any result, including a cancelled one, leads to either closing the fragment or
                // showing the GPS dialog.
                if ((this.fragment as LocationPermissionBlockerFragment).isGpsEnabled()) {
                    this.fragment.sendResultAndClose()
                } else {
                    this.fragment.showEnableGpsDialog()
                }
            }

            else -> {
                (fragment as ImagePreviewBaseFragment).apply {
                    if (result.resultCode == Activity.RESULT_OK) {
                        (result.data?.getStringArrayListExtra("selected_media_string_list")
                            ?: arrayListOf()).also {
                            // A missing extra becomes an empty list, so both cases are tracked and
                            // the list is still passed on.
                            if (it.isEmpty()) {
                                ChatTracker.trackEvent("PICTURE_NOT_SELECTED")
                            }
                            onMediaCaptured(
                                it,
                                selectionLimit
                            )
                        }
                    }

                    selectionLimit = null
                }
            }
        }
    }
}
