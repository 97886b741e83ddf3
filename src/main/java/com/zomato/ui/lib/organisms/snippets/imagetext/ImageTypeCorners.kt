package com.zomato.ui.lib.organisms.snippets.imagetext

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageType

/**
 * Rounds an image view by its data's type: rounded, circle (callers pass half the image's size)
 * or rectangle; any other type gets the default radius. All radii are in px.
 */
fun applyImageTypeCorners(
    imageData: ImageData?,
    imageView: ZRoundedImageView,
    defaultRadius: Float,
    roundedRadius: Float,
    circleRadius: Float,
    rectangleRadius: Float
) {
    imageView.setCornerRadius(
        when (imageData?.type) {
            ImageType.ROUNDED -> roundedRadius
            ImageType.CIRCLE -> circleRadius
            ImageType.RECTANGLE -> rectangleRadius
            else -> defaultRadius
        }
    )
}
