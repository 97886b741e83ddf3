package com.zomato.ui.atomiclib.atom

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.zimageloader.ZImageLoader

/**
 * ZUKButton's background image load: the image view shows only once the image has loaded, and is
 * hidden again when the load fails, so a failed load leaves the button's own background.
 */
class BackgroundImageCallback(private val imageView: ImageView) : ZImageLoader.LoadCallback {
    override fun onStart() {}

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        imageView.visibility = View.VISIBLE
    }

    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
        imageView.visibility = View.GONE
    }
}
