/*
 * View model for one album text item, holding an optional listener whose onItemClick takes that
 * item's data.
 */
package com.zomato.library.mediakit.photos.album

import com.zomato.ui.android.nitro.textViewNew.PhotoTextViewModel

class PhotoAlbumTextViewModel(val listener: ClickListener?) : PhotoTextViewModel<PhotoAlbumTextData>() {

    interface ClickListener {
        fun onItemClick(data: PhotoAlbumTextData)
    }
}
