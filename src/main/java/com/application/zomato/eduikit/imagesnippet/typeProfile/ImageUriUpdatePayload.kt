package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.net.Uri

/**
 * Payload for showing a freshly picked profile image from its local uri, without a full rebind.
 */
data class ImageUriUpdatePayload(
    val uri: Uri
)
