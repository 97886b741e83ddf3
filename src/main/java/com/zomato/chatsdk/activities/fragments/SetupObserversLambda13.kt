/*
 * Applies media metadata to the bubble that findAtPayloadViewHolders finds for the pair's String.
 * An image bubble gets a new image built from the metadata, with each missing field falling back
 * to the current image, and is marked processed. An attachment bubble updates the media entry
 * whose key equals the metadata's mediaKey.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.rv.renderers.ImageBubbleVR
import com.zomato.ui.atomiclib.data.image.ImageData

internal class SetupObserversLambda13(private val fragment: ChatMainWindowFragment) : Function1<Pair<String, MediaMetaData>, Unit> {
    override fun invoke(p1: Pair<String, MediaMetaData>) {
        val chatWindow = fragment.chatWindow

        chatWindow.findAtPayloadViewHolders(p1.first)?.let { bubbleData ->
            val imageBubbleData = bubbleData.second as? ImageBubbleDataInterface
            val imageData = p1.second
            imageBubbleData?.let {
                // Example: output_image_path null, width 300 and height null, applied to an image
                // with url A and size 200x100, gives url A at 300x100.
                it.image =
                    ImageData(imageData.output_image_path
                        ?: it.image.url, width = imageData.width
                        ?: it.image.width, height = imageData.height
                        ?: it.image.height)
                it.processed = true
                // Only a non-null output path triggers the payload refresh of that adapter
                // position.
                imageData.output_image_path?.let { url ->
                    chatWindow.adapter?.notifyItemChanged(
                        bubbleData.first,
                        ImageBubbleVR.ImagePayload.ImageUrlUpdate(url)
                    )
                }
            }

            (bubbleData.second as? AttachmentBubbleDataInterface)?.let { attachmentBubbleData ->
                val uploadKey = p1.second.mediaKey ?: return@let
                attachmentBubbleData.mediaList?.firstOrNull { it.key == uploadKey }?.let { media ->
                    media.icon = ImageData(url = imageData.image_path
                        ?: media.mediaMetaData?.output_image_path
                        ?: "", width = imageData.width
                        ?: media.mediaMetaData?.width, height = imageData.height
                        ?: media.mediaMetaData?.height)

                    // The path prefers the output path, then the image path, and otherwise keeps
                    // the current path.
                    media.path = imageData.output_image_path ?: imageData.image_path ?: media.path
                    media.processed = true
                }
            }
        }
    }
}
