package com.zomato.android.zmediakit.photos.photos.model

/** What an album of the media picker lists. */
enum class AlbumType {
    MEDIA,
    VIDEOS,
}
