package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the top container image that SnippetImageLoadRunnable loads. The image is shown only
 * while the snippet is still bound to the data it was loaded for and the activity is alive, so a
 * late load never lands on a recycled view.
 */
class ZV2ImageTextSnippetType40ImageListener(
    val data: V2ImageTextSnippetDataType40,
    val snippet: ZV2ImageTextSnippetType40,
    val position: Int,
    val activity: Activity,
    val index: Int
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (snippet.snippetData !== data) return
        snippet.topContainerImageView?.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        snippet.topContainerImageView?.setImageDrawable(placeholder)
    }
}
