/*
 * Serves as a base for screens that let the user pick or capture media. It registers three
 * activity-result launchers, builds a MediaChooser lazily, and leaves permission denial, selection
 * and capture handling to abstract hooks that subclasses implement. launchCamera and
 * launchMediaPicker record the caller's selectionLimit and hand the chooser a launcher.
 * onRequestPermissionsResult passes permission grants back to the chooser along with the same
 * permissionLauncher that launchCamera uses.
 */
package com.zomato.chatsdk.activities.fragments.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.location.ImagePathResultCallback
import com.application.zomato.gooutandroid.location.MediaSelectionResultCallback
import com.jalmevel.dining.reviews.ui.ActivityResultDispatcher
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.media.MediaChooser

abstract class ImagePreviewBaseFragment : BaseFragment() {

    /**
     * Overwritten on every launch call, with null when the caller gives no limit, so it holds only
     * the latest launch's value.
     */
    var selectionLimit: Int? = null

    /**
     * Built on first use; its only interaction callback forwards a permission denial to
     * onPermissionsDenied.
     */
    val mediaAttachmentHelper: MediaChooser by lazy {
        MediaChooser(object : MediaChooser.Interaction {
            override fun onPermissionDenied() = onPermissionsDenied()
        })
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Each result goes
     * to a callback built with this fragment and 1.
     */
    val captureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultDispatcher(this, 1)
    )

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePathResultCallback(this, 1)
    )

    val mediaPickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MediaSelectionResultCallback(this, 1)
    )

    abstract fun onMediaSelected(mediaPath: ArrayList<String>, selectionLimit: Int?)

    abstract fun onMediaCaptured(mediaPath: ArrayList<String>, selectionLimit: Int?)

    abstract fun onPermissionsDenied()

    abstract fun onActivityResultReceived(context: FragmentActivity, result: ActivityResult)

    // The capture launcher's results (camera, file picker) reach the screen here.
    fun handleActivityResult(activity: FragmentActivity, result: ActivityResult) =
        onActivityResultReceived(activity, result)

    /**
     * videoPickerLimit defaults to photoPickerLimit, so launchCamera(photoPickerLimit = 3) allows
     * 3 videos as well.
     */
    fun launchCamera(
        photoPickerLimit: Int = ChatConstants.maxPickLimit,
        videoPickerLimit: Int = photoPickerLimit,
        selectionLimit: Int? = null,
        highlightMediaType: ChatMediaChooseType = ChatUtils.getChatMediaChooseType(
            ChatConstants.mediaConfig.allowedMediaTypes
        ),
        imageUploadThresholdSize: Long = ChatConstants.imageUploadThresholdSize,
        videoUploadThresholdSize: Long = ChatConstants.videoUploadThresholdSize
    ) {
        this.selectionLimit = selectionLimit
        // The camera opens only while the fragment is attached and its activity is neither
        // finishing nor destroyed; otherwise the call only stores selectionLimit.
        if (isAdded) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                mediaAttachmentHelper.openCamera(
                    it,
                    permissionLauncher,
                    photoPickerLimit,
                    videoPickerLimit,
                    highlightMediaType,
                    imageUploadThresholdSize,
                    videoUploadThresholdSize
                )
            }
        }
    }

    fun launchMediaPicker(
        minimumPickLimit: Int = 1,
        maximumPickLimit: Int = ChatConstants.maxPickLimit,
        selectedUrls: ArrayList<String>? = null,
        selectionLimit: Int? = null,
        mediaType: ChatMediaChooseType = ChatUtils.getDefaultChatMediaChooseType(),
        imageUploadThresholdSize: Long = ChatConstants.imageUploadThresholdSize,
        videoUploadThresholdSize: Long = ChatConstants.videoUploadThresholdSize,
        isSelectionLimitEnabled: Boolean = false
    ) {
        this.selectionLimit = selectionLimit
        // Unlike launchCamera, this path has no attachment check. activityContext is the
        // fragment's context, which is null once the fragment is detached.
        mediaAttachmentHelper.launchMediaPicker(
            launcher = mediaPickLauncher,
            minimumPickLimit = minimumPickLimit,
            maximumPickLimit = maximumPickLimit,
            selectedUrls = selectedUrls,
            mediaType = mediaType,
            imageUploadThresholdSize = imageUploadThresholdSize,
            videoUploadThresholdSize = videoUploadThresholdSize,
            isSelectionLimitEnabled = isSelectionLimitEnabled,
            activityContext = context
        )
    }

    @Suppress("OVERRIDE_DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The grant results reach the chooser only under the same attachment and activity checks
        // as launchCamera; super is called in every case.
        if (isAdded) {
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                mediaAttachmentHelper.onPermissionResult(it, permissionLauncher, requestCode, grantResults)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
