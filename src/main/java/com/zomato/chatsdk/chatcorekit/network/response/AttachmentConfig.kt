package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the user may attach, per source, and the limits of the media upload.
 */
data class AttachmentConfig(
    @Expose @SerializedName("camera") val camera: AttachmentIconConfig? = null,
    @Expose @SerializedName("library") val library: AttachmentIconConfig? = null,
    @Expose @SerializedName("audio") val audio: AudioAttachmentConfig? = null,
    @Expose @SerializedName("location") val location: AttachmentIconConfig? = null,
    @Expose @SerializedName("contact") val contact: AttachmentIconConfig? = null,
    @Expose @SerializedName("pdf") val pdf: PdfAttachmentConfig? = null,
    @Expose @SerializedName("document") val document: DocAttachmentConfig? = null,
    @Expose @SerializedName("audioInput") val audioInput: AudioInputConfig? = null,
    @Expose @SerializedName("maxMediaCount") val maxMediaCount: Int? = null,
    @Expose @SerializedName("maxImageSize") val maxImageSize: Long? = null,
    @Expose @SerializedName("maxImageWidth") val maxImageWidth: Int? = null,
    @Expose @SerializedName("maxVideoSize") val maxVideoSize: Long? = null,
    @Expose @SerializedName("maxVideoDuration") val maxVideoDurationMillis: Long? = null,
    @Expose @SerializedName("minVideoDuration") val minVideoDurationMillis: Long? = null,
    @Expose @SerializedName("imageUploadThresholdSize") val imageUploadThresholdSize: Long? = null,
    @Expose @SerializedName("videoUploadThresholdSize") val videoUploadThresholdSize: Long? = null,
    @Expose @SerializedName("autoDownloadEnabled") val isMediaAutoDownloadEnabled: Boolean? = null
) : Serializable

data class ReadReceiptConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null
) : Serializable

data class TypingIndicatorConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null,
    @Expose @SerializedName("debounceTime") val debounceTime: Long? = null
) : Serializable

data class HtmlConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null
) : Serializable
