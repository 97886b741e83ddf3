/*
 * Gson model for PDF attachment settings in chat: an enable flag, an icon, a bubble image, an
 * auto-download switch, a size limit and an icon label, each nullable so absent keys yield null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Only iconName has a Kotlin default, so constructor calls may omit it; maxFileSize carries no
 * unit here.
 */
data class PdfAttachmentConfig(

    @SerializedName("enabled")
    @Expose
    val isEnabled: Boolean?,

    @SerializedName("icon")
    @Expose
    val icon: IconData?,

    @SerializedName("bubbleImage")
    @Expose
    val bubbleImage: ImageData?,

    @SerializedName("autoDownloadEnabled")
    @Expose
    val autoDownloadEnabled: Boolean?,

    @SerializedName("maxFileSize")
    @Expose
    val maxFileSize: Int?,

    @SerializedName("iconName")
    @Expose
    val iconName: TextData? = null


): Serializable
