/*
 * Describes an attachment icon: whether it is enabled, what media it accepts, and its icon and
 * label, read from camelCase JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * icon_name reads the "iconName" key, and isEnabled reads "enabled". Any field whose key is absent
 * becomes null.
 */
data class AttachmentIconConfig(
    @Expose @SerializedName("allowedMediaTypes") val allowedMediaTypes: List<String>?,
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("iconName") val icon_name: TextData?

) : Serializable {
    /**
     * These are media type strings that allowedMediaTypes can hold, but the list parses any
     * string.
     */
    companion object {
        const val IMAGE = "image"
        const val VIDEO = "video"
    }
}
