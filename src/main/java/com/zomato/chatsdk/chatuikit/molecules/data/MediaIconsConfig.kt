package com.zomato.chatsdk.chatuikit.molecules.data

import java.io.Serializable

/**
 * What the attachment icons of the input may pick: the media kinds allowed ("image", "video")
 * and how many files at most.
 */
data class MediaIconsConfig(
    val allowedMediaTypes: List<String>? = null,
    val maxCount: Int? = null
) : Serializable
