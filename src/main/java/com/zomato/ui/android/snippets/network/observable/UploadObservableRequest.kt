package com.zomato.ui.android.snippets.network.observable

/** An update to something already uploaded, e.g. 800 a comment posted or 802 a new comment count. */
class UploadObservableRequest(
    requestCode: Int,
    id: Int,
    message: String?,
    data: Any?
) : UploadRequest(requestCode, id, message, data)
