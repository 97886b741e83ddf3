/*
 * Gson models for the chat's attachment limits and a few on/off switches sent in the app config.
 * Every property is nullable and defaults to null, so a key the JSON leaves out stays null and the
 * reader must choose its own fallback. AttachmentConfig groups the per-source settings with the
 * upload limits. Some JSON keys differ from their property names: maxVideoDuration becomes
 * maxVideoDurationMillis, and autoDownloadEnabled becomes isMediaAutoDownloadEnabled. The smaller
 * classes below each wrap one feature switch.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the user may attach, per source, and the limits of the media upload. Open: a custom reply
 * box brings its own camera, library, audio and pdf configs.
 */
open class AttachmentConfig(
    @Expose @SerializedName("camera") open val cameraConfig: AttachmentIconConfig? = null,
    @Expose @SerializedName("library") open val libraryConfig: AttachmentIconConfig? = null,
    @Expose @SerializedName("audio") open val audioConfig: AudioAttachmentConfig? = null,
    @Expose @SerializedName("location") val location: AttachmentIconConfig? = null,
    @Expose @SerializedName("contact") val contact: AttachmentIconConfig? = null,
    @Expose @SerializedName("pdf") open val pdfAttachmentConfig: PdfAttachmentConfig? = null,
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

/**
 * Read receipts switch; null means the key was absent, which is not the same as false.
 */
data class ReadReceiptConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null
) : Serializable

/**
 * Typing indicator switch with its debounceTime; both stay null when not sent.
 */
data class TypingIndicatorConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null,
    @Expose @SerializedName("debounceTime") val debounceTime: Long? = null
) : Serializable

data class HtmlConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null
) : Serializable
