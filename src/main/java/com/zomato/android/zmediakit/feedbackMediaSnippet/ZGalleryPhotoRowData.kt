/*
 * Input for ZGalleryPhotoRow: the photos to show and a tile count, where null means five.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo

data class ZGalleryPhotoRowData(
    val photoList : ArrayList<Photo> = ArrayList(),
    val photoCount: Int? = null
)
