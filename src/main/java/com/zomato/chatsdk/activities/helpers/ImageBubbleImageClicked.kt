/*
 * Responds to a tap on an image bubble. Video bubbles hide the keyboard and send an action message
 * built from the media URL, key and duration. Every other media type opens the expanded image view
 * with the given shared transition name.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper

internal class ImageBubbleImageClicked(
    private val imageBubbleData: ImageBubbleCommonDataInterface,
    private val imageView: View,
    private val transitionName: String
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(it: ChatMainWindowFragment) {
        if (imageBubbleData.localMediaType == LocalMediaType.VIDEO) {
            val url = imageBubbleData.image.url
            val key = imageBubbleData.key
            val duration = imageBubbleData.imageBubbleMetaData?.duration
            val context = it.context
            it.activity?.let { activity -> ChatUiHelper.hideKeyboard(activity, context) }
            // A missing URL is sent as an empty string, and nothing is sent if the listener is
            // null.
            it.listener?.sendActionMessage(url.orEmpty(), key, duration)
        } else {
            it.openExpandedImage(
                imageView,
                imageBubbleData.image.url,
                transitionName
            )
        }
    }
}
