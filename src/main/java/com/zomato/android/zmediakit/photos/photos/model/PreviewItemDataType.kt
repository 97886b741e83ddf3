package com.zomato.android.zmediakit.photos.photos.model

/** What a camera preview item holds. */
enum class PreviewItemDataType {
    IMAGE,
    VIDEO,
}
