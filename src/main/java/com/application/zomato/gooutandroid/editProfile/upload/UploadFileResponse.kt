/*
 * Gson model for an upload result: a status string and the stored file path, each null when the
 * JSON omits it.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadFileResponse(

        @Expose
        @SerializedName("status")
        val status: String? = null,

        @Expose
        @SerializedName("file_path")
        val filePath: String? = null
) : Serializable
