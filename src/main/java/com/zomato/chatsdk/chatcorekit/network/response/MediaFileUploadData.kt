package com.zomato.chatsdk.chatcorekit.network.response

import com.zomato.chatsdk.chatcorekit.network.helpers.MediaUploadedData
import java.io.Serializable

/**
 * An update of one file's upload, posted under its form field: the file, its state, and once done
 * what the server keeps of it.
 */
data class MediaFileUploadData(
    val fileId: String,
    val status: UploadStatus,
    val uploadedData: MediaUploadedData? = null,
    val uriString: String? = null
) : Serializable
