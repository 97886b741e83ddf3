/*
 * Handles a Lottie animation failure by hiding the animation and showing the themed image's
 * fallback image instead. The fallback is sized from its aspect ratio and made clickable.
 */
package com.zomato.dining.zGalleryV2.view

import com.airbnb.lottie.LottieListener
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.setViewWidth
import com.zomato.ui.lib.utils.hide

class ThemedImageLoadListener<T>(
    private val fragment: ZGalleryV2Fragment,
    val imageData: ImageData
) : LottieListener<Throwable?> {
    override fun onResult(exception: Throwable?) {
        fragment.binding?.animation?.hide()
        fragment.binding?.imageView?.bindImageOrHide(
            imageData.themedImageData.animationData?.fallbackImage,
            null
        )
        val aspectRatio =
            imageData.themedImageData.animationData?.fallbackImage?.aspectRatio ?: 1f
        // The width scales the size_40 dimension by the fallback's aspect ratio, which defaults to
        // 1. A ratio of 2.0 gives twice that dimension. The same value is stored as the fragment's
        // endY.
        val newWidth = aspectRatio * (ResourceUtils.getDimension(R.dimen.size_40))
        fragment.endY = newWidth
        fragment.binding?.imageView?.setViewWidth(
            newWidth.toInt()
        )
        fragment.binding?.imageView?.let {
            setTrackedClickListener(ImageClickListener(fragment, imageData), it, imageData)
        }
    }
}
