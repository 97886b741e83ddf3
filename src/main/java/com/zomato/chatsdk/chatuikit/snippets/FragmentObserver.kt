package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.DocBubbleData

/**
 * What a bubble asks of the chat fragment hosting it. Listener marks the media bubbles' callbacks;
 * DownloadListener tracks the documents the fragment downloads for the bubbles.
 */
interface FragmentObserver {

    interface Listener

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
