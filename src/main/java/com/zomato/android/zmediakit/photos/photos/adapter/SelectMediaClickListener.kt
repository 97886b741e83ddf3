/*
 * Handles a tap on the media picker's camera tile. It reaches the view model through the adapter's
 * interaction and does nothing if either that or mediaClickListener is null. If the host activity
 * allows a launch, it clears canLaunchCamera so repeated taps can't start a second camera. It then
 * starts CameraActivity for result, passing the selection limit, the image maximum, the media type
 * and the recording bounds. Otherwise it reads the communicator and asks for camera permission.
 */
package com.zomato.android.zmediakit.photos.photos.adapter

import android.content.Intent
import android.view.View
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaHolder

class SelectMediaClickListener(val adapter: SelectMediaAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.interaction?.apply {
            viewModel.run {
                val clickListener = mediaClickListener
                if (clickListener != null) {
                    val source = currentSource()
                    // Limit is how many more items may be picked, e.g. max 5 with 2 selected gives
                    // 3. EDIT_PROFILE always allows exactly 1.
                    val limit =
                        if (source == SelectMediaSource.EDIT_PROFILE) 1 else maxNumberOfImages - selectedMedia.selectedCount()
                    val noOfImages: Int = if (source == SelectMediaSource.EDIT_PROFILE) 1 else maxNumberOfImages
                    // The click listener must be a SelectMediaHolder, or this cast throws.
                    val activity = (clickListener as SelectMediaHolder).activity
                    if (activity.canLaunchCamera) {
                        activity.canLaunchCamera = false
                        activity.mediaPreviewHelper?.onLaunchCamera()
                        val intent =
                            Intent(
                                activity,
                                CameraActivity::class.java
                            )
                        intent.putExtra("limit", limit)
                        intent.putExtra(
                            "max_number_images",
                            noOfImages
                        )
                        intent.putExtra(
                            "media_type",
                            activity.intent.getStringExtra("media_type")
                        )
                        // If the launching intent has neither recording key, the bounds default to
                        // 30 and 1 seconds.
                        val defaultMaxRecordingSeconds: Int =
                            activity.intent.getIntExtra("max_video_seconds_allowed", 30)
                        val defaultMinRecordingSeconds: Int =
                            activity.intent.getIntExtra("min_video_seconds_allowed", 1)
                        // An explicit max_recording_seconds on the launching intent takes priority
                        // over max_video_seconds_allowed. The minimum follows the same rule.
                        intent.putExtra(
                            "max_recording_seconds",
                            activity.intent.getIntExtra(
                                "max_recording_seconds",
                                defaultMaxRecordingSeconds
                            )
                        )
                        intent.putExtra(
                            "min_recording_seconds",
                            activity.intent.getIntExtra(
                                "min_recording_seconds",
                                defaultMinRecordingSeconds
                            )
                        )
                        // Request code 1 tags this camera result when the activity handles it.
                        activity.startActivityForResult(
                            intent,
                            1
                        )
                    } else {
                        // Fails fast if the media kit was never initialised
                        MediaKitInit.communicator
                        PermissionChecks.requestCameraPermission(activity)
                    }
                }
            }
        }
    }
}
