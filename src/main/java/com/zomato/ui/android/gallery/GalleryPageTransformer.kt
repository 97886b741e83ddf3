package com.zomato.ui.android.gallery

import androidx.annotation.IdRes

/** The photo gallery's swipe: the photo view of each page moves with a parallax (see [ParallaxTransformer]). */
class GalleryPageTransformer(
    parallaxSpeed: Float,
    fadeFactor: Float,
    @IdRes imageViewId: Int,
) : ParallaxTransformer(parallaxSpeed, fadeFactor, imageViewId)
