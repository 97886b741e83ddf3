package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * What an image bubble needs to load, upload or retry its image; shouldDownload is set once the
 * user (or auto-download) asks for a remote image.
 */
interface ImageBubbleCommonDataInterface {
    val messageId: String
    var internalMessageId: String?
    var image: ImageData
    var imageNetworkState: ImageNetworkState
    val localMediaType: LocalMediaType
    val key: String?
    var shouldDownload: Boolean?

    // Size and duration of the picked or received media; null for a plain remote image
    val imageBubbleMetaData: MediaMetaData?

    // Only a shared location has coordinates
    fun getLocationLatitude(): Double? = null
    fun getLocationLongitude(): Double? = null
}
