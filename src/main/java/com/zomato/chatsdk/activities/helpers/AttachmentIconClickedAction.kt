/*
 * Turns a tap on one attachment icon into the matching picker launch on the chat window fragment,
 * then tracks the click and tells the host activity which icon was chosen. The icon, media config
 * and input state are captured when the action is built; the fragment's view model and launchers
 * are read only when it is invoked. Camera and library share the same media-type filtering, PDF
 * goes through the fragment's attachment helper, and any other icon launches nothing but is still
 * tracked and reported.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.AddAttachmentFragment.AddAttachmentCallbacks
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.UploadSource
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.MediaIconsConfig
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils

internal class AttachmentIconClickedAction(private val icon: AttachmentIcon,
                                           private val mediaConfigs: MediaIconsConfig?,
                                           private val selectedMediaList: List<String>,
                                           private val initialInputText: String?,
                                           private val initialReplyData: ReplyData?) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(fragment: ChatMainWindowFragment) {
        when (icon) {
            AttachmentIcon.CAMERA -> {
                // Remaining slots are the SDK maximum minus all staged media, with a missing view
                // model or list counted as zero; for example, a maximum of 10 with 4 staged lets
                // the camera take 6.
                val remainingUploadCount = (ChatConstants.maxMediaCount -
                    (fragment.chatViewModel?.localMediaListLD?.value?.size ?: 0))
                fragment.launchCamera(
                    maxSelectionCount = remainingUploadCount,
                    selectedMediaTypes = ChatUtils.getSupportedMediaTypes(mediaConfigs?.allowedMediaTypes),
                )
            }

            // With a maximum of 10 and 4 staged items, 3 of them from the gallery, the picker
            // allows 10 - 4 + 3 = 9 selections.
            AttachmentIcon.LIBRARY -> {
                // Media already picked from the gallery can be re-selected, so it does not count against the limit
                val remainingUploadCount = (ChatConstants.maxMediaCount -
                        (fragment.chatViewModel?.localMediaListLD?.value?.size ?: 0)) +
                        (fragment.chatViewModel?.localMediaListLD?.value?.count {
                            (it as? LocalMediaItemData)?.uploadSource == UploadSource.GALLERY
                        } ?: 0)
                // The cast means the caller must pass an ArrayList, or this throws
                // ClassCastException.
                fragment.launchMediaPicker(
                    maxSelectionCount = remainingUploadCount,
                    selectedMediaList = selectedMediaList as ArrayList<String>,
                    selectedMediaTypes = ChatUtils.getSupportedMediaTypes(mediaConfigs?.allowedMediaTypes),
                    showImages = true,
                )
            }

            AttachmentIcon.PDF -> {
                fragment.mediaAttachmentHelper.value.launchFilePicker(
                    fragment.captureLauncher,
                    listOf("application/pdf")
                )
            }

            else -> {}
        }

        // Runs for every icon, including those that launched nothing.
        ChatTracker.trackEventWithParams(
            "CLICKED_ATTACHMENT_TYPE",
            mapOf("var1" to icon.toString(), "source" to "ticketingInputSnippet")
        )

        // Notify the hosting activity, if it is still alive
        if (fragment.isAdded) {
            // Only an attached fragment whose activity is not finishing or destroyed notifies the
            // activity. An activity that does not implement AddAttachmentCallbacks is skipped, and
            // null input text is sent as an empty string.
            fragment.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (activity as? AddAttachmentCallbacks)?.onAttachmentIconSelected(icon, initialInputText.orEmpty(), initialReplyData)
                }
            }
        }
    }
}
