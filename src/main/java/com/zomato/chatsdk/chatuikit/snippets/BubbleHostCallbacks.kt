package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.DocBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.PathKeyedItem

/**
 * What a bubble asks of the chat fragment hosting it. Listener marks the media bubbles' callbacks;
 * DownloadListener tracks the documents the fragment downloads for the bubbles.
 */
interface BubbleHostCallbacks {

    /**
     * The chat fragment's side of the image bubbles: uploads, downloads, taps and the media cache.
     * A host that does not handle one of these leaves it empty.
     */
    interface Listener {
        fun imageBubbleUploadButtonClicked(data: ImageBubbleCommonDataInterface) {}

        fun imageBubbleStopUploadButtonClicked(data: ImageBubbleCommonDataInterface) {}

        fun imageBubbleImageClicked(imageBubbleData: ImageBubbleCommonDataInterface, view: View?, transitionName: String) {}

        fun onImageDownloadFailed(data: ImageBubbleCommonDataInterface, e: Exception?, throwables: List<Throwable>?) {}

        fun onImageBubbleUpdated(data: ImageBubbleCommonDataInterface) {}

        fun onImageBubbleChanged(data: ImageBubbleCommonDataInterface) {}

        // A tap on a not yet downloaded image is the tap that downloads it
        fun onImageDownloadClicked(data: ImageBubbleCommonDataInterface) =
            imageBubbleImageClicked(data, null, data.messageId)

        fun downloadMediaAndCache(url: String?, path: String, extension: String?) {}

        // The cached file of an item and whether a fetch was started; null when nothing is known
        fun checkMediaCache(cacheData: PathKeyedItem, extension: String?): Pair<String?, Boolean>? = null
    }

    interface DownloadListener {
        /** A document finished (localPath set) or stopped (null) downloading. */
        fun onDownloadStateChanged(internalMessageId: String, localPath: String?)

        /**
         * Progress (null when unknown) and whether the document is still downloading; null when the
         * fragment has no download for it.
         */
        fun getDownloadState(data: DocBubbleData, internalMessageId: String?): Pair<Int?, Boolean>? = null

        /** The local copy of a downloaded document, or null while it is only on the server. */
        fun getDownloadedFilePath(fileKey: String): String? = null

        /** Starts downloading a document; the fragment reports back through onDownloadStateChanged. */
        fun downloadFile(internalMessageId: String?, url: String?, key: String?) {}
    }
}
