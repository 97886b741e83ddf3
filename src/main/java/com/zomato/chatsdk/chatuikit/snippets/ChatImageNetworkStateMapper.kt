package com.zomato.chatsdk.chatuikit.snippets

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import com.zomato.chatsdk.chatuikit.atoms.ImageBubbleProgressBar
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.zimageloader.ZImageLoader

/**
 * Turns the load of a bot image bubble's picture into the bubble's look: the placeholder with a
 * stop control while it loads, the picture (with a play button for videos) once it is there, and
 * the placeholder with a download control to try again after a failure.
 */
class ChatImageNetworkStateMapper(private val snippet: ZiaImageChatSnippet) : ZImageLoader.LoadCallback {

    override fun onStart() {
        snippet.chatImage.isVisible = false
        snippet.placeholderImage.isVisible = true
        snippet.playButton.isVisible = false
        snippet.progressBar.isVisible = true
        snippet.progressBar.setIcon(ImageBubbleProgressBar.Icon.STOP_ICON)
        // Stopping goes back to the download control; the picture is fetched again on request
        snippet.progressBar.setOnClickListener {
            val data = snippet.currentData ?: return@setOnClickListener
            data.shouldDownload = false
            snippet.bindImage(data)
        }
    }

    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
        snippet.chatImage.isVisible = false
        snippet.placeholderImage.isVisible = true
        snippet.playButton.isVisible = false
        snippet.progressBar.isVisible = true
        snippet.progressBar.setIcon(ImageBubbleProgressBar.Icon.DOWNLOAD_ICON)
        snippet.progressBar.setOnClickListener {
            val data = snippet.currentData ?: return@setOnClickListener
            data.shouldDownload = true
            snippet.bindImage(data)
        }
    }

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        snippet.chatImage.isVisible = true
        snippet.placeholderImage.isVisible = false
        snippet.progressBar.isVisible = false
        snippet.playButton.isVisible = snippet.currentData?.localMediaType == LocalMediaType.VIDEO
    }
}
