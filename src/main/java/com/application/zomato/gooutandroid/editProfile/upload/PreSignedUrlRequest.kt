/*
 * Request body for asking the server for a pre-signed upload URL; fileType is sent under the JSON
 * key "extension".
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreSignedUrlRequest(
        @Expose
        @SerializedName("extension")
        val fileType: String? = null
) : Serializable
