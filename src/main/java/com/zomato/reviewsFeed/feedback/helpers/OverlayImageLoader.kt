/*
 * Loads a remote image into an ImageView with Glide, using one solid drawable of the page
 * background colour as both the placeholder and the error image, and shows an optional progress
 * bar while the request runs. The load call resolves that colour from the view's context and stops
 * early when there is no url. Otherwise it shows the spinner before starting the request and hides
 * it again from whichever listener callback ends the request.
 */
package com.zomato.reviewsFeed.feedback.helpers

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Loads the rating overlay's image: the page background colour fills the view and the progress bar
 * spins until the image has loaded or failed.
 */
object OverlayImageLoader {

    /**
     * Both views may be null: a null imageView makes the call do nothing, and a null progressBar
     * only skips the spinner updates.
     */
    fun load(imageView: ImageView?, imageData: ZImageData?, progressBar: ProgressBar?) {
        if (imageView == null) return
        // The colour is resolved on each call from the view's own context, so it follows that
        // context's theme.
        val placeholder = ColorDrawable(
            ViewUtils2.resolveColor(imageView.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        )
        val url = imageData?.url
        // No url: only the placeholder shows, with no spinner left running.
        if (url.isNullOrBlank()) {
            progressBar?.visibility = View.GONE
            imageView.setImageDrawable(placeholder)
            return
        }
        progressBar?.visibility = View.VISIBLE
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide go on and set the error drawable into the view
                    // itself; returning true would leave the view untouched.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide put the loaded drawable into the view as usual.
                    return false
                }
            })
            .into(imageView)
    }
}
