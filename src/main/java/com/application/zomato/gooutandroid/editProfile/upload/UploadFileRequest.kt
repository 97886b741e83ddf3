/*
 * Request body carrying the ephemeral upload id and a file path, which Gson writes under the keys
 * ephemeral_upload_id and file_path.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadFileRequest(

        @Expose
        @SerializedName("ephemeral_upload_id")
        val ephemeralUploadId: String? = null,

        @Expose
        @SerializedName("file_path")
        val filePath: String? = null
) : Serializable
