/*
 * Renders image chat bubbles in a RecyclerView, each row an ImageBubbleView inside a
 * BubbleViewHolder. Partial rebinds carry ImagePayload objects. An ImageUrlUpdate swaps only the
 * image URL on the data already bound to the view and then redraws the image, so it has effect
 * only after a full bind has given the view its data.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ImageBubbleData
import com.zomato.chatsdk.chatuikit.rv.viewholders.BubbleViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageBubbleVR(
    private val interaction: ImageBubbleView.ImageBubbleInteraction? = null
) : BaseChatBubbleVR<ImageBubbleData, BubbleViewHolder<ImageBubbleData>>(ImageBubbleData::class.java) {

    /**
     * Payloads for partial rebinds. ImageUrlUpdate carries only the new URL, because the size is
     * taken from the data already bound.
     */
    sealed class ImagePayload {
        class ImageUrlUpdate(val url: String) : ImagePayload()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val bubble = ImageBubbleView(parent.context, interaction = interaction)
        // The same view is passed as both item view and bubble, so bindWithPayloads can reach it
        // through holder.bubble.
        return BubbleViewHolder<ImageBubbleData>(bubble, bubble)
    }

    override fun bindWithPayloads(
        item: ImageBubbleData,
        holder: BubbleViewHolder<ImageBubbleData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // If the holder is null or its bubble is not an ImageBubbleView, no payload is applied.
        val bubbleView = holder?.bubble as? ImageBubbleView ?: return

        payloads.forEach { payload ->
            when(payload) {
                is ImagePayload.ImageUrlUpdate -> {
                    val url = payload.url
                    // The view's own data is changed, not item. If no data has been bound yet,
                    // only this payload is skipped and later ones still run.
                    val bubbleContent = bubbleView.data ?: return@forEach
                    // Replace the image with the new url, keeping the previous dimensions
                    bubbleContent.image = ImageData(
                        url = url,
                        height = bubbleContent.image.height,
                        width = bubbleContent.image.width
                    )
                    bubbleContent.processed = true
                    // Only the image is redrawn, not the whole bubble.
                    bubbleView.bindImage(bubbleContent)
                }
            }
        }
    }
}
