package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/**
 * One file a form field queues for upload: the field it belongs to, the file's id in that field,
 * where it is on the device and its content type.
 */
data class UploadMediaQueueData(
    val inputId: String,
    val fileId: String,
    val uriString: String,
    val contentType: String
) : Serializable
