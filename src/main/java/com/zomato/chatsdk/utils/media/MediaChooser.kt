/*
 * Starts chat media capture: the system document picker for files, photos and videos, and an
 * in-app camera screen that needs the camera permission and, when video is possible, the
 * microphone. Pickers build an ACTION_OPEN_DOCUMENT intent for a launcher the caller supplies, and
 * getSelectedUris later turns the returned intent into uri strings. openCamera either launches the
 * camera at once or shows a permission dialog through PermissionUtils. That dialog's
 * PermissionResultCallback opens app settings or calls requestPermissions with one of three
 * request codes. The host passes the system result to onPermissionResult, which reopens the camera
 * from the fields openCamera stored, so openCamera must first run on the same instance.
 */
package com.zomato.chatsdk.utils.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.curator.permissionDialogData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getString

/**
 * interaction is the only way out to the host: dismissing a dialog, choosing settings and every
 * denied system result all end in onPermissionDenied.
 */
class MediaChooser(val interaction: Interaction) {
    companion object {
        /**
         * These codes go to requestPermissions through PermissionResultCallback and are matched
         * again in onPermissionResult. Code 3 expects two results, camera first and then audio.
         * Codes 2 and 4 each expect exactly one result.
         */
        private const val CAMERA_PERMISSION_REQUEST = 2
        private const val CAMERA_AUDIO_PERMISSION_REQUEST = 3
        private const val AUDIO_PERMISSION_REQUEST = 4
    }

    /**
     * These hold the arguments of the last openCamera call that had to ask for a permission, so
     * onPermissionResult can repeat that call. If a result reaches an instance where no such call
     * ran, the ChatConstants defaults are used.
     */
    var limit = ChatConstants.defaultMediaLimit
    var maxNumberImages = ChatConstants.defaultMediaLimit
    var chooseType = ChatMediaChooseType.PHOTOS
    var maxRecordingMillis = ChatConstants.maxVideoDurationMillis
    var minRecordingMillis = ChatConstants.minVideoDurationMillis

    /**
     * Notifies the host that a permission was denied or the permission dialog was closed.
     */
    interface Interaction {
        fun onPermissionDenied()
    }

