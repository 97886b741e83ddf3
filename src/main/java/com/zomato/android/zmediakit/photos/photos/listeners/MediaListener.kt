package com.zomato.android.zmediakit.photos.photos.listeners

/**
 * The media picker's host, told which album the user picked in the album list.
 */
interface MediaListener {
    /** [albumName] is the album's display name; null stands for all photos. */
    fun setSelectedAlbum(albumName: String?)
}
