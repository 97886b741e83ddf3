package com.zomato.android.zmediakit.photos.photos.model

/** Where the upload of a picked photo stands. */
enum class UploadStatus {
    Progress,
    Success,
    Failed,
}
