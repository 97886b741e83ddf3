package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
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
    val icon: ImageData? = null,
    val fileName: String? = null,
    var isDownloading: Boolean = false,
    val url: String = "",
    val imageKey: String? = null,
    val mediaMetaData: MediaMetaData? = null,
    // Front-camera images are stored mirrored, so they are drawn flipped back
    val isMirrorRequired: Boolean = false,
    val key: String? = imageKey,
    var path: String? = null,
    val isExpanded: Boolean = false
) : UniversalRvData, Serializable
