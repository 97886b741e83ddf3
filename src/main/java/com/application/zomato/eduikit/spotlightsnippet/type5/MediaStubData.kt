package com.application.zomato.eduikit.spotlightsnippet.type5

import com.application.zomato.eduikit.mediasnippet.base.MediaData

/**
 * What a media stub shows: the media itself, and for spotlight snippets the factor by which the
 * media overlaps the container above it (null when the server sends none).
 */
data class MediaStubData(
    val mediaData: MediaData? = null,
    val topOffsetFactor: Double? = null,
)
