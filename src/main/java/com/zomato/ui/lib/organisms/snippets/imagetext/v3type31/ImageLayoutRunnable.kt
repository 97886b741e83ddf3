/*
 * Sizes an image view from its host's measured width, then binds the image; it is posted so it
 * runs after the host has been measured.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ImageLayoutRunnable constructor(
    val imageData: ImageData,
    val view: V3ImageTextView,
    val imageView: ZRoundedImageView
) : Runnable {
    override fun run() {
        // A set height wins; otherwise width divided by aspect ratio, e.g. 1080 px / 1.5 = 720 px,
        // and a null ratio gives a square.
        val height = imageData.height?.let { ViewUtils2.dpToPxInt(it) } ?: run {
            (view.measuredWidth / (imageData.aspectRatio ?: 1f)).toInt()
        }
        val layoutParams = imageView.layoutParams
        layoutParams.height = height
        layoutParams.width = view.measuredWidth
        ViewUtils2.bindImageOrHide(imageView, imageData, null)
    }
}
