package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * Size in bytes of a file and duration in seconds of an audio or video; for a picked file also its
 * kind, the key it is uploaded under, its picked and processed local paths, pixel size and name.
 * The snake_case names are the keys it is stored under with a queued message.
 */
data class MediaMetaData(
    var size: Long? = null,
    val duration: Int? = null,
    val mediaType: LocalMediaType? = null,
    val mediaKey: String? = null,
    var image_path: String? = null,
    var output_image_path: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    val display_name: String? = null
) : Serializable
