package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One attachment of an email message or the media showcase: its kind, thumbnail or file icon,
 * name, the remote url and storage key, and the local path once downloaded.
 */
data class ChatGenericMediaData(
    val index: String,
    val mediaType: MediaType,
    var icon: ImageData? = null,
    val fileName: String? = null,
    var isDownloading: Boolean = false,
    val url: String = "",
    val imageKey: String? = null,
    val mediaMetaData: MediaMetaData? = null,
    // Front-camera images are stored mirrored, so they are drawn flipped back
    val isMirrorRequired: Boolean = false,
    override val key: String? = imageKey,
    override var path: String? = null,
    val isExpanded: Boolean = false,
    // False while a picked video still waits to be transcoded
    var processed: Boolean = true,
    // Files picked for a message not sent yet can be taken off it
    val isRemovable: Boolean = false
) : UniversalRvData, Serializable, PathKeyedItem {

    // As a queued email lists its attachments: the local file is both its url and its path
    constructor(
        id: String,
        mediaType: MediaType,
        imageData: ImageData?,
        displayName: String?,
        isDownloading: Boolean,
        localUri: String,
        cacheKey: String?,
        mediaMetaData: MediaMetaData?,
        isRemovable: Boolean
    ) : this(
        index = id,
        mediaType = mediaType,
        icon = imageData,
        fileName = displayName,
        isDownloading = isDownloading,
        url = localUri,
        imageKey = cacheKey,
        mediaMetaData = mediaMetaData,
        path = localUri,
        isRemovable = isRemovable
    )
}
