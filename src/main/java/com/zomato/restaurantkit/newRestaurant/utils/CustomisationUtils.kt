package com.zomato.restaurantkit.newRestaurant.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zomato.restaurantkit.newRestaurant.adapters.ImageLoadCallback
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

/** The carousel's customised photo path: the photo's picture is fetched first, then handed on. */
object CustomisationUtils {

    /**
     * Fetches the photo's full picture; the callback draws it into imageView (under the
     * thumbnail's cross-fade) or, on failure, falls back to the plain loader.
     */
    @JvmStatic
    fun applyCustomisation(imageView: ImageView, photo: ZPhotoDetails, callback: ImageLoadCallback, context: Context) {
        Glide.with(context).load(photo.url ?: photo.thumbUrl).into(object : CustomTarget<Drawable>(imageView.width.takeIf { it > 0 } ?: Target.SIZE_ORIGINAL, imageView.height.takeIf { it > 0 } ?: Target.SIZE_ORIGINAL) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                callback.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onLoadFailed(Exception("Customised photo load failed: ${photo.id}"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
