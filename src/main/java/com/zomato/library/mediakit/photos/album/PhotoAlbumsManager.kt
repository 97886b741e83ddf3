package com.zomato.library.mediakit.photos.album

/**
 * The one album-page manager of the process: the first album view model creates it, later ones
 * reuse it.
 */
class PhotoAlbumsManager {

    companion object {
        var instance: PhotoAlbumsManager? = null
    }
}
