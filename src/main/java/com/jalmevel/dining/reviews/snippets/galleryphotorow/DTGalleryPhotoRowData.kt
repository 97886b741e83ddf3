package com.jalmevel.dining.reviews.snippets.galleryphotorow

import com.zomato.android.zmediakit.photos.photos.model.Photo

/**
 * The photos shown in the feedback gallery row and how many columns it has (5 when null).
 * photos is mutable: removing a photo from the row removes it here too.
 */
data class DTGalleryPhotoRowData(
    val photos: ArrayList<Photo> = ArrayList(),
    val maxPhotoCount: Int? = null
)
