package com.zomato.library.mediakit.photos.photo

/** Where a photo list was opened from: a restaurant's photos, or a merchant's own photos. */
object PhotoConstants {
    enum class Source {
        PHOTO,
        MERCHANT_PHOTO,
    }
}
