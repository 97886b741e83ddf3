package com.zomato.chatsdk.chatcorekit.network.response

// Where the upload of one file of a form stands
enum class UploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
