/*
 * Gson model for a reply box setting from the chat response: on/off flags, a component id, and
 * per-type upload settings that it provides to AttachmentConfig by overriding its properties.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent JSON key stays null; the four upload keys use
 * camelCase names, while the other keys use snake_case.
 */
data class CustomReplyBoxContent(
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean? = null,

    @SerializedName("component_id")
    @Expose
    val componentId: String? = null,

    @SerializedName("enable_bot_typing")
    @Expose
    val enableBotTyping: Boolean? = null,
    @SerializedName("cameraUploadConfig")
    @Expose
    override val cameraConfig: AttachmentIconConfig? = null,
    @SerializedName("galleryUploadConfig")
    @Expose
    override val libraryConfig: AttachmentIconConfig? = null,
    @SerializedName("audioUploadConfig")
    @Expose
    override val audioConfig: AudioAttachmentConfig? = null,
    @SerializedName("pdfUploadConfig")
    @Expose
    override val pdfAttachmentConfig: PdfAttachmentConfig? = null
) : AttachmentConfig()
