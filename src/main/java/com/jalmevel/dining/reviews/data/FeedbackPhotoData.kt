package com.jalmevel.dining.reviews.data

import com.zomato.android.zmediakit.photos.photos.model.Photo

// Adapter payload carrying the photos now selected for the feedback media snippet.
data class FeedbackPhotoData(val photos: ArrayList<Photo>)
