/*
 * Cancels a media upload for a bubble. It stops video processing that is still running and
 * rebuilds a media queue entry from the bubble's data for the repository's queue. It then cancels
 * the running upload job or records the message id as cancelled, and finally posts an error status
 * for that message id.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.commons.helpers.BasePreferencesManager

internal class ImageBubbleStopUploadButtonClicked(
    private val data: ImageBubbleCommonDataInterface
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        // Only bubbles that implement the full image data interface, on fragments that have a view
        // model, are handled; anything else returns with no side effects.
        val imageData = data as? ImageBubbleDataInterface ?: return
        val viewModel = it.chatViewModel ?: return

        if (imageData.localMediaType == LocalMediaType.VIDEO) {
            // The transformer is cancelled only for videos not yet marked processed; images never
            // reach this call.
            if (!imageData.processed) {
                viewModel.mediaTransformer?.cancel(imageData.messageId)
            }
        }

        val replyMessageData = imageData.replyData?.let { replyData ->
            viewModel.messageHelper.toReplyMessageData(replyData)
        }

        val oldQueueData = SendMessageQueueData(
            mediaMessageQueueData =
                MediaMessageQueueData(
                    imageUrl = imageData.image.url,
                    text = imageData.text.text,
                    internalMessageId =
                        ChatUtils.getInternalMessageId(
                            imageData.messageId,
                            viewModel.initData?.conversationId
                        ),
                    mediaType =
                        if (imageData.localMediaType == LocalMediaType.IMAGE) {
                            SupportedContentTypes.IMAGE.value
                        } else {
                            SupportedContentTypes.VIDEO.value
                        },
                    imageBubbleMetaData = imageData.imageBubbleMetaData,
                    associatedParentInternalMessageId =
                        imageData.ziaBaseMetaData?.associatedParentInternalMessageId,
                    isProcessed =
                        imageData.processed
                ),
            messageText = imageData.messageId,
            replyData = replyMessageData,
            retryCount = 1,
            type = "media_message"
        )

        viewModel.repository.addMessageToQueue(
            oldQueueData,
            BasePreferencesManager.getInt("chat_sdk_client_id", -1),
            viewModel.initData?.conversationId ?: "",
            ChatCoreUtils.getDeviceId(),
            ChatCoreUtils.userId(),
            if (ChatConstants.chatWindowConfig?.templateType == "chat_v2") {
                ChatCoreUtils.userName()
            } else {
                viewModel.sendingMessageClientData?.ownerName
            }
        )

        // If the current upload status belongs to this message, the running upload job is
        // cancelled; otherwise the id is added to the cancelled id collection instead.
        if (viewModel.mediaUploadStatus.value?.first == imageData.messageId) {
            viewModel.repository.mediaUploadJob?.cancel(null)
        } else {
            viewModel.cancelledMessageIds.add(imageData.messageId)
        }

        // The error status is posted after either branch and keyed by the message id, so observers
        // of this live value get a failed result with the reason Manually cancelled.
        viewModel.mediaUploadStatus.setValue(
            Pair(
                imageData.messageId,
                ApiResponse.error<Any>("Manually cancelled")
            )
        )
    }
}
