package com.zomato.chatsdk.chatuikit.data

// Where a local media item was picked from
enum class UploadSource {
    GALLERY,
    CAMERA
}
