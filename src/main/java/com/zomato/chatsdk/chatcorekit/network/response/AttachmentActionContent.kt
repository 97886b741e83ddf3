/*
 * Describes one attachment action: how the upload happens and which media types it accepts, read
 * from snake_case JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttachmentActionContent(
    @Expose @SerializedName("upload_method") val uploadMethod: String?,
    @Expose @SerializedName("allowed_media_types") val allowedMediaTypes: List<String>?
) : Serializable {
    /**
     * These are the known upload_method strings, but uploadMethod is a plain String, so any other
     * value still parses.
     */
    companion object {
        const val UPLOAD_METHOD_GALLERY = "gallery"
        const val UPLOAD_METHOD_CAMERA = "camera"
        const val UPLOAD_METHOD_MIC = "mic"
        const val UPLOAD_METHOD_FILE = "file"
    }
}
