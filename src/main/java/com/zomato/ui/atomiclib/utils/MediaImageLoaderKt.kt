/*
 * Loads a media header image in two stages: the thumbnail first, and the full image once the
 * thumbnail is marked loaded.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.widget.ImageView
import com.application.zomato.district.R
import com.bumptech.glide.Glide
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderCallback
import com.zomato.zimageloader.ImageRequestManager

fun ImageView.loadMediaImage(
    data : MediaDetailsData?,
    callback : MediaHeaderCallback,
    context : Context
) {
    // Once the thumbnail is marked loaded, the full URL goes straight into this view over a grey
    // placeholder; otherwise the thumbnail, resized to the given width and height (0 when absent),
    // is delivered through ImageTarget to the callback.
    if (data?.isThumbLoaded == true) {
        (Glide.with(this.context) as ImageRequestManager).load(data.url).dontAnimate()
            .placeholder(R.color.sushi_grey_300).into(this)
    } else {
        (Glide.with(context) as ImageRequestManager).load(data?.thumbUrl).dontAnimate()
            .override(data?.imageWidth ?: 0, data?.imageHeight ?: 0)
            .into(
                ImageTarget(
                    callback = callback,
                    imageView = this,
                    context = context
                )
            )
    }
}
