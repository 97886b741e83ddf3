package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A photo the user took out of the review, with the position it had in the gallery row. */
data class PhotoRemovedData(
    val photo: Photo,
    val position: Int
)
