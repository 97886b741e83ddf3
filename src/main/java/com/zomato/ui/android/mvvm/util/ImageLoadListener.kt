package com.zomato.ui.android.mvvm.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.zimageloader.ZImageLoader

/**
 * Hides the image when its load fails, so a broken image takes no room, the same as
 * [BindingUtils.setImageOrHide] does for a missing URL.
 */
class ImageLoadListener(private val imageView: ImageView) : ZImageLoader.LoadCallback {
    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
        imageView.visibility = View.GONE
    }

    override fun onStart() {
    }

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        imageView.visibility = View.VISIBLE
    }
}
