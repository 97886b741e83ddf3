/*
 * Holds the reply to requestPreSignedUrl: the pre-signed URL and an ephemeral upload id, each null
 * when the JSON omits it.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreSignedUrlResponse(

        @Expose
        @SerializedName("presigned_url")
        val preSignedUrl: String? = null,

        @Expose
        @SerializedName("ephemeral_upload_id")
        val ephemeralUploadId: String? = null
) : Serializable
