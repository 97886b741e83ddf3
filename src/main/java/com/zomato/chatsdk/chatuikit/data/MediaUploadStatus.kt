/*
 * Upload state of a picked file: in progress, done, or failed.
 */
package com.zomato.chatsdk.chatuikit.data

enum class MediaUploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
