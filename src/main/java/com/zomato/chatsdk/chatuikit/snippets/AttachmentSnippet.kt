package com.zomato.chatsdk.chatuikit.snippets

/**
 * A document attachment shown in the chat, as the chat screen sees it.
 */
interface AttachmentSnippet {

    /** Opening a document: by its cache key, or by the type of item it stands for. */
    interface Interaction : DocBubbleView.DocBubbleInteraction {
        fun openDocument(key: String)

        /** type names the item behind the document; without one the cached file is opened. */
        fun onDocTypeItemClicked(cachePath: String, type: String?)

        // The document bubble's name for a tap on its file
        override fun onDocumentTapped(path: String) = openDocument(path)

        // The bubble re-reads its download state when rebound, so the screen needs no notice.
        override fun onDownloadStateChanged(internalMessageId: String, localPath: String?) {}
    }
}
