package com.application.zomato.gooutandroid.editProfile.upload

import android.net.Uri
import java.io.Serializable

/**
 * Both fields are mutable and nullable, so either may be unset.
 */
data class UpdateProfileImageData(
        var imageUri: Uri?,
        var ephemeralUploadId: String?
) : Serializable
