/*
 * Holds a document attachment's display settings read from JSON: an optional bubble image and an
 * optional auto-download flag, both left null when absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class DocAttachmentConfig(
    @Expose @SerializedName("bubbleImage") val bubbleImage : ImageData?,
    @Expose @SerializedName("autoDownloadEnabled") val autoDownloadEnabled : Boolean?
): Serializable
