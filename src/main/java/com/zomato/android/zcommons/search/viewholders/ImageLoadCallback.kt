/*
 * Receives ZImageLoader results for a card's info text image. The bitmap is cached on the holder
 * only if the loaded URL still equals the card's suffix image URL, and the info text is then
 * rebound either way.
 */
package com.zomato.android.zcommons.search.viewholders

import android.graphics.Bitmap
import android.view.View
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(
    private val imageUrl: String,
    private val card: AutoSuggestData.GenericCard?,
    private val holder: AutoSuggestGenericViewHolder
) : ZImageLoader.LoadCallback {
    /**
     * Failures and starts are ignored, so a failed load leaves the info text as it was.
     */
    override fun onFailure(exception: Exception?, list: List<*>?) {}
    override fun onStart() {}

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        if (imageUrl == card?.infoText?.suffixImage?.url) {
            holder.cachedBitmap = bitmap
        }
        holder.bindInfoText(card, null)
    }
}
