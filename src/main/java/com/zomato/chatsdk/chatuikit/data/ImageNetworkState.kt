package com.zomato.chatsdk.chatuikit.data

/**
 * Where the image of a bubble stands: a remote image not yet fetched, one being fetched, a local
 * image waiting to be uploaded, a failure, or a static map of a shared location.
 */
enum class ImageNetworkState {
    TO_BE_DOWNLOADED,
    DOWNLOADING,
    TO_BE_UPLOADED,
    FAILED,
    LOCATION
}
