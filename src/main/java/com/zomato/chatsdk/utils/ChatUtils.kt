package com.zomato.chatsdk.utils

import android.app.Activity
import android.content.Context
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.ui.atomiclib.data.text.TextData
import android.net.Uri
import com.zomato.android.zmediakit.utils.FileUtils
import android.os.Environment
import android.text.Html
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentIconConfig
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.ColorData
import java.io.File

/**
 * Helpers of the chat screens: who the current user is, media types and folders, file chunks for
 * the upload, and closing fragments.
 */
object ChatUtils {

    private const val MEDIA_DIRECTORY = "chat_sdk_media"
    private const val CLIENT_ID_KEY = "chat_sdk_client_id"

    @JvmField
    val imageGetter: Html.ImageGetter = HtmlImageGetter()

    // Email bubbles need no custom tags
    @JvmField
    val tagHandler: Html.TagHandler? = null

    @JvmStatic
    fun currentUserId(): String = ChatCoreUtils.getUserId()

    /**
     * The id a message is known by in its conversation before the server gives it one: the
     * conversation id and the client's message id, so ids stay unique across conversations.
     */
    fun getInternalMessageId(messageId: String?, conversationId: String?): String =
        listOfNotNull(conversationId?.takeIf { it.isNotEmpty() }, messageId).joinToString("_")

    // Upload keys of picked media: the order (when the chat is about one) and the message id
    fun getImageMessageChatId(uuIdForUseAsMessageId: String, orderId: String?): String =
        listOfNotNull(orderId?.takeIf { it.isNotEmpty() }, "image", uuIdForUseAsMessageId).joinToString("_")

    fun getVideoMessageChatId(uuIdForUseAsMessageId: String, orderId: String?): String =
        listOfNotNull(orderId?.takeIf { it.isNotEmpty() }, "video", uuIdForUseAsMessageId).joinToString("_")

    private fun currentClientId(): Int = BasePreferencesManager.getInt(CLIENT_ID_KEY, -1)

    /**
     * A message is the user's own when both its user id and its client id (the app the user
     * wrote from) are the current ones.
     */
    @JvmStatic
    fun isCurrentUser(userId: String?, clientId: Any?): Boolean =
        userId != null && userId == currentUserId() && clientId?.toString() == currentClientId().toString()

    @JvmStatic
    fun isOwnMessage(ownerId: String?, ownerClientId: Any?): Boolean = isCurrentUser(ownerId, ownerClientId)

    @JvmStatic
    fun getDeliveryStatusColor(status: DeliveryStatus?): ColorData = ChatColors.deliveryStatusColor(status)

    // A local path or a file:// uri, as opposed to a remote url
    @JvmStatic
    fun isFileUri(path: String?): Boolean =
        path != null && (path.startsWith("/") || path.startsWith("file://") || path.startsWith("content://"))

    @JvmStatic
    fun getMediaDirectory(): File? =
        File(ChatSdk.getApp().filesDir, MEDIA_DIRECTORY).takeIf { it.exists() || it.mkdirs() }

    @JvmStatic
    fun getDownloadsDir(): File? = ChatSdk.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    @JvmStatic
    fun getSupportedMediaTypes(allowedMediaTypes: List<String>?): ArrayList<String> =
        ArrayList(allowedMediaTypes?.filter {
            it == AttachmentIconConfig.IMAGE || it == AttachmentIconConfig.VIDEO
        } ?: listOf(AttachmentIconConfig.IMAGE))

    @JvmStatic
    fun getDefaultChatMediaChooseType(): ChatMediaChooseType = ChatMediaChooseType.PHOTOS

    @JvmStatic
    fun getChatMediaChooseType(allowedMediaTypes: List<String>?): ChatMediaChooseType {
        val images = allowedMediaTypes?.contains(AttachmentIconConfig.IMAGE) == true
        val videos = allowedMediaTypes?.contains(AttachmentIconConfig.VIDEO) == true
        return when {
            images && videos -> ChatMediaChooseType.VIDEOS_AND_PHOTOS
            videos -> ChatMediaChooseType.VIDEOS
            else -> ChatMediaChooseType.PHOTOS
        }
    }

