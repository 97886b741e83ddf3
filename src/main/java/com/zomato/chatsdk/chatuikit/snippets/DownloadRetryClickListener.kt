/*
 * A click listener that branches on type. With 0, parent is an ImageBubbleView and payload is its
 * image data; any other code treats them as a ClickableTagsLayout and a ReviewTagItemData and
 * reports the tag click.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import android.view.ViewGroup
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import java.io.Serializable

class DownloadRetryClickListener(private val parent: ViewGroup, private val
payload: Serializable?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val bubbleView = parent as ImageBubbleView
                val bubbleData = payload as ImageBubbleDataInterface

                // The download flag is set on the data the view currently holds, not on the
                // payload, and the image is rebound before the retry is reported with the payload.
                bubbleView.imageBubbleData?.let {
                    it.shouldDownload = true
                    bubbleView.bindImage(it)
                }

                bubbleView.interaction?.onRetryRequested(bubbleData)
            }
            else -> {
                val clickableTagsLayout = parent as ClickableTagsLayout
                val tag = payload as ReviewTagItemData
                clickableTagsLayout.tagClickListener?.onTagClicked(tag)
            }
        }
    }
}