    fun launchFilePicker(
        filePickerLauncher: ActivityResultLauncher<Intent>,
        allowedFileTypes: List<String>,
    ) {
        val intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, allowedFileTypes.toTypedArray())
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        try {
            filePickerLauncher.launch(intent)
        } catch (e: Exception) {
            ChatTracker.logException(e, true)
        }
    }

    /**
     * Opens the system picker for photos, videos or both. The picked uris come back in the
     * result's data or clip data (see getSelectedUris); the screen checks the counts, sizes and
     * video lengths once they are back.
     */
    fun openGallery(
        launcher: ActivityResultLauncher<Intent>,
        remainingCount: Int,
        mediaChooseType: ChatMediaChooseType,
        maxVideoDuration: Int,
        minVideoDuration: Int,
        allowMultipleSelection: Boolean,
        activity: Activity,
    ) {
        // Nothing is left to pick, so no picker opens.
        if (remainingCount <= 0 || activity.isFinishing || activity.isDestroyed) return
        // Several items may be picked only when the caller allows it and more than one slot is
        // left. For example, remainingCount 1 with allowMultipleSelection true opens a single-pick
        // picker.
        launchPicker(launcher, mediaChooseType, allowMultipleSelection && remainingCount > 1)
    }

    /**
     * Opens the system picker for media of the given type, several at a time unless only one may
     * be picked. The limits and upload thresholds are the screen's to apply to what comes back.
     */
    fun launchMediaPicker(
        launcher: ActivityResultLauncher<Intent>,
        minimumPickLimit: Int,
        maximumPickLimit: Int,
        selectedUrls: ArrayList<String>?,
        mediaType: ChatMediaChooseType,
        imageUploadThresholdSize: Long,
        videoUploadThresholdSize: Long,
        isSelectionLimitEnabled: Boolean,
        activityContext: Context?,
    ) {
        // A null selectedUrls list counts as nothing selected.
        val alreadySelected = selectedUrls?.size ?: 0
        // The early return applies only when the limit is enabled. With it disabled, 5 selected of
        // a maximum of 5 still opens the picker, but gives 0 remaining, so the pick is single.
        if (isSelectionLimitEnabled && alreadySelected >= maximumPickLimit) return
        // Worked case: maximum 5 with 3 already selected leaves 2, and 2 > 1 allows multiple. With
        // 4 selected, 1 is left and the pick is single.
        launchPicker(launcher, mediaType, maximumPickLimit - alreadySelected > 1)
    }

    private fun launchPicker(
        launcher: ActivityResultLauncher<Intent>,
        mediaChooseType: ChatMediaChooseType,
        allowMultiple: Boolean,
    ) {
        // Because the when is an expression, Kotlin requires it to cover every ChatMediaChooseType
        // value. A new value added to that enum stops this from compiling until it is mapped.
        val mimeTypes = when (mediaChooseType) {
            ChatMediaChooseType.PHOTOS -> arrayOf("image/*")
            ChatMediaChooseType.VIDEOS -> arrayOf("video/*")
            ChatMediaChooseType.VIDEOS_AND_PHOTOS -> arrayOf("image/*", "video/*")
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        }
        // As with the file picker, a device with no picker only logs the failure.
        try {
            launcher.launch(intent)
        } catch (e: Exception) {
            ChatTracker.logException(e, true)
        }
    }

    /**
     * Builds the list in this order: clip items in clip order, then the data uri. It returns an
     * empty list for a null intent or a cancelled pick. The list is new on each call.
     */
    fun getSelectedUris(intent: Intent?): ArrayList<String> {
        val uris = ArrayList<String>()

        // Check ClipData first (for multi-select), then data (for single-select)
        intent?.let { i ->
            i.clipData?.let { clipData ->
                for (idx in 0 until clipData.itemCount) {
                    uris.add(clipData.getItemAt(idx).uri.toString())
                }
            }
        }

        // A single pick may arrive only in data, or in both data and clip data. The membership
        // check stops the same uri from being counted twice, but repeats inside clip data itself
        // are kept.
        intent?.data?.let { uri ->
            if (uri.toString() !in uris) {
                uris.add(uri.toString())
            }
        }

        // Report the intent contents when nothing was selected
        if (uris.isEmpty()) {
            val sb = StringBuilder()
            sb.append("action: ").append(intent?.action).append(" ")
            sb.append("data: ").append(intent?.dataString).append(" ")
            sb.append("clip: ").append(intent?.clipData).append(" ")
            sb.append("extras: ")

            intent?.extras?.let { bundle ->
                for (key in bundle.keySet()) {
                    // Bundle.get returns each extra whatever its type, and StringBuilder.append
                    // writes it through toString, so values of every type show up in the event.
                    sb.append(key).append("=").append(intent.extras?.get(key)).append(" ")
                }
            }
            // For a null intent the logged text is "action: null data: null clip: null extras: ".
            // The tracking call is all that happens; the caller still receives the empty list.
            ChatTracker.trackEvent("IMAGE_SELECTION_DATA", sb.toString())
        }

        return uris
    }

    fun openCamera(
        activity: Activity,
        cameraLauncher: ActivityResultLauncher<Intent>,
        maxNumberImages: Int,
        limit: Int,
        chatMediaChooseType: ChatMediaChooseType,
        maxRecordingMillis: Long,
        minRecordingMillis: Long,
    ) {
        // Only modes that can record video need the microphone, so PHOTOS never asks for
        // RECORD_AUDIO. Both checks use the application context and not the passed activity.
        val isAudioPermissionMissing =
            (
                chatMediaChooseType == ChatMediaChooseType.VIDEOS ||
                    chatMediaChooseType == ChatMediaChooseType.VIDEOS_AND_PHOTOS
            ) &&
                ContextCompat.checkSelfPermission(ChatSdk.getAppContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED

        val isCameraPermissionGranted =
            ContextCompat.checkSelfPermission(ChatSdk.getAppContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        // When everything needed is granted, the camera opens and the method returns before the
        // fields below are stored. The fields therefore change only on calls that had to ask for a
        // permission.
        if (isCameraPermissionGranted && !isAudioPermissionMissing) {
            val intent =
                Intent(
                    ChatSdk.getAppContext(),
                    CameraActivity::class.java,
                ).apply {
                    putExtra("limit", limit)
                    putExtra("max_number_images", maxNumberImages)
                    putExtra("should_copy_to_gallery", false)
                    // Accent color for the camera screen
                    putExtra("primaryColor", ChatUiKit.getAccentColor(activity))

                    putExtra(
                        "media_type",
                        when (chatMediaChooseType) {
                            // The else branch covers VIDEOS_AND_PHOTOS, because the other two
                            // values are matched explicitly.
                            ChatMediaChooseType.PHOTOS -> "media_type_image"
                            ChatMediaChooseType.VIDEOS -> "media_type_video"
                            else -> "media_type_image_and_video"
                        },
                    )
                    // Milliseconds become whole seconds by truncation, for example 15500 ms gives
                    // 15.5 and then 15. Any value under 1000 ms becomes 0.
                    putExtra(
                        "max_recording_seconds",
                        (maxRecordingMillis / 1000.0).toInt(),
                    )
                    putExtra(
                        "min_recording_seconds",
                        (minRecordingMillis / 1000.0).toInt(),
                    )
                    // This flag is true only for the mixed mode. VIDEOS alone sends false here and
                    // relies on media_type instead.
                    putExtra(
                        "camera_mode_video",
                        chatMediaChooseType == ChatMediaChooseType.VIDEOS_AND_PHOTOS,
                    )
                }
            cameraLauncher.launch(intent)
            return
        }

        // Both rationale flags are read up front. Only the camera flag is used when the camera is
        // missing, and only the audio flag when the camera is granted.
        val shouldShowCameraRationale = PermissionUtils.shouldShowRationale(activity, Manifest.permission.CAMERA)
        val shouldShowAudioRationale = PermissionUtils.shouldShowRationale(activity, Manifest.permission.RECORD_AUDIO)

        // If the camera is missing and a rationale applies, the dialog asks for the camera only,
        // even when audio is also missing. Without a rationale, one request asks for the camera
        // plus any missing audio. If only audio is missing, it is asked alone with code 4.
        if (!isCameraPermissionGranted) {
            if (shouldShowCameraRationale) {
                // The denied form of the dialog is used here. After the camera is granted,
                // onPermissionResult runs openCamera again, which then finds audio missing and
                // asks for it separately.
                requestPermissionsWithDialog(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST, isDenied = true)
            } else {
                val permissionsList = arrayListOf(Manifest.permission.CAMERA)
                if (isAudioPermissionMissing) {
                    permissionsList.add(Manifest.permission.RECORD_AUDIO)
                }
                val permissionsArray = permissionsList.toTypedArray()
                val requestCode =
                    if (isAudioPermissionMissing) CAMERA_AUDIO_PERMISSION_REQUEST else CAMERA_PERMISSION_REQUEST
                // Camera is always first in this array. onPermissionResult reads grantResults[0]
                // as camera and grantResults[1] as audio for code 3, so the two lists must stay in
                // the same order.
                requestPermissionsWithDialog(activity, permissionsArray, requestCode, isDenied = false)
            }
        } else if (isAudioPermissionMissing) {
            requestPermissionsWithDialog(
                activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                AUDIO_PERMISSION_REQUEST,
                isDenied = shouldShowAudioRationale,
            )
        }

        // Storing happens after the request is started. The system result only arrives later
        // through onPermissionResult, and the repeat call reads these fields at that point.
        this.limit = limit
        this.maxNumberImages = maxNumberImages
        this.chooseType = chatMediaChooseType
        this.maxRecordingMillis = maxRecordingMillis
        this.minRecordingMillis = minRecordingMillis
    }

    // The ticket screen's name for onPermissionResult
    fun handlePermissionResult(
        activity: FragmentActivity,
        cameraLauncher: ActivityResultLauncher<Intent>,
        requestCode: Int,
        grantResults: IntArray,
    ) = onPermissionResult(activity, cameraLauncher, requestCode, grantResults)

    /**
     * Each code either records the denial and tells the host, or calls openCamera again with the
     * stored fields. That call checks both permissions again, so one grant can lead to the next
     * request. An empty result array, as from a cancelled request, fails the size check and counts
     * as a denial.
     */
    fun onPermissionResult(
        activity: FragmentActivity,
        cameraLauncher: ActivityResultLauncher<Intent>,
        requestCode: Int,
        grantResults: IntArray,
    ) {
        val listener = interaction
        when (requestCode) {
            // A denial writes true under the camera permission's name in the GENERIC_PREFERENCES
            // file before the event and the host callback.
            CAMERA_PERMISSION_REQUEST ->
                if (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    activity
                        .getSharedPreferences(
                            "GENERIC_PREFERENCES",
                            Context.MODE_PRIVATE,
                        ).edit {
                            putBoolean(android.Manifest.permission.CAMERA, true)
                        }
                    ChatTracker.trackEvent("CAMERA_PERMISSION_DENIED")
                    listener.onPermissionDenied()
                } else {
                    openCamera(
                        activity,
                        cameraLauncher,
                        maxNumberImages,
                        limit,
                        chooseType,
                        maxRecordingMillis,
                        minRecordingMillis,
                    )
                }
            // A grant goes through the same openCamera call as the camera branch, which now finds
            // both permissions present and launches CameraActivity.
            AUDIO_PERMISSION_REQUEST ->
                if (grantResults.size != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    activity
                        .getSharedPreferences(
                            "GENERIC_PREFERENCES",
                            Context.MODE_PRIVATE,
                        ).edit {
                            putBoolean(android.Manifest.permission.CAMERA, true)
                        }
                    ChatTracker.trackEvent("AUDIO_PERMISSION_DENIED")
                    listener.onPermissionDenied()
                } else {
                    openCamera(
                        activity,
                        cameraLauncher,
                        maxNumberImages,
                        limit,
                        chooseType,
                        maxRecordingMillis,
                        minRecordingMillis,
                    )
                }
            // Both results must be granted. For example, [GRANTED, DENIED] writes only the
            // RECORD_AUDIO flag, then tracks the event and reports a denial.
            CAMERA_AUDIO_PERMISSION_REQUEST -> {
                if (grantResults.isEmpty() ||
                    grantResults.size != 2 ||
                    grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                    grantResults[1] != PackageManager.PERMISSION_GRANTED
                ) {
                    // getOrNull keeps a short result array from throwing. Each permission that
                    // came back DENIED gets its own flag, keyed by that permission's name.
                    if (grantResults.getOrNull(0) == PackageManager.PERMISSION_DENIED) {
                        activity
                            .getSharedPreferences(
                                "GENERIC_PREFERENCES",
                                Context.MODE_PRIVATE,
                            ).edit {
                                putBoolean(android.Manifest.permission.CAMERA, true)
                            }
                    }
                    if (grantResults.getOrNull(1) == PackageManager.PERMISSION_DENIED) {
                        activity
                            .getSharedPreferences(
                                "GENERIC_PREFERENCES",
                                Context.MODE_PRIVATE,
                            ).edit {
                                putBoolean(android.Manifest.permission.RECORD_AUDIO, true)
                            }
                    }
                    ChatTracker.trackEvent("CAMERA_AUDIO_PERMISSION_DENIED")
                    listener.onPermissionDenied()
                } else {
                    openCamera(
                        activity,
                        cameraLauncher,
                        maxNumberImages,
                        limit,
                        chooseType,
                        maxRecordingMillis,
                        minRecordingMillis,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed. In that case neither the
     * host's onPermissionDenied nor any system request follows.
     */
    fun requestPermissionsWithDialog(
        activity: Activity?,
        permission: Array<String>,
        permissionRequestCode: Int,
        isDenied: Boolean,
    ) {
        if (activity != null) {
            val context =
                if (!(activity.isFinishing or activity.isDestroyed)) {
                    activity
                } else {
                    null
                }
            if (context != null) {
                // The dialog content is chosen by an exact array match that includes order. For
                // example, [RECORD_AUDIO, CAMERA] matches no branch and null is still passed to
                // showPermissionDialog.
                val permissionData: PermissionUtils.PermissionDialogData? =
                    when {
                        // From API 33 (TIRAMISU) the media branch matches the two READ_MEDIA
                        // permissions in this order. Below that, it matches READ_EXTERNAL_STORAGE
                        // alone.
                        permission.contentEquals(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                arrayOf(
                                    android.Manifest.permission.READ_MEDIA_IMAGES,
                                    android.Manifest.permission.READ_MEDIA_VIDEO,
                                )
                            } else {
                                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            },
                        ) -> {
                            // The text and the primary button change with isDenied. The secondary
                            // button is the same in both cases.
                            PermissionUtils.PermissionDialogData(
                                IconData("E9B4"),
                                ZTextData.create(
                                    14,
                                    TextData(
                                        text = if (isDenied) ChatConstants.photoPermissionDeniedText else ChatConstants.photoPermissionText,
                                        colorData = ChatColors.textColorData(),
                                    ),
                                    textColor = R.color.sushi_grey_900,
                                ),
                                ButtonData().apply {
                                    text =
                                        if (isDenied) {
                                            context.resources.getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
                                        } else {
                                            context.resources.getString(R.string.chat_sdk_permission_dialog_primary_button)
                                        }
                                    color = ChatUiKit.getButtonColor()
                                },
                                ButtonData().apply {
                                    text = context.resources.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                                    color = ChatUiKit.getButtonColor()
                                },
                            )
                        }
                        permission.contentEquals(arrayOf(android.Manifest.permission.CAMERA)) -> {
                            PermissionUtils.PermissionDialogData(
                                IconData("E94D"),
                                ZTextData.create(
                                    14,
                                    TextData(
                                        text = if (isDenied) ChatConstants.cameraPermissionDeniedText else ChatConstants.cameraPermissionText,
                                        colorData = ChatColors.textColorData(),
                                    ),
                                    textColor = R.color.sushi_grey_900,
                                ),
                                ButtonData().apply {
                                    text =
                                        if (isDenied) {
                                            context.resources.getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
                                        } else {
                                            context.resources.getString(R.string.chat_sdk_permission_dialog_primary_button)
                                        }
                                    color = ChatUiKit.getButtonColor()
                                },
                                ButtonData().apply {
                                    text = context.resources.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                                    color = ChatUiKit.getButtonColor()
                                },
                            )
                        }
                        // The audio-only content comes from permissionDialogData in the curator
                        // package, which receives isDenied.
                        permission.contentEquals(arrayOf(android.Manifest.permission.RECORD_AUDIO)) -> {
                            permissionDialogData(isDenied)
                        }
                        // The combined camera and microphone dialog always uses the normal text
                        // and buttons whatever isDenied is. Its labels come from the atomiclib
                        // getString and not from the activity's resources, and it adds an extra
                        // icon.
                        permission.contentEquals(
                            arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO),
                        ) -> {
                            PermissionUtils.PermissionDialogData(
                                IconData("E94D"),
                                ZTextData.create(
                                    14,
                                    TextData(
                                        text = ChatConstants.cameraMicrophonePermissionText,
                                        colorData = ChatColors.textColorData(),
                                    ),
                                    textColor = R.color.sushi_grey_900,
                                ),
                                ButtonData().apply {
                                    text = getString(R.string.chat_sdk_permission_dialog_primary_button)
                                    color = ChatUiKit.getButtonColor()
                                },
                                ButtonData().apply {
                                    text = getString(R.string.chat_sdk_permission_dialog_secondary_button)
                                    color = ChatUiKit.getButtonColor()
                                },
                                IconData("E967"),
                            )
                        }
                        else -> null
                    }
                // The callback built here carries the same permissions and request code. A system
                // request made through it therefore comes back with the code that
                // onPermissionResult expects.
                PermissionUtils.showPermissionDialog(
                    context,
                    permissionData,
                    isDenied,
                    PermissionResultCallback(activity, this, context, permission, permissionRequestCode),
                )
            }
        }
    }

    /**
     * activity and context are both filled with the same activity by requestPermissionsWithDialog.
     * onSettingsOrRetry uses the first for settings and the second for the system request.
     */
    class PermissionResultCallback(
        private val activity: Activity?,
        private val mediaChooser: MediaChooser,
        private val context: Activity,
        private val permissions: Array<String>,
        private val requestCode: Int,
    ) : PermissionUtils.PermissionCallback {
        /**
         * Closing the dialog without choosing counts as a denial for the host.
         */
        override fun onDismiss() {
            mediaChooser.interaction.onPermissionDenied()
        }

        override fun onSettingsOrRetry(isDenied: Boolean) {
            // In the denied case the user is sent to this app's details page in system settings,
            // and the denial is reported at once. Nothing in this class waits for the user to come
            // back, so the host must start the flow again.
            if (isDenied) {
                activity?.let { activity ->
                    val context =
                        if (!(activity.isFinishing or activity.isDestroyed)) {
                            activity
                        } else {
                            null
                        }
                    if (context != null) {
                        val intent =
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        context.startActivity(intent)
                    }
                }
                mediaChooser.interaction.onPermissionDenied()
            } else {
                val context =
                    if (!(this.context.isFinishing or this.context.isDestroyed)) {
                        this.context
                    } else {
                        null
                    }
                // Activity.requestPermissions exists only from API 23 (M), and below that nothing
                // is requested. The result goes to the activity's permission callback with
                // requestCode, and the host has to forward it to onPermissionResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    context?.requestPermissions(permissions, requestCode)
                }
            }
        }
    }
}
