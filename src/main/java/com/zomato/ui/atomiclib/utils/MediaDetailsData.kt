package com.zomato.ui.atomiclib.utils

import java.io.Serializable

/**
 * An image shown in a media header: the full image and its small thumbnail, the size the
 * thumbnail is drawn at (pixels), and whether the thumbnail has been shown already.
 */
data class MediaDetailsData(
    val url: String? = null,
    val thumbUrl: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    var isThumbLoaded: Boolean? = null
) : Serializable