    @JvmStatic
    fun toMediaChooseType(allowedMediaTypes: List<String>?): ChatMediaChooseType = getChatMediaChooseType(allowedMediaTypes)

    @JvmStatic
    fun toMediaType(allowedMediaTypes: List<String>?): ChatMediaChooseType = getChatMediaChooseType(allowedMediaTypes)

    @JvmStatic
    fun libraryType(): ChatMediaChooseType = getChatMediaChooseType(ChatConstants.galleryConfig.allowedMediaTypes)

    /**
     * Reads the file at uri in chunks of partSize bytes (the last one holds the rest); gives the
     * chunks and the file size, or null when the file cannot be read.
     */
    @JvmStatic
    fun getFileChunks(partSize: Int, uri: String): Pair<Sequence<ByteArray>, Int>? {
        val parsed = Uri.parse(uri)
        val stream = try {
            if (parsed.scheme == null) File(uri).inputStream()
            else ChatSdk.getApp().contentResolver.openInputStream(parsed)
        } catch (e: Exception) {
            null
        } ?: return null
        val bytes = stream.use { it.readBytes() }
        val chunks = ArrayList<ByteArray>()
        var start = 0
        while (start < bytes.size) {
            val end = minOf(start + partSize, bytes.size)
            chunks.add(bytes.copyOfRange(start, end))
            start = end
        }
        return Pair(chunks.asSequence(), bytes.size)
    }

    // Tells the other side whether the user is typing; skipped while the client is offline
    @JvmStatic
    fun publishTypingStatus(status: Enum<*>, topic: String) {
        val client = MqttManager.client?.takeIf { it.isConnected() } ?: return
        val message = ActionUtils.toJson(
            mapOf("status" to status.name, "userId" to currentUserId(), "clientId" to currentClientId())
        ) ?: return
        client.publish(message, listOf(topic))
    }

    @JvmStatic
    fun closeFragment(fragment: Fragment?) = ChatUiHelper.closeFragment(fragment)

    @JvmStatic
    fun removeFragment(fragment: Fragment?) = ChatUiHelper.closeFragment(fragment)

    // Closes the screen the fragment is shown in
    @JvmStatic
    fun closeScreen(fragment: Fragment?) {
        val activity: Activity = fragment?.activity ?: return
        if (!activity.isFinishing) activity.finish()
    }

    // The file's size in bytes; null when it cannot be read (no permission, gone)
    fun Uri.getFileSize(): Long? =
        runCatching { FileUtils.getFileSize(ChatSdk.getContext(), this) }.getOrNull()

    /**
     * The files of a form field as the previews the form shows: the kind of file from its content
     * type, its name from its path, and where its upload stands. duration is given to every item.
     */
    fun toLocalMediaItems(
        context: Context,
        files: List<MediaFileUploadData>,
        duration: Long,
        selectedImageBorderColor: ColorData?
    ): List<LocalMediaItemData> = files.mapNotNull { file ->
        val uriString = file.uriString ?: return@mapNotNull null
        val uri = Uri.parse(uriString)
        val mimeType = context.contentResolver.getType(uri).orEmpty()
        val mediaType = when {
            mimeType.startsWith("image/") -> LocalMediaType.IMAGE
            mimeType.startsWith("video/") -> LocalMediaType.VIDEO
            mimeType.startsWith("audio/") -> LocalMediaType.AUDIO
            mimeType == "application/pdf" -> LocalMediaType.PDF
            else -> LocalMediaType.DOCUMENT
        }
        val uploadStatus = when (file.status) {
            UploadStatus.UPLOADING -> MediaUploadStatus.UPLOADING
            UploadStatus.UPLOADED -> MediaUploadStatus.UPLOADED
            UploadStatus.FAILED -> MediaUploadStatus.FAILED
        }
        LocalMediaItemData(
            fileId = file.fileId,
            uri = uriString,
            isSelected = false,
            duration = duration,
            fileName = TextData(uri.lastPathSegment),
            uploadStatus = uploadStatus,
            mediaType = mediaType,
            selectedImageBorderColor = selectedImageBorderColor
        )
    }
}
