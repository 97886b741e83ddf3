package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

// Size in bytes of a file and duration in seconds of an audio or video
data class MediaMetaData(
    val size: Long? = null,
    val duration: Int? = null
) : Serializable
