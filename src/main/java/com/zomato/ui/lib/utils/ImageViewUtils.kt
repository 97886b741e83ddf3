package com.zomato.ui.lib.utils

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

/** Image helpers for views shown over a sheet or page (backgrounds, overlays). */
object ImageViewUtils {

    /**
     * Loads [imageData] into a view [heightRes] tall and [aspectRatio] times as wide; a non-image
     * view is only shown or hidden by whether there is an image.
     */
    @JvmStatic
    fun setImageWithAspectRatio(imageView: View?, imageData: ImageData?, aspectRatio: Float, heightRes: Int) =
        SnippetViewUtils.setImageDimensions(imageView, imageData, aspectRatio, heightRes)
}
