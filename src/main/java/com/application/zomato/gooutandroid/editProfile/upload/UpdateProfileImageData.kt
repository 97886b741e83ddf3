package com.application.zomato.gooutandroid.editProfile.upload

import android.net.Uri
import java.io.Serializable

/**
 * Both fields are mutable and nullable, so either may be unset. The uri (not serializable) is left
 * out when the data is serialized, so a deserialized copy keeps only the upload id.
 */
data class UpdateProfileImageData(
        @Transient var imageUri: Uri?,
        var ephemeralUploadId: String?
) : Serializable
