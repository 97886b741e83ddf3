package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A photo deleted from the review's gallery row, with the index it had there. */
data class PhotoDeletedData(
    val photo: Photo,
    val index: Int
)
