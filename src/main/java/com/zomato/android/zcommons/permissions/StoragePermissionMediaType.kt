package com.zomato.android.zcommons.permissions

/** Which kinds of media a storage permission request asks for. */
enum class StoragePermissionMediaType {
    IMAGES,
    VIDEOS,
    IMAGES_AND_VIDEOS
}
