package com.application.zomato.eduikit.utils

import android.view.View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Shows [imageData] in a rounded image view that may have been hidden while an animation played
 * in its place (the Lottie fallback path). A missing image hides the view again.
 */
fun ZRoundedImageView.applyImageDataSource(imageData: ImageData?) {
    visibility = View.VISIBLE
    SnippetDataConverter.bindRoundedImage(this, imageData)
}
