package com.zomato.ui.atomiclib.data.image

/**
 * The outlines an image's "type" names: circle, rectangle or rounded rectangle. ImageData keeps
 * the server's string, so these are the strings to compare it with.
 */
object ImageType {
    const val CIRCLE = "circle"

    const val RECTANGLE = "rectangle"

    const val ROUNDED = "rounded"

    // Older names of the same three outlines.
    const val IMAGE_TYPE_CIRCULAR = "image_type_circular"

    const val IMAGE_TYPE_RECTANGLE = "image_type_rectangle"

    const val IMAGE_TYPE_ROUNDED = "image_type_rounded"
}
