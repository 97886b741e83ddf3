/*
 * Turns a tap on a form attachment button into a gallery, camera, file picker or audio recording
 * sheet, once it has checked that the form still accepts attachments. The screen supplies the
 * activity result launchers and passes each ActivityResult back to the matching handler here. The
 * handlers read paths or URIs, filter gallery picks and cut them to the remaining count, then
 * report through the callbacks interface. Cancelled results and denied permissions go to
 * onSelectionCancelled. Gallery and camera go through one shared MediaChooser, whose listener is
 * an inner class bound to this helper's callbacks.
 */
package com.zomato.chatsdk.utils.media

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.filterValidFiles
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Each result handler ends in onFilesChosen or onSelectionCancelled, except an OK gallery result
 * with no selected URIs, which calls neither.
 */
class MediaAttachmentHelper(
    val interaction: MediaAttachmentCallbacks
) {

    /**
     * The listener is an inner class, so a denied permission reaches this helper's interaction.
     */
    val mediaChooser = MediaChooser(MediaChooserListener())

    // A refused permission ends the pick as if it was cancelled.
    inner class MediaChooserListener : MediaChooser.Interaction {
        override fun onPermissionDenied() = interaction.onSelectionCancelled()
    }

    // The camera's permission results go to the chooser that asked for them
    val permissionHelper: MediaChooser
        get() = mediaChooser

    /**
     * The defaults in each group call one another in a loop (getAttachmentData and getAttachment;
     * onFilesChosen, onAttachmentsSelected, onImagesPicked; onSelectionCancelled,
     * onClearRequested, clearAttachment), so a call to any name in a group reaches whichever one
     * name the screen overrides.
     */
    interface MediaAttachmentCallbacks {
        fun getAttachmentData(): ChatInputAttachmentData? = getAttachment()
        fun onFilesChosen(filePaths: List<String>): Unit = onAttachmentsSelected(filePaths)
        fun onSelectionCancelled(): Unit = onClearRequested()

        // The form screens implement these names; each maps onto the one above, so a screen
        // overrides one name of each
        fun getAttachment(): ChatInputAttachmentData? = getAttachmentData()
        fun onAttachmentsSelected(mediaUris: List<String>): Unit = onImagesPicked(mediaUris)
        fun onImagesPicked(images: List<String>): Unit = onFilesChosen(images)
        fun onClearRequested(): Unit = clearAttachment()
        fun clearAttachment(): Unit = onSelectionCancelled()
    }

    // --- Entry Point ---
    @Throws(ChatSdkInitializationException::class)
    fun handleAttachmentClick(
        activity: Activity,
        actionContent: AttachmentActionContent?,
        selectMediaLauncher: ActivityResultLauncher<Intent>,
        filePickerLauncher: ActivityResultLauncher<Intent>,
        cameraLauncher: ActivityResultLauncher<Intent>,
        supportFragmentManager: FragmentManager
    ) {
        // This is tracked before the limit check, so clicks that end in the limit message are
        // counted too.
        ChatTracker.trackEvent("FORM_ATTACHMENT_CLICKED", value2 = actionContent?.uploadMethod)

        val data = interaction.getAttachmentData()
        val maxAllowed = data?.maxUploadCount ?: ChatConstants.defaultMaxUploadCount
        // With no attachment data the remaining count is 0, so the click ends in the limit message
        // below, built with the default maximum.
        val remainingAllowed = data?.getRemainingSelectableCount(maxAllowed) ?: 0

        if (remainingAllowed == 0) {
            // The server text is used as a format string with the maximum as its argument; only
            // when it is missing does the string resource take the same number, e.g. a maximum of
            // 5 puts 5 into either one.
            val msg = data?.maxUploadCountBreachedText?.format(maxAllowed)
                ?: ChatSdk.b().resources.getString(R.string.limit_exceeded, maxAllowed)
            ChatUiHelper.showMessage(activity, msg)
            return
        }

        // A null actionContent or an unknown method launches nothing; inside each matched branch
        // actionContent is known to be non-null, so its fields are read without a safe call.
        when (actionContent?.uploadMethod) {
            "gallery" -> {
                val filterType = ChatUtils.toMediaChooseType(actionContent.allowedMediaTypes)
                // Each bound falls back to its default on its own, so a config with only a minimum
                // still gets the default maximum.
                val minSec = data?.videoConfig?.minDuration ?: ChatConstants.defaultMinDuration
                val maxSec = data?.videoConfig?.maxDuration ?: ChatConstants.defaultMaxDuration

                // The gallery gets the bounds in seconds unchanged and only the remaining count,
                // not the total maximum.
                mediaChooser.openGallery(
                    selectMediaLauncher,
                    remainingCount = remainingAllowed,
                    mediaChooseType = filterType,
                    maxVideoDuration = maxSec,
                    minVideoDuration = minSec,
                    allowMultipleSelection = true,
                    activity = activity
                )
            }

            "camera" -> {
                val filterType = ChatUtils.toMediaChooseType(actionContent.allowedMediaTypes)
                val minSec = data?.videoConfig?.minDuration ?: ChatConstants.defaultMinDuration
                val maxSec = data?.videoConfig?.maxDuration ?: ChatConstants.defaultMaxDuration

                // Unlike the gallery, the camera also gets the total maximum; a 60 second maximum,
                // for example, is passed as 60000.
                mediaChooser.openCamera(
                    activity,
                    cameraLauncher,
                    maxAllowed,
                    remainingAllowed,
                    filterType,
                    // The camera takes the recording bounds in milliseconds.
                    maxSec * 1000L,
                    minSec * 1000L
                )
            }

            "file" -> {
                // Only a MIME filter goes to the file picker, with images as the default when no
                // types are given.
                mediaChooser.launchFilePicker(
                    filePickerLauncher,
                    actionContent.allowedMediaTypes ?: listOf("image/*")
                )
            }

            "mic" -> {
                val audioData = data?.audioConfig?.bottomSheetData
                // The one-tap setting comes only from the default audio config, never from this
                // form's data, and it is off when unset.
                val shouldEnableOneTapRecord =
                    ChatConstants.defaultAudioAttachmentConfig.shouldEnableOneTapRecord ?: false
                (activity as? FragmentActivity)?.let { fragmentActivity ->
                    if (!fragmentActivity.isDestroyed && !fragmentActivity.isFinishing) {
                        // Each text falls back in three steps: this form's audio sheet data, then
                        // the default audio config, then a string resource.
                        val bottomSheet = AudioInputBottomSheetChatSDKFragment.newInstance(
                            inputData = AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData(
                                null,
                                titleData = audioData?.audioAttachmentTitle ?:
                                ChatConstants.defaultAudioAttachmentConfig.bottomSheetData?.audioAttachmentTitle ?:
                                TextData(ChatSdk.b().resources.getString(R.string.chat_sdk_audio_fragment_title)),
                                shouldEnableOneTapRecord = shouldEnableOneTapRecord,
                                subtitleData =  audioData?.audioAttachmentSubtitle1 ?:
                                ChatConstants.defaultAudioAttachmentConfig.bottomSheetData?.audioAttachmentSubtitle1 ?:
                                TextData(ChatSdk.b().resources.getString(R.string.chat_sdk_audio_fragment_subtitle)),
                                exampleTextData = audioData?.audioAttachmentSubtitle2 ?:
                                ChatConstants.defaultAudioAttachmentConfig.bottomSheetData?.audioAttachmentSubtitle2 ?:
                                TextData(ChatSdk.b().resources.getString(R.string.chat_sdk_audio_fragment_example)),
                                buttonData = audioData?.audioAttachmentSubmitButton ?:
                                ChatConstants.defaultAudioAttachmentConfig.bottomSheetData?.audioAttachmentSubmitButton ?:
                                ButtonData().apply {
                                    // The built button always gets the resource text, while type,
                                    // size and background keep any value already set and take
                                    // solid, large and the accent colour only when null.
                                    text =
                                        ChatSdk.b().resources.getString(R.string.chat_sdk_audio_fragment_button)
                                    type = type ?: "solid"
                                    size = size ?: "large"
                                    bgColor = bgColor ?: ChatUiKit.instance.getAccentColorData()
                            }),
                            "",
                            null,
                            null
                        )
                        bottomSheet.show(supportFragmentManager, "AudioInputBottomSheetFragment")
                    }
                }
            }
        }
    }

    // --- Result Handlers ---

    // The form screens start an attachment and hand back its results under these names
    fun handleAttachmentAction(
        context: Activity,
        actionData: AttachmentActionContent?,
        galleryLauncher: ActivityResultLauncher<Intent>,
        filePickerLauncher: ActivityResultLauncher<Intent>,
        cameraLauncher: ActivityResultLauncher<Intent>,
        supportFragmentManager: FragmentManager
    ) = handleAttachmentClick(context, actionData, galleryLauncher, filePickerLauncher, cameraLauncher, supportFragmentManager)

    fun launchAttachment(
        activity: Activity,
        actionContent: AttachmentActionContent?,
        galleryLauncher: ActivityResultLauncher<Intent>,
        filePickerLauncher: ActivityResultLauncher<Intent>,
        cameraLauncher: ActivityResultLauncher<Intent>,
        supportFragmentManager: FragmentManager
    ) = handleAttachmentClick(activity, actionContent, galleryLauncher, filePickerLauncher, cameraLauncher, supportFragmentManager)

    /**
     * Each alias forwards unchanged: the image result to the camera handler, the pick result to
     * the selected media handler and the activity result to the gallery handler.
     */
    fun handleImageResult(result: ActivityResult) = handleCameraResult(result)

    fun handlePickResult(result: ActivityResult) = handleSelectedMediaResult(result)

    fun handleActivityResult(activity: Activity, result: ActivityResult) = handleGalleryResult(activity, result)

    fun handleCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing image_paths extra counts as an empty list.
            val images = result.data?.getStringArrayListExtra("image_paths") ?: arrayListOf()
            if (images.isEmpty()) ChatTracker.trackEvent("PICTURE_NOT_TAKEN")
            // An OK result with no paths is tracked but still sent as an empty list, so the screen
            // gets onFilesChosen rather than a cancel.
            sendSelectedFiles(images)
        } else {
            // User cancelled camera
            interaction.onSelectionCancelled()
        }
    }

    fun handleGalleryResult(activity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val uris = mediaChooser.getSelectedUris(result.data)
            // An OK result with no URIs stops here without calling either callback.
            if (uris.isNotEmpty()) {
                // Filter valid ones
                val data = interaction.getAttachmentData()
                val minSec = data?.videoConfig?.minDuration ?: ChatConstants.defaultMinDuration
                val maxSec = data?.videoConfig?.maxDuration ?: ChatConstants.defaultMaxDuration
                val maxMb = data?.fileConfig?.maxFileSizeBytes ?: ChatConstants.defaultMaxFileSizeBytes
                // Files outside the duration or size bounds are dropped before counting; each
                // bound comes from the form's data or its default.
                val validFiles = activity.filterValidFiles(uris, minSec, maxSec, maxMb)

                // Re-check limits
                val totalMax = data?.maxUploadCount ?: ChatConstants.defaultMaxUploadCount
                // The remaining count is read again at result time rather than reused from the
                // click.
                val remaining = data?.getRemainingSelectableCount(totalMax) ?: 0

                // Going over the limit shows the message but still sends what fits: with 3
                // remaining and 5 valid files, the message appears and the first 3 are sent; with
                // no data, remaining is 0 and an empty list is sent.
                if (validFiles.size > remaining) {
                    val msg = data?.maxUploadCountBreachedText?.format(totalMax)
                        ?: ChatSdk.b().resources.getString(R.string.limit_exceeded, totalMax)
                    ChatUiHelper.showMessage(activity, msg)
                }

                sendSelectedFiles(validFiles.take(remaining))
            }
        } else {
            // User cancelled gallery
            interaction.onSelectionCancelled()
        }
    }

    fun handleSelectedMediaResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The paths come from the selected_media_string_list extra, and a missing extra counts
            // as empty.
            val paths = result.data?.getStringArrayListExtra("selected_media_string_list") ?: arrayListOf()
            if (paths.isEmpty()) ChatTracker.trackEvent("PICTURE_NOT_SELECTED")
            // As with the camera, an empty OK result still reaches onFilesChosen as an empty list.
            sendSelectedFiles(paths)
        } else {
            // User cancelled
            interaction.onSelectionCancelled()
        }
    }

    // --- Internal Finalizer ---

    fun sendSelectedFiles(files: List<String>) {
        // The count is tracked even when it is 0.
        ChatTracker.trackEvent("FORM_ATTACHMENT_FILES_SELECTED", value2 = files.size.toString())
        interaction.onFilesChosen(files) // Pass back to UI
    }
}
