package com.zomato.android.zmediakit.photos.photos.model

/** The screen that opened the media picker, which decides what the picker offers and returns. */
enum class SelectMediaSource {
    PHOTO_UPLOAD,
    WRITE_REVIEW,
    WRITE_REVIEW_PHOTO_ROW,
    EDIT_PROFILE,
    EXTERNAL_PHOTO_SHARE,
}
