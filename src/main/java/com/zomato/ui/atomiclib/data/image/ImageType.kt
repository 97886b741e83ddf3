package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName

/**
 * The outline of an image: circle, rectangle or rounded rectangle.
 */
enum class ImageType {
    @SerializedName("circle")
    CIRCLE,

    @SerializedName("rectangle")
    RECTANGLE,

    @SerializedName("rounded")
    ROUNDED,

    // Older names of the same three outlines.
    @SerializedName("image_type_circular")
    IMAGE_TYPE_CIRCULAR,

    @SerializedName("image_type_rectangle")
    IMAGE_TYPE_RECTANGLE,

    @SerializedName("image_type_rounded")
    IMAGE_TYPE_ROUNDED
}
