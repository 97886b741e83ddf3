/*
 * Receives a Glide image load and forwards the outcome to a media header callback, resetting the
 * callback when showing the image throws, when clearing after a failure throws, or when the load
 * is cleared.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderCallback

class ImageTarget(
    val callback: MediaHeaderCallback,
    val imageView: ImageView,
    val context: Context
) : CustomTarget<Drawable>() {
    /**
     * On failure, the request on imageView is cleared if the activity is alive; the callback is
     * reset only when that clearing throws.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (!AndroidUtils.isActivityDestroyed(activity = ViewUtils.getActivity(context))) {
            try {
                Glide.with(context).clear(imageView)
            } catch (e: Throwable) {
                callback.reset()
                logException(e)
            }
        }
    }

    /**
     * Any error from show is logged and the callback is reset.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            callback.show(resource)
        } catch (e: Throwable) {
            callback.reset()
            logException(e)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        callback.reset()
    }
}
