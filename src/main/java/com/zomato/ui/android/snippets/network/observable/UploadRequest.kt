package com.zomato.ui.android.snippets.network.observable

/**
 * One upload event: what kind (requestCode, e.g. 102 a review upload), the id it concerns (a
 * review id), a message and any payload.
 */
open class UploadRequest(
    val requestCode: Int,
    val id: Int,
    val message: String?,
    val data: Any?
)
