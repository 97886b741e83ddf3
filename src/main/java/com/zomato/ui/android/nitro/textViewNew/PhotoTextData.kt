package com.zomato.ui.android.nitro.textViewNew

/**
 * A text-with-image item: the text, the image's URL and the style index of the view showing it.
 * PhotoTextViewModel reads the fields directly.
 */
open class PhotoTextData(
    @JvmField val text: String?,
    @JvmField val imageUrl: String?,
    @JvmField val styleIndex: Int
)
