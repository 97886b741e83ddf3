package com.zomato.android.zmediakit.photos.photos.model

/** One album row of the media picker: its name, cover image, how many items it holds and of what kind. */
data class AlbumData(
    val name: String?,
    val imageUrl: String?,
    val count: Int,
    val mediaType: AlbumType?,
)
